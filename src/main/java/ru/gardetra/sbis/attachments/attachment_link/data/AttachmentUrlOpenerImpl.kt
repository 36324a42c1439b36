/*
 * Opens an attachment's web link by fetching link info through AttachmentLinkInteractor and then
 * starting the web viewer intent built by WebViewFeature. The fetch runs on Dispatchers.Default
 * and the activity start runs on Main. An SbisException is logged, passed to the optional error
 * handler, and turned into a false result.
 */
package ru.gardetra.sbis.attachments.attachment_link.data

import android.content.Context
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import timber.log.Timber

/**
 * @see AttachmentUrlOpener
 */
@Reusable
internal class AttachmentUrlOpenerImpl @Inject constructor(
    private val attachmentLinkInteractor: AttachmentLinkInteractor,
    private val webViewFeature: WebViewFeature
) : AttachmentUrlOpener {

    private fun openWebView(context: Context, url: String) {
        val intent = webViewFeature.getWebViewIntent(context, url)
        context.startActivity(intent)
    }

    override suspend fun openAttachmentUrl(
        context: Context,
        blObjectName: String,
        localId: Long,
        errorHandler: AttachmentUrlOpener.ErrorHandler?
    ): Boolean =
        withContext(Dispatchers.Main) {
            try {
                withContext(Dispatchers.Default) {
                    // await suspends until the Single emits the mapped AttachmentLinkVM, or
                    // rethrows the Single's error here.
                    attachmentLinkInteractor.fetchAttachmentLinkInfo(blObjectName, localId).await()
                }.apply {
                    // apply runs after withContext returns, so the activity is started on the Main
                    // dispatcher using the VM's link.
                    openWebView(context, link)
                }
                true
            } catch (e: SbisException) {
                Timber.d(e)
                // With a null handler the error is only logged, and false is still returned.
                errorHandler?.processOpenAttachmentUrlError(context)
                false
            }
        }

}
