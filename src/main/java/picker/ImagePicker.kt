/*
 * Starts the camera screen for a result and reads the picture path back out of the result intent.
 */
package picker

import android.app.Activity
import android.content.Intent
import com.obtanix.cloudlabelprinting.module.camera.MyCameraActivity

/**
 * Opens the camera screen (MyCameraActivity) for a card side. The screen answers with result code
 * 17 and the saved picture's path, which obtainPath reads.
 */
class ImagePicker private constructor(private val activity: Activity) {

    /** requestCode comes back with the result; the screen also gets it as its take type. */
    fun forResult(requestCode: Int) {
        // The same number travels twice: as the take_type extra and as the request code the result
        // returns with.
        activity.startActivityForResult(
            Intent(activity, MyCameraActivity::class.java).putExtra("take_type", requestCode),
            requestCode
        )
    }

    companion object {
        /**
         * The constructor is private, so this is the way in.
         */
        fun with(activity: Activity) = ImagePicker(activity)

        /** The saved picture's path, or "" when the result has none. */
        fun obtainPath(data: Intent?): String = data?.getStringExtra("image_path").orEmpty()
    }
}
