package ru.gardetra.sbis.crypto_operation

import android.app.Activity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningData
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningResult
import ru.gardetra.sbis.crypto_operation.signing.ui.DocumentSignActivity

/**
 * Подписание документа: фича, которую плагин отдаёт документам, открывает экран подписания с
 * заявкой и отпечатком; только RESULT_OK считается успешным подписанием.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentSignPluginTest {

    /**
     * single fails unless exactly one api entry has this type; the cast assumes its provider
     * yields a DocumentSignProvider.
     */
    private val provider = DocumentSignPlugin.api
        .single { it.type == DocumentSignProvider::class.java }
        .provider.get() as DocumentSignProvider

    @Test
    fun `the provided feature opens the signing screen for the request and thumbprint`() {
        val uuid = UUID.randomUUID()

        val intent = provider.contract.createIntent(RuntimeEnvironment.getApplication(), SigningData.Accept(uuid, "THUMB"))

        assertEquals(DocumentSignActivity::class.java.name, intent.component?.className)
        assertEquals(uuid, intent.getSerializableExtra("DocumentSignActivity.REQUEST_ID"))
        assertEquals("THUMB", intent.getStringExtra("DocumentSignActivity.CERTIFICATE_THUMBPRINT"))
        // With true as the default, false here means the intent itself carries false, marking an
        // accept.
        assertEquals(false, intent.getBooleanExtra("DocumentSignActivity.REQUEST_TYPE", true))
    }

    @Test
    fun `a rejection carries no thumbprint and only RESULT_OK counts as signed`() {
        val intent = provider.contract.createIntent(RuntimeEnvironment.getApplication(), SigningData.Reject(UUID.randomUUID()))

        // With false as the default, true means the intent itself carries true, marking a reject.
        assertEquals(true, intent.getBooleanExtra("DocumentSignActivity.REQUEST_TYPE", false))
        assertEquals(null, intent.getStringExtra("DocumentSignActivity.CERTIFICATE_THUMBPRINT"))
        assertEquals(SigningResult.Success, provider.contract.parseResult(Activity.RESULT_OK, null))
        // RESULT_CANCELED is expected to map to Failure.
        assertEquals(SigningResult.Failure, provider.contract.parseResult(Activity.RESULT_CANCELED, null))
    }
}
