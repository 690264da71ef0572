/*
 * Stand-in for Matisse's MimeType (com.zhihu.android:matisse), which no registry here serves.
 */
package com.zhihu.matisse

/**
 * Image types only; Matisse's MimeType also lists video types, with ofVideo and ofAll.
 */
enum class MimeType(val mimeTypeName: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    companion object {
        @JvmStatic
        fun ofImage(): Set<MimeType> = setOf(JPEG, PNG, GIF, BMP, WEBP)
    }
}
