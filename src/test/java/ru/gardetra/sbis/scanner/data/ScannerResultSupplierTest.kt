/*
 * Checks how scanned pages become a ScannerResult. ScannerResultSupplier picks one file per page
 * and sends the result through ScannerEventManager under the request code. Observers of that code
 * receive the result, and takeResult hands a result out at most once. The UriWrapper used here
 * resolves a URI to a File only when that file exists.
 */
package ru.gardetra.sbis.scanner.data

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import java.io.File

/**
 * Выдача результатов сканирования: какие файлы страниц уходят запустившему сканер и кому.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerResultSupplierTest {

    private val existingFiles = object : UriWrapper {
        // Parses the URI and returns its path as a File, or null when nothing exists there.
        override fun getFileByUriString(uri: String): File? = File(Uri.parse(uri).path!!).takeIf { it.exists() }
        override fun generateSnapshotStringUri(): String = ""
        override fun getByteArrayForUrl(url: String): ByteArray? = null
    }

    @Test
    fun `pages go out as their cropped file where there is one, only while the file exists, and once`() {
        val original = File.createTempFile("page", ".jpg")
        val cropped = File.createTempFile("cropped", ".jpg")
        val eventManager = ScannerEventManager()
        val received = eventManager.observeResults("request").test()

        // Page 1 gives its cropped file and page 2 its plain image. Page 3 gives nothing because
        // the .gone file does not exist, and page 4 gives nothing because it has no path. So two
        // URIs are expected, in page order.
        ScannerResultSupplier("request", existingFiles, eventManager).supplyResult(
            listOf(
                ScannerPageInfo(id = 1, imagePath = original.path, imageCroppedPath = cropped.path),
                ScannerPageInfo(id = 2, imagePath = original.path),
                ScannerPageInfo(id = 3, imagePath = original.path + ".gone"),
                ScannerPageInfo(id = 4)
            )
        )

        val expected = ScannerResult("request", listOf(Uri.fromFile(cropped).toString(), Uri.fromFile(original).toString()))
        received.assertValue(expected)
        // After the observer has received the result, nothing remains for takeResult under the
        // same code.
        assertNull(eventManager.takeResult("request"))
    }

    @Test
    fun `a result reaches only its own request code and is taken once`() {
        val eventManager = ScannerEventManager()
        // An observer of a different code must see nothing.
        val other = eventManager.observeResults("other").test()

        eventManager.sendResult(ScannerResult("request", listOf("file:///page.jpg")))

        other.assertNoValues()
        assertNull(eventManager.takeResult("other"))
        // The first take returns the result and the second returns null.
        assertEquals(listOf("file:///page.jpg"), eventManager.takeResult("request")?.scannedUriList)
        assertNull(eventManager.takeResult("request"))
    }
}
