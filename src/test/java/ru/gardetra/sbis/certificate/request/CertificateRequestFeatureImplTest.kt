/*
 * Checks that CertificateRequestFeatureImpl.start builds an intent for CertificateRequestActivity.
 * The intent must carry the given imprint and petition UUID as a RequestData extra.
 */
package ru.gardetra.sbis.certificate.request

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.certificate.request.decl.RequestData
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity

/**
 * Запуск заявки из уведомления: экран заявки получает отпечаток сертификата и идентификатор заявки.
 */
@RunWith(RobolectricTestRunner::class)
class CertificateRequestFeatureImplTest {

    @Test
    fun `start opens the request screen for the given imprint and petition`() {
        val uuid = UUID.randomUUID()

        // start only returns the intent and does not launch anything, so the test reads the intent
        // directly.
        val intent = CertificateRequestFeatureImpl().start(RuntimeEnvironment.getApplication(), uuid, "IMPRINT")

        // The target component is checked by class name.
        assertEquals(CertificateRequestActivity::class.java.name, intent.component?.className)
        // The extra is read by key with the deprecated typed getter and compared to a new
        // RequestData by equals.
        @Suppress("DEPRECATION")
        assertEquals(RequestData("IMPRINT", uuid), intent.getParcelableExtra<RequestData>("REQUEST_DATA_ARG"))
    }
}
