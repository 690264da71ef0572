/*
 * Waits, with a bounded number of polls, for a condition before running block.
 */
package com.welsalia.topon.module.interstitial

import kotlinx.coroutines.delay

/**
 * Checks condition every intervalMs until it holds or it has been checked count times, then runs
 * block either way.
 */
suspend fun repeatUntilCount(condition: () -> Boolean, count: Int, intervalMs: Long = 100, block: () -> Unit) {
    // A count of 3 at 100 ms waits at most about 300 ms; a count of zero or less runs block at
    // once.
    for (i in 1..count) {
        if (condition()) break
        delay(intervalMs)
    }
    block()
}
