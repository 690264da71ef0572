package engine

import com.zhihu.matisse.engine.ImageEngine

/**
 * The image engine handed to the gallery picker (Matisse.imageEngine).
 */
class PickerImageEngine : ImageEngine
