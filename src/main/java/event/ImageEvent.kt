package event

class ImageEvent(val path: String?)
