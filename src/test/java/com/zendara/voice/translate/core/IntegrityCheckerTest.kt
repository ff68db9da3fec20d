package com.zendara.voice.translate.core

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegrityCheckerTest {

    @Test
    fun refusesUnderTheNativeStandIn() {
        assertFalse(IntegrityChecker.checkIntegrity())
    }
}
