/*
 * Stand-in for Matisse's CaptureStrategy (com.zhihu.android:matisse), which no registry here
 * serves: where a photo taken from the picker goes (the public Pictures folder, or the app's own),
 * and the FileProvider authority that hands it to the camera app.
 */
package com.zhihu.matisse.internal.entity

class CaptureStrategy(val isPublic: Boolean, val authority: String)
