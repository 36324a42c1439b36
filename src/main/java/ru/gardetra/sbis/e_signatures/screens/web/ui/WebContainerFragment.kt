/*
 * Hosts a web page for a certificate issue flow and gives its controller access to the page.
 * onCreate reads the config from the arguments. The config becomes a WebCryptoProcess only when it
 * is a WebIssue with a network URL; that process is injected through Dagger, and any other config
 * closes the screen. onViewCreated adds one SbisWebView to the container and builds the controller
 * with this fragment. The WebViewHolder methods pass calls to that web view, and when it is null
 * they report through onNpe instead. All view-scoped fields live from onViewCreated to
 * onDestroyView.
 */
package ru.gardetra.sbis.e_signatures.screens.web.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.fragment.app.Fragment

import java.util.concurrent.CancellationException

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.webview.view.SbisWebView
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.databinding.EsignsWebContainerFragmentBinding
import ru.gardetra.sbis.e_signatures.screens.base.UiContract
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent
import ru.gardetra.sbis.e_signatures.screens.web.di.DaggerWebDiComponent
import ru.gardetra.sbis.e_signatures.screens.web.di.WebFragmentControllerAssistedFactory
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebData
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebController
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebEvent
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebView
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.WebIssue
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription
import ru.gardetra.sbis.webviewer_decl.data.CacheMode
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

internal class WebContainerFragment : BaseFragment(),
                                      UiContract.Fragment<WebEvent>,
                                      WebViewHolder,
                                      ConfirmationButtonHandler,
                                      NpeHandler {

    companion object {
        /**
         * Key used both by create when storing the config and by onCreate when reading it back.
         */
        private const val CONFIG_ARG = "CONFIG_ARG"

        /**
         * The config should be a WebIssue with a network URL; otherwise the fragment closes itself
         * in onCreate.
         */
        internal fun create(config: CertificateEntityCardConfig): Fragment {
            return WebContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIG_ARG, config)
                }
            }
        }
    }

    /**
     * Set only when handleConfig accepts the config, which is why onViewCreated checks
     * isInitialized before using it.
     */
    @Inject
    lateinit var controllerFactory: WebFragmentControllerAssistedFactory

    /**
     * Every WebViewHolder method goes through this field; outside the view lifecycle it is null
     * and calls report an NPE.
     */
    private var webView: SbisWebView? = null

    private var binding: EsignsWebContainerFragmentBinding? = null

    /**
     * Built once per view; null before onViewCreated and after onDestroyView, when onEvent reports
     * an NPE instead of forwarding.
     */
    private var controller: WebController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolving the config here, before any view exists, lets injection finish before
        // onViewCreated reads controllerFactory.
        handleConfig(
            requireArguments().getParcelableUniversally(CONFIG_ARG, CertificateEntityCardConfig::class.java)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return EsignsWebContainerFragmentBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An unsupported config skipped injection and only asked to close, so there is no
        // controller to build.
        if (!::controllerFactory.isInitialized) return
        val binding = binding
        if (binding !=null) {
            // A new web view is created and attached only when the container has no children.
            if (binding.esignsWebContainer.childCount ==0) {
                webView = SbisWebView(
                    binding.root.context,
                    configuration = WebViewConfiguration(
                        WebViewPageConfiguration(
                            cacheMode = CacheMode.VALID_CACHE_ELSE_NETWORK
                        )
                    )
                )
                binding.esignsWebContainer.addView(webView)
            }
            // The controller gets this fragment, the view lifecycle owner, and a lambda that wraps
            // the current binding in WebView.
            controller = controllerFactory.create(
                this,
                viewLifecycleOwner,
            ) { WebView(binding) }
        } else {
            onNpe(getNpe(EsignsWebContainerFragmentBinding::class))
        }
    }

    /**
     * References to the view are dropped before super, so later holder calls fall into the onNpe
     * branch.
     */
    override fun onDestroyView() {
        webView = null
        binding = null
        controller = null
        super.onDestroyView()
    }

    override fun onNpe(npe: NullPointerException) = super<NpeHandler>.onNpe(npe)

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        onEvent(WebEvent.UiEvent.DialogOptionClicked(tag, id))
    }

    /**
     * Always consumes the back press and forwards it as BackClicked.
     */
    override fun onBackPressed(): Boolean {
        onEvent(WebEvent.UiEvent.BackClicked)
        return true
    }

    override fun onEvent(event: WebEvent) {
        controller?.onEvent(event) ?: onNpe(getNpe(WebController::class))
    }

    private fun handleConfig(config: CertificateEntityCardConfig?) {
        toProcess(config)?.let(this::injectDependencies)
            ?:  handleUnsupportedConfig(config)
    }

    private fun toProcess(config: CertificateEntityCardConfig?): WebCryptoProcess? {
        // For a WebIssue with an https URL, this yields CertificateIssue carrying that URL and the
        // config's issueType.
        return config?.url?.let { url ->
            if (URLUtil.isNetworkUrl(url) &&
                config is WebIssue
            ) {
                WebCryptoProcess.CertificateIssue(
                    url = url,
                    issueType = config.issueType
                )
            } else null
        }
    }

    private fun injectDependencies(process: WebCryptoProcess) {
        val component: CertificateEntitiesDiComponent = ESignsPlugin.certificateEntitiesDiComponent
        // The component is created from this fragment, the process and the plugin-level component,
        // and inject fills controllerFactory.
        DaggerWebDiComponent.factory()
            .create(this, process, component).inject(this)
    }

    private fun handleUnsupportedConfig(config: CertificateEntityCardConfig?) {
        // Closes first and then reports the unexpected config, including its toString in the
        // message.
        close()
        safeIse("Unexpected config $config.")
    }

    private fun close() {
        // Sends a back press through the activity's dispatcher.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun loadUrl(url: String) {
        webView?.loadUrl(url) ?: onNpe(getNpe(SbisWebView::class))
    }

    override fun evaluateJs(script: String, handler: JavaScriptEvaluationCallback?) {
        webView?.evaluateJavaScript(script, handler) ?: onNpe(getNpe(SbisWebView::class))
    }

    override fun registerUrlInterceptor(interceptor: UrlLoadingInterceptor) {
        webView?.addUrlLoadingInterceptor(interceptor) ?: onNpe(getNpe(SbisWebView::class))
    }

    override fun unregisterUrlInterceptor(interceptor: UrlLoadingInterceptor) {
        webView?.removeUrlLoadingInterceptor(interceptor) ?: onNpe(getNpe(SbisWebView::class))
    }

    override fun registerPageStatusListener(listener: PageStatusListener) {
        webView?.addPageStatusListener(listener) ?: onNpe(getNpe(SbisWebView::class))
    }

    override fun unregisterPageStatusListener(listener: PageStatusListener) {
        webView?.removePageStatusListener(listener) ?: onNpe(getNpe(SbisWebView::class))
    }

    override fun subscribeOnWebEvents(
        mapper: JsResultMapper<WebData>, handler: JsDataHandler<WebData>
    ): WebJsSubscription? {
        // The local copy allows a smart cast, so the same instance is used throughout the call.
        val webView = webView
        if (webView != null) {
            try {
                return webView.getJavaScriptEngine()
                    .subscribeWebSendingResult(resultMapper = mapper, dataHandler = handler)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                log(e)
            }
        } else onNpe(getNpe(SbisWebView::class))
        return null
    }

    override fun unsubscribeFromWebEvents(subscription: WebJsSubscription?) {
        // A null subscription, such as the one returned after a failed subscribe, is ignored
        // without reporting.
        if (subscription == null) return
        val webView = webView
        if (webView != null) {
            webView.getJavaScriptEngine().unsubscribeWebSendingResult(subscription)
        } else onNpe(getNpe(SbisWebView::class))
    }
}
