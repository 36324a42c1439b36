/*
 * Shows a web page inside a Fragment. The companion packs the URL, configuration, optional
 * initializer and pane flag into arguments, and onCreate and onCreateView read them back. onCreate
 * builds an MVI controller from a router, a store factory and a view-binder lambda, and creates a
 * permission launcher that onCreateView hands to the new web view once. The root
 * SbisWebViewFragmentView wraps that web view and is registered with a movable parent container as
 * its scroll view until onDestroyView clears it. Keyboard callbacks pad the root view's bottom to
 * keep content above the keyboard.
 */
package ru.gardetra.sbis.webviewer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.boolean
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.parcelable
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.args.string
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.webview.util.WebViewUtil
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.webviewer.WebViewerPlugin
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency
import ru.gardetra.sbis.webviewer.fragment.router.SbisWebViewRouterImpl
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStoreFactory
import ru.gardetra.sbis.webviewer.fragment.ui.SbisWebViewController
import ru.gardetra.sbis.webviewer.fragment.ui.SbisWebViewMviViewImpl
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.SbisWebViewFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewPermissionActivityResultLauncher
import ru.gardetra.sbis.webviewer_decl.api.WebViewStateScope
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Фрагмент веб-вьюшки.
 */
class SbisWebViewFragment : Fragment(), FragmentBackPress, KeyboardDetector.Delegate {

    private val webViewFactory: SbisWebViewFactory
        get() = webViewerDependency.webViewFactory

    /**
     * Looked up through WebViewerPlugin on every access rather than stored in a field.
     */
    private val webViewerDependency: WebViewerDependency
        get() = WebViewerPlugin.webViewerComponent.dependency

    /** MVI-контроллер экрана. */
    private lateinit var controller: SbisWebViewController
    /**
     * Set in onCreate and taken by the first onCreateView, which clears it; if the view is
     * recreated without a new onCreate, the web view gets null.
     */
    private var permissionActivityResultLauncher: WebViewPermissionActivityResultLauncher? = null

    /** Приведение к корневой view фрагмента. */
    private fun View.asActualView() = this as SbisWebViewFragmentView<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when arguments are absent; both newInstance overloads set them.
        val config = configSpec.get(requireArguments())
        val toolbarConfiguration = config.toolbarConfig
        val initializer = initializerSpec.get(requireArguments())
        // The router and view-binder lambdas receive a View and cast it to
        // SbisWebViewFragmentView, so they depend on onCreateView returning that type.
        controller = SbisWebViewController(
            this,
            SbisWebViewRouterImpl(isShownAsPane(), webViewerDependency.linkShareFragmentProvider) { it.asActualView() },
            SbisWebViewStoreFactory(
                AndroidStoreFactory.default(),
                urlSpec.get(requireArguments()),
                toolbarConfiguration
            ),
            {
                // The last flag is true only when a link share fragment provider is configured;
                // the host is found through the root view's fragmentContainer id.
                SbisWebViewMviViewImpl(
                    it.asActualView(),
                    toolbarConfiguration,
                    initializer,
                    it.asActualView().run { WebViewUtil.findWebViewHost(this, fragmentContainer.id) },
                    webViewerDependency.linkShareFragmentProvider != null
                )
            }
        )
        permissionActivityResultLauncher = webViewFactory.createPermissionActivityResultLauncher(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SbisWebViewFragmentView(
            inflater.context,
            webViewFactory.createSbisWebView(
                inflater.context,
                configSpec.get(requireArguments()),
                WebViewStateScope.ViewModel(WEB_VIEW_STATE_KEY, viewModelStore),
                permissionActivityResultLauncher.also {
                    // also passes the current launcher on before this line clears the field, so
                    // each launcher reaches exactly one web view.
                    permissionActivityResultLauncher = null
                }
            ),
            false
        ).also { view ->
            (parentFragment as? ContainerMovableDelegate)?.setCurrentScrollViewProvider {
                // Captures this view's web view; onDestroyView swaps in a provider returning null
                // so the parent stops reaching a destroyed view.
                view.webView
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (parentFragment as? ContainerMovableDelegate)?.setCurrentScrollViewProvider { null }
        // The view is still attached during onDestroyView, so requireView succeeds here; release
        // runs once per created view.
        requireView().asActualView().release()
    }

    override fun onBackPressed(): Boolean {
        return controller.dispatchOnBackPressed()
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        view?.apply {
            // Only the part of the keyboard overlapping the view counts: keyboard 800 with the
            // view ending 120 above the window bottom gives padding 680; a gap of 900 gives -100,
            // clamped to 0.
            val bottomOffset = getWindowBottomOffset(this)
            setBottomPadding((keyboardHeight - bottomOffset).coerceAtLeast(0))
        }
        // Returns true even when there is no view.
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        view?.apply {
            // Padding resets to 0 whatever height is reported.
            setBottomPadding(0)
        }
        return true
    }

    private fun getWindowBottomOffset(view: View): Int {
        if (!view.isLaidOut) {
            // До разметки положение view в окне ещё неизвестно.
            return 0
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val windowHeight = view.rootView.height
        // The root view's height stands for the window height: window 2000, top at 300, height
        // 1500 gives 2000 - 1800 = 200; a view reaching past the window clamps to 0.
        return (windowHeight - (location[1] + view.height)).coerceAtLeast(0)
    }

    /**
     * A missing flag means not a pane; makeArguments always writes it.
     */
    private fun isShownAsPane(): Boolean = shownAsPaneSpec.get(requireArguments()) ?: false

    companion object {
        /**
         * Key of the web view state scope kept in this fragment's viewModelStore.
         */
        private const val WEB_VIEW_STATE_KEY = "SBIS_WEB_VIEW_STATE"

        private val urlSpec = KeySpec.string("webview_fragment_url").nonNull()
        private val configSpec = KeySpec.parcelable<WebViewConfiguration>("webview_fragment_config").nonNull()

        // Инициализатор необязателен, поэтому спек допускает отсутствие значения.
        private val initializerSpec = KeySpec.parcelable<WebViewInitializer>("webview_initializer")

        /**
         * Read as nullable, which isShownAsPane defaults to false.
         */
        private val shownAsPaneSpec = KeySpec.boolean("webview_pane")

        /** Создать Bundle для установки аргументов во фрагмент. */
        fun makeArguments(
            url: String,
            configuration: WebViewConfiguration,
            initializer: WebViewInitializer?,
            shownAsPane: Boolean = false
        ): Bundle = Bundle().apply {
            putKeySpec(urlSpec, url)
            putKeySpec(configSpec, configuration)
            // A null initializer leaves the key absent, matching the optional spec read in
            // onCreate.
            if (initializer != null) {
                putKeySpec(initializerSpec, initializer)
            }
            putKeySpec(shownAsPaneSpec, shownAsPane)
        }

        /** Создать фрагмент со всеми аргументами. */
        fun newInstance(
            url: String,
            configuration: WebViewConfiguration,
            initializer: WebViewInitializer?,
            shownAsPane: Boolean = false
        ) = SbisWebViewFragment.newInstance(
            makeArguments(url, configuration, initializer, shownAsPane)
        )

        /**
         * The bundle must hold the keys makeArguments writes, at least the URL and configuration.
         */
        fun newInstance(arguments: Bundle) = SbisWebViewFragment().apply {
            this.arguments = arguments
        }
    }
}
