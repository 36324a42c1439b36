/*
 * Opens a file chooser on SbisWebViewChromeClient, cancels it and records what the pending
 * callback receives.
 */
package ru.gardetra.sbis.design.webview.webclient

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/**
 * Выбор файлов через WebChromeClient.
 */
@RunWith(RobolectricTestRunner::class)
class SbisWebViewChromeClientTest {

    @Test
    fun `a dismissed file picker gives the pending chooser an empty result`() {
        // The client gets a Timber tree that discards every log.
        val client = SbisWebViewChromeClient(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = Unit
        })
        val results = mutableListOf<Array<Uri>?>()
        client.setShowFilesChooserListener {}
        // The WebView and the parameters are null. Only the value callback matters, and it appends
        // each value it gets.
        client.onShowFileChooser(null, { results += it }, null)

        client.cancelSelectFiles()

        // The callback must be called exactly once, with null.
        assertEquals(listOf<Array<Uri>?>(null), results)
    }
}
