/*
 * Serves as the decryption feature's dependency object by wrapping the download fragment factory
 * taken from the plugin's provider. Each fragment-creation call is forwarded unchanged to that
 * factory.
 */
package ru.gardetra.sbis.attachments.encryption

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest

/*
    Зависимости фичи расшифровки, делегирующие создание фрагментов загрузки фабрике из провайдера плагина
 */
internal class DownloadFragmentFactoryDelegate : AttachmentsEncryptionDependencies,
    DownloadFragmentFactory {

    /**
     * Resolved once, when the delegate is constructed, so the plugin's provider must already be
     * set by then. The resulting factory is reused for every later call.
     */
    private val delegate: DownloadFragmentFactory = AttachmentsEncryptionPlugin.downloadFragmentFactoryProvider.get()

    /** @SelfDocumented */
    override fun createDownloadDialogFragment(
        request: DownloadRequest,
        targetNeeded: Boolean
    ): DialogFragment =
        delegate.createDownloadDialogFragment(request, targetNeeded)

    /** @SelfDocumented */
    override fun createDownloadFragment(request: DownloadRequest): Fragment =
        delegate.createDownloadFragment(request)
}
