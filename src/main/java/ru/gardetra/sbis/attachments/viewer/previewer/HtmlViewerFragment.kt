/*
 * Shows an HTML attachment in a web view, taking the file either from a local ".html" path in the
 * arguments or from a download started through the attachments loading manager. onViewCreated
 * shows the progress bar, hides the web view and stub, and listens to the container's top inset.
 * It then either loads the local path or downloads the file, whose state events lead to
 * onLocalPathReceived or onError. When the page finishes, the web view is revealed and a CSS top
 * padding is injected. All subscriptions share fullDisposable, which is cleared with each view and
 * disposed with the fragment.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import kotlin.math.max

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.databinding.AttachmentsHtmlPreviewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.canonicalUri
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadFedAttachmentRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadPrintFormRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetsProvider
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView

internal class HtmlViewerFragment : AttachmentPreviewerFragment<AdaptiveAttachmentViewerArgs>() {

    /**
     * Set in onCreateView and nulled in onDestroyView. Callbacks reach it through ?.let, so events
     * arriving after the view is gone change no UI.
     */
    private var _binding: AttachmentsHtmlPreviewerFragmentBinding? = null

    /**
     * Container top inset in pixels, truncated to Int. It is compared with the display cutout
     * inset when padding is injected.
     */
    private var containerTopInset = 0
    /**
     * Cleared in onDestroyView so it can take the next view's subscriptions, and disposed in
     * onDestroy. After disposal, any disposable added to a CompositeDisposable is disposed at
     * once.
     */
    private var fullDisposable = CompositeDisposable()
    /**
     * Gates padding injection, because the script needs a loaded document. It is reset before each
     * loadUrl and when the view is destroyed.
     */
    private var webViewPageLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AttachmentsHtmlPreviewerFragmentBinding.inflate(inflater, container, false)
        .also {
            _binding = it
        }.root

    override fun onDestroy() {
        // The download is stopped by the same local UUID that served as its downloadId. The
        // returned stream is subscribed without handlers.
        super.onDestroy()
        (AttachmentsPlugin.attachmentsLoadingManager.get() as AttachmentsLoadingManager)
            .stop(args.id.safeRequireLocalUuid())
            .subscribe()
        // Отписываемся от всех Observable.
        fullDisposable.dispose()
    }

    override fun onDestroyView() {
        // Keeps inset updates that arrive before the next page finishes from injecting into a
        // fresh, empty view.
        webViewPageLoaded = false
        // Подписки создаются заново в onViewCreated для каждого нового view.
        fullDisposable.clear()
        _binding = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ContentFragmentUtils.anyContainerAs(this, ContainerInsetsProvider::class.java)
            ?.topInset
            ?.subscribe { insets ->
                val newInset = insets.fullSize.toInt()
                // Injects only when the truncated value changes, because each injection appends
                // another style element. For example, 24.7 and then 24.9 both give 24, so the
                // second emission is skipped.
                if (containerTopInset != newInset) {
                    containerTopInset = newInset
                    updateWebViewTopPadding()
                }
            }?.storeIn(fullDisposable)

        val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                _binding?.attachmentsWebView?.let { onSingleTap(it) }
                // Returning false leaves the tap unconsumed by the listener. The touch listener
                // returns the detector's result, so unhandled events still reach the web view for
                // scrolling and zoom.
                return false
            }
        }
        val gestureDetector = GestureDetector(context, gestureListener)
        _binding?.let { binding ->
            binding.attachmentsWebView.apply {
                setOnTouchListener { _, event ->
                    gestureDetector.onTouchEvent(event)
                }
                settings.setSupportZoom(true)
                // Stays hidden until onPageFinished, so the progress bar remains visible while
                // loading.
                isVisible = false
            }

            binding.attachmentsStubView.isVisible = false
            binding.attachmentsProgressBar.isVisible = true
        }

        val localPath = args.localPath
        // A local path is used directly only if it ends with ".html". Any other path, or null,
        // falls back to downloading.
        if (localPath != null && localPath.isHtmlFilePath()) {
            onLocalPathReceived(localPath)
        } else {
            val sourceId = args.id

            val downloadRequest: DownloadRequest = when (args) {
                is AdaptivePrintFormViewerArgs -> {
                    // Both request kinds use the local UUID of the id as downloadId, which is the
                    // value that onDestroy stops.
                    DownloadPrintFormRequest(
                        downloadId = sourceId.safeRequireLocalUuid(),
                        fileName = (args as AdaptivePrintFormViewerArgs).attachmentFileName,
                        docSubType = (args as AdaptivePrintFormViewerArgs).docSubType,
                        blObjectName = (args as AdaptivePrintFormViewerArgs).blObjectName,
                        documentId = (args as AdaptivePrintFormViewerArgs).documentId,
                        attachmentId = sourceId,
                    )
                }

                is FedViewerArgs -> {
                    DownloadFedAttachmentRequest(
                        blObjectName = (args as FedViewerArgs).blObjectName,
                        attachmentId = sourceId,
                        downloadId = sourceId.safeRequireLocalUuid(),
                        fileName = (args as FedViewerArgs).attachmentFileName
                    )
                }
            }

            // The manager emits a Download handle whose state events are then observed. A failure
            // to obtain it goes straight to onError.
            fullDisposable.add(
                (AttachmentsPlugin.attachmentsLoadingManager.get() as AttachmentsLoadingManager)
                    .download(downloadRequest)
                    .subscribe(::listenDownloadStates, ::onError)
            )
        }
    }

    /**
     * A completed download with an ".html" path is loaded. A completed download with any other
     * path fails without a message. A failure carries the cause's user message. All other states
     * are ignored while the progress bar keeps showing.
     */
    private fun listenDownloadStates(download: Download) {
        fullDisposable.add(
            download.stateChangedEvents.subscribe({ state ->
                when (state) {
                    is DownloadCompleted -> {
                        if (state.path.isHtmlFilePath()) {
                            onLocalPathReceived(state.path)
                        } else {
                            onError(IllegalStateException())
                        }
                    }
                    is DownloadFailure -> onError(IllegalStateException(state.cause.userMessage))
                    else -> Unit
                }
            }, ::onError)
        )
    }

    private fun onError(throwable: Throwable) {
        // The parent is notified even if the view is already gone. The UI below is only switched
        // while a binding exists.
        getErrorListener()?.onHtmlViewerError(throwable)
        _binding?.let { binding ->
            binding.attachmentsWebView.isVisible = false
            binding.attachmentsStubView.isVisible = true
            binding.attachmentsProgressBar.isVisible = false
            binding.attachmentsStubView.content = createStubContent()
            // Immersive mode is turned off so the error stub is shown with the container's
            // controls.
            ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)
                ?.changeImmersiveModeState(false)
        }
    }

    private fun createStubContent(): StubViewContent {
        // The same generic error stub is used whatever the cause.
        return StubViewCase.SBIS_ERROR.content
    }

    private fun onLocalPathReceived(localPath: String) {
        // Success is reported as soon as a path is known, before the page has actually rendered.
        getErrorListener()?.onHtmlViewerSuccess(localPath)
        _binding?.let { binding ->
            binding.attachmentsWebView.setListener(
                requireActivity(),
                object : AdvancedWebView.Listener {
                    override fun onPageStarted(url: String?, favicon: Bitmap?) {
                        // Игнорируем
                    }

                    // The listener is registered before loadUrl, so this finish callback belongs
                    // to the page loaded below.
                    override fun onPageFinished(url: String?) {
                        binding.attachmentsWebView.isVisible = true
                        binding.attachmentsStubView.isVisible = false
                        binding.attachmentsProgressBar.isVisible = false
                        this@HtmlViewerFragment.enableImmersiveMode()
                        webViewPageLoaded = true
                        updateWebViewTopPadding()
                    }

                    // Immersive mode is enabled on errors too, but the progress bar is left
                    // visible and the web view hidden.
                    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
                        this@HtmlViewerFragment.enableImmersiveMode()
                    }

                    override fun onDownloadRequested(
                        url: String?,
                        suggestedFilename: String?,
                        mimeType: String?,
                        contentLength: Long,
                        contentDisposition: String?,
                        userAgent: String?
                    ) {
                        // Игнорируем
                    }

                    override fun onExternalPageRequest(url: String?) {
                        // Игнорируем
                    }
                }
            )
            // Reset before each load so that padding updates wait for this new page.
            webViewPageLoaded = false
            // If canonicalUri gives null, nothing is loaded and the exception goes to safeThrow.
            canonicalUri(localPath)?.let { canonicalUri ->
                binding.attachmentsWebView.loadUrl(canonicalUri)
            } ?: IllegalStateException("Url for load is NULL").safeThrow()
        }
    }

    private fun updateWebViewTopPadding() {
        // Before the page loads there is no document head to append the style to.
        if (!webViewPageLoaded) return

        _binding?.attachmentsWebView?.apply {
            // The display cutout's top inset is in pixels. It is 0 when there are no window insets
            // or no cutout.
            val topInset =
                ViewCompat.getRootWindowInsets(this)?.displayCutout?.safeInsetTop ?: 0
            // The larger pixel inset is divided by density to get CSS pixels. For example, a
            // container inset of 96 and a cutout of 80 at density 3.0 give padding-top 32px. Each
            // call appends another style; the later rule wins by source order.
            evaluateJavascript(
                """
                    var style = document.createElement('style');
                    style.innerHTML = 'body { padding-top: ${max(containerTopInset, topInset) / context.resources.displayMetrics.density}px !important; }';
                    document.head.appendChild(style);
                """.trimIndent(),
                null
            )
        }
    }

    /**
     * The match is case-sensitive, so names ending in ".HTML" or ".htm" fail and lead to a
     * download or an error.
     */
    private fun String.isHtmlFilePath() = endsWith(".html")

    private fun getErrorListener(): HtmlViewerErrorListener? {
        // Only the parent fragment is checked, not the activity. Without a matching parent,
        // success and error reports are dropped.
        return parentFragment.takeIf {
            it is HtmlViewerErrorListener
        } as? HtmlViewerErrorListener
    }

    companion object {

        fun newInstance(args: AdaptiveAttachmentViewerArgs): Fragment {
            return HtmlViewerFragment().apply {
                // The viewer arguments are stored through the base class's initArgs so that args
                // can read them later.
                initArgs(args)
            }
        }
    }
}
