/*
 * Checks the Context preference helpers: saved and committed values read back, an unsupported
 * Double is not stored, and a missing key yields the default it is given.
 */
package app.util2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefsKtTest {

    @Test
    fun savedValuesAreReadBackAndUnsupportedTypesAreSkipped() {
        val context: Context = RuntimeEnvironment.getApplication()
        context.savePreference("count", 3)
        context.commitPreference("name", "paper")
        context.savePreference("ratio", 1.5)

        assertEquals(3, context.getInt("count"))
        assertEquals("paper", context.getString("name"))
        // The Double saved under ratio leaves no string behind, so this read returns null.
        assertNull(context.getString("ratio"))
        assertEquals(7L, context.getLong("missing", 7L))
    }
}
