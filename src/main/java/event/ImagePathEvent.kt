package event

class ImagePathEvent(val path: String?)
