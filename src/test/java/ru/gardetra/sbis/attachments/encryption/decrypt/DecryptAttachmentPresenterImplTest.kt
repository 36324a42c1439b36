/*
 * Tests the attachment decrypt flow in two ways. First, the plugin's registered factory is looked
 * up by its declared type and must return the dialog fragment. Then the presenter is driven
 * directly against a recording view and a fake use case. The view turns each call that matters
 * into a "kind:value" string, so assertions compare ordered call lists. The fake use case keeps
 * the password it was given and returns an already completed Completable. JUnit builds a new
 * instance of the class for each test, so `useCase` and its recorded password start empty every
 * time.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt

import io.reactivex.Completable
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.attachments.encryption.AttachmentsEncryptionPlugin
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCase
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentDialogFragment
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenterImpl
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentView
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.EncryptedByPassword
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Расшифровка вложения: фича плагина открывает диалог расшифровки; диалог без прав закрывается с
 * сообщением, по паролю расшифровывает файл, а скачанный расшифрованный файл сообщает о себе
 * слушателю, только когда это запрошено.
 */
@RunWith(RobolectricTestRunner::class)
class DecryptAttachmentPresenterImplTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The local id 7 is the value the assertions expect as "decrypted:7" and "downloaded:7". The
     * UUID is random because no assertion reads it.
     */
    private val attachmentId = AttachmentId(localId = 7L, localUuid = UUID.randomUUID())

    /** Вью, записывающее вызовы. */
    private class RecordingView : DecryptAttachmentView {
        // Only the show methods that append here can appear in an expected list. The hide methods
        // and the button show/hide calls do nothing, so they never affect equality checks.
        val calls = mutableListOf<String>()
        // Keeps the last request passed to `showDownload`, so the download test can feed the same
        // request back into `onDownloadStateChanged`.
        var download: DownloadRequest? = null
        override fun showTitleAndDesc(title: String, desc: String) { calls += "title:$title" }
        override fun hideTitleAndDesc() = Unit
        override fun showPasswordInput(password: String) { calls += "password:$password" }
        override fun hidePasswordInput() = Unit
        override fun showErrorMessage(message: String) { calls += "error:$message" }
        override fun hideErrorMessage() = Unit
        override fun showProgressBar(message: String) { calls += "progress:$message" }
        override fun hideProgressBar() = Unit
        override fun showPositiveNegativeBtns() = Unit
        override fun hidePositiveNegativeBtns() = Unit
        override fun changePositiveBtnEnabled(isEnabled: Boolean) { calls += "positive:$isEnabled" }
        override fun showDownload(request: DownloadRequest) { download = request }
        override fun hideDownload() = Unit
        override fun showMessage(message: String) { calls += "message:$message" }
        override fun finish() { calls += "finish" }
        // Only `localId` is recorded, so the entry reads "decrypted:7" for the shared attachment
        // id.
        override fun onAttachmentDecryptionSuccess(attachmentId: AttachmentId) { calls += "decrypted:${attachmentId.localId}" }
        override fun onEncryptAttachmentDownloadSuccess(attachmentId: AttachmentId) { calls += "downloaded:${attachmentId.localId}" }
    }

    private class FakeUseCase : DecryptAttachmentUseCase {
        /**
         * Stays null until `decryptByPassword` is called. The password test compares it with the
         * text typed into the presenter.
         */
        var password: String? = null
        /**
         * The certificate path completes without recording anything, and no test checks it.
         */
        override fun decryptByCertificate(blObjectName: String, id: AttachmentId, certificateName: String?) =
            Completable.complete()
        override fun decryptByPassword(blObjectName: String, id: AttachmentId, password: String): Completable {
            this.password = password
            return Completable.complete()
        }
    }

    private val useCase = FakeUseCase()

    /**
     * Every parameter is fixed except the rights, the action and the download-event flag. The flag
     * defaults to false, so only the download test passes it.
     */
    private fun presenter(
        encryption: EncryptedByPassword,
        action: DecryptAttachmentParams.Action,
        sendEventAfterDownload: Boolean = false
    ) = DecryptAttachmentPresenterImpl(
        useCase,
        ResourceProvider(context),
        DecryptAttachmentParams("Document", attachmentId, "Report", "report.pdf", encryption, action, sendEventAfterDownload)
    )

    /**
     * Expected messages are resolved through the same application context the presenter's
     * `ResourceProvider` uses, so the texts match whatever resources the runner loads.
     */
    private fun string(res: Int) = context.getString(res)

    @Test
    fun `decryption feature of the plugin opens the decrypt dialog`() {
        // `single` fails if no feature, or more than one, declares the factory interface as its
        // type.
        val factory = AttachmentsEncryptionPlugin.api
            .single { it.type == AttachmentsDecryptFragmentFactory::class.java }
            .provider.get() as AttachmentsDecryptFragmentFactory

        // These params leave out the download-event flag, so its default value is used.
        val fragment = factory.createDecryptFragment(
            DecryptAttachmentParams(
                "Document", attachmentId, "Report", "report.pdf",
                EncryptedByPassword(canView = true, canDecrypt = true), DecryptAttachmentParams.Action.DECRYPT
            )
        )

        assertTrue(fragment is DecryptAttachmentDialogFragment)
    }

    @Test
    fun `without the right for the action the dialog finishes with a message and no events`() {
        val view = RecordingView()
        // `canDecrypt = false` with action DECRYPT. Attaching the view alone must produce exactly
        // the rights message followed by "finish", so no title, password or decrypted entry may
        // appear.
        presenter(EncryptedByPassword(canView = true, canDecrypt = false), DecryptAttachmentParams.Action.DECRYPT)
            .attachView(view)

        assertEquals(
            listOf("message:" + string(ru.gardetra.sbis.attachments.encryption.R.string.attachments_decrypt_insufficient_rights), "finish"),
            view.calls
        )
    }

    @Test
    fun `password decryption needs a password and reports the decrypted file`() {
        val view = RecordingView()
        val presenter = presenter(EncryptedByPassword(canView = true, canDecrypt = true), DecryptAttachmentParams.Action.DECRYPT)
        presenter.attachView(view)
        // `in` is used instead of equality because attaching also logs the title and password
        // entries. With empty input the positive button must start disabled.
        assertTrue("positive:false" in view.calls)

        view.calls.clear()
        presenter.onPasswordInputChanged("secret")
        // Typing a non-empty password must enable the button and change nothing else on the view.
        assertEquals(listOf("positive:true"), view.calls)

        view.calls.clear()
        presenter.onPositiveBtnClick()
        assertEquals("secret", useCase.password)
        // The filter drops progress, title and button entries. The remaining entries must come in
        // this order: success message, then decrypted event, then finish.
        assertEquals(
            listOf(
                "message:" + string(ru.gardetra.sbis.attachments.encryption.R.string.attachments_decrypted_successfully),
                "decrypted:7",
                "finish"
            ),
            view.calls.filter { it.startsWith("message") || it.startsWith("decrypted") || it.startsWith("downloaded") || it == "finish" }
        )
    }

    @Test
    fun `downloaded decrypted file is reported only when the caller asks for it`() {
        // Each pair is a value of the download-event flag and the calls expected after the
        // download completes. Every round builds its own view and presenter.
        listOf(true to listOf("downloaded:7", "finish"), false to listOf("finish")).forEach { (sendEvent, expected) ->
            val view = RecordingView()
            // DOWNLOAD is paired with `canDecrypt = false`, so this path must not be blocked by
            // the decrypt right.
            val presenter = presenter(
                EncryptedByPassword(canView = true, canDecrypt = false),
                DecryptAttachmentParams.Action.DOWNLOAD,
                sendEventAfterDownload = sendEvent
            )
            presenter.attachView(view)
            presenter.onPasswordInputChanged("secret")
            presenter.onPositiveBtnClick()
            // Fails here if entering a password and clicking did not lead the presenter to call
            // `showDownload`.
            val request = checkNotNull(view.download)

            // Clearing the log leaves only the reactions to the finished download to compare.
            view.calls.clear()
            // With the flag true the presenter must report "downloaded:7" and then finish. With
            // the flag false it must only finish.
            presenter.onDownloadStateChanged(request, DownloadCompleted(UUID.randomUUID(), "/tmp/report.pdf"))

            assertEquals(expected, view.calls)
        }
    }
}
