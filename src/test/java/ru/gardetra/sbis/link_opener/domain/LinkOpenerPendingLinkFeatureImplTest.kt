/*
 * Checks under Robolectric that LinkOpenerPendingLinkFeatureImpl returns null before anything is
 * saved. After saveLink, the stored Intent is read back with the same data string.
 */
package ru.gardetra.sbis.link_opener.domain

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Правило отложенной ссылки: ссылка, сохраненная до авторизации, читается после нее.
 */
@RunWith(RobolectricTestRunner::class)
class LinkOpenerPendingLinkFeatureImplTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `saved link is read back`() {
        val feature = LinkOpenerPendingLinkFeatureImpl()
        assertNull(feature.getLink(context))

        feature.saveLink(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://saby.example/doc/1")))

        // A new instance reads the link back, so the link must be kept in storage tied to the
        // context and not in the object that saved it.
        assertEquals("https://saby.example/doc/1", LinkOpenerPendingLinkFeatureImpl().getLink(context)?.dataString)
    }
}
