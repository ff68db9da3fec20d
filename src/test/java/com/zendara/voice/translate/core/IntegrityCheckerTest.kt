/*
 * Asserts that IntegrityChecker.checkIntegrity returns false when it runs under Robolectric, and
 * stops Koin after the test.
 */
package com.zendara.voice.translate.core

import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegrityCheckerTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun refusesUnderTheNativeStandIn() {
        assertFalse(IntegrityChecker.checkIntegrity())
    }
}
