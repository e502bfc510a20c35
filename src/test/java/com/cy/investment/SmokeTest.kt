package com.cy.investment

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun appName() {
        val c = RuntimeEnvironment.getApplication()
        assertEquals(0x7f10004e, R.string.app_name)
        assertEquals("投研星球", c.getString(R.string.app_name))
    }
}
