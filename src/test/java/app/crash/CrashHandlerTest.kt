package app.crash

import org.junit.Assert.assertEquals
import org.junit.Test

class CrashHandlerTest {

    @Test
    fun installedTwiceItHandsADeclinedCrashToThePreviousHandlerOnce() {
        val original = Thread.getDefaultUncaughtExceptionHandler()
        var passedOn = 0
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> passedOn++ }
        try {
            val handler = CrashHandler()
            handler.setHandler { _, _ -> false }
            handler.setHandler { _, _ -> false }
            handler.uncaughtException(Thread.currentThread(), RuntimeException())
            assertEquals(1, passedOn)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
