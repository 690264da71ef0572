/*
 * Stand-in for Matisse (com.zhihu.android:matisse), the gallery picker, which no registry here
 * serves. Written from the app's calls: the choice is made in the system's own picker, and
 * obtainResult reads the chosen images' uris from its result.
 */
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Holds the activity strongly, where Matisse keeps weak references; Matisse's from(Fragment) and
 * obtainPathResult have no counterpart here.
 */
class Matisse private constructor(internal val activity: Activity) {

    /**
     * Starts a selection of the given types. Only the system picker shows them, so whether types
     * may be mixed is its own affair.
     */
    fun choose(mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean): SelectionCreator =
        SelectionCreator(this, mimeTypes)

    companion object {
        /** The selection's result goes to the activity's onActivityResult. */
        @JvmStatic
        fun from(activity: Activity): Matisse = Matisse(activity)

        /**
         * The chosen images of a result with RESULT_OK: the picker's uris, or else the photo that
         * the camera has just taken for a selection with capture on.
         */
        @JvmStatic
        fun obtainResult(data: Intent?): List<Uri> {
            val clip = data?.clipData
            if (clip != null) return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
            val picked = data?.data ?: SelectionCreator.captureUri
            return listOfNotNull(picked)
        }
    }
}
