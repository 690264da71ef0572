package event

class PhotoPathEvent(val path: String?)
