/*
 * Checks that properties delegated to PrefDelegate start at their given defaults, and that values
 * written through one Settings instance are read back by another.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefDelegateTest {

    class Settings {
        var copies by PrefDelegate(1)
        var paper by PrefDelegate("A4")
        var sides by PrefDelegate(setOf("front"))
        var copyCounts by PrefDelegate(setOf(1))
    }

    @Test
    fun delegatedValuesAreReadBackByANewOwner() {
        // Koin is started by the app
        assertEquals("A4", Settings().paper)
        assertEquals(setOf(1), Settings().copyCounts)
        // The values are written through a throwaway instance, so the reads below must come from
        // storage rather than from that object.
        Settings().apply { copies = 3; paper = "A5"; sides = setOf("front", "back") }
        val read = Settings()
        assertEquals(3, read.copies)
        assertEquals("A5", read.paper)
        assertEquals(setOf("front", "back"), read.sides)
    }
}
