/*
 * Builds the ways a page can be shown: an activity intent, which can also be started directly, a
 * plain SbisWebViewFragment, and two movable-panel variants. The two panel variants, one embedded
 * as a fragment and one shown as a dialog, share buildWebViewPanel. They differ only in which
 * builder they pass to it. The url, configuration and optional initializer are handed unchanged to
 * the activity, the fragment factory or the panel content creator. showWebViewActivity reuses
 * getWebViewIntent, so the activity launch and the bare intent always carry the same extras.
 */
package ru.gardetra.sbis.webviewer.api

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.webviewer.SbisWebViewActivity
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewFragment
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewMovablePaneContentCreator
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Реализация фичи, позволяющей открыть SbisWebView Activity/Fragment/Dialog
 * @see WebViewFeature
 *
 * @property buildWebViewPanel вспомогательный метод для создания фрагментов [ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment] и [ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment]
 */
internal class WebViewFeatureImpl : WebViewFeature {

    /**
     * Generic over the builder's fragment type, so one configuration path serves both the embedded
     * ContainerMovableFragment builder and the ContainerMovableDialogFragment builder. The
     * returned type follows whichever builder the caller passes. Panel contents come from a
     * content creator holding the same url, config and initializer, not from a ready fragment
     * instance.
     */
    private fun <T : Fragment> buildWebViewPanel(
        builder: ContainerMovableDelegateImpl.AbstractBuilder<T>,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ): T {
        builder.instant(true)
        builder.setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
        builder.setContentCreator(SbisWebViewMovablePaneContentCreator(url, config, webViewInitializer))

        // build() comes after every setter call, so the returned fragment carries all three
        // settings made above.
        return builder.build()
    }

    /// подробная документация в [WebViewFeature]
    override fun getWebViewIntent(
        context: Context,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ): Intent = SbisWebViewActivity.getIntent(context, url, config, webViewInitializer)

    /// подробная документация в [WebViewFeature]
    override fun getWebViewPanelFragment(
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ): Fragment = buildWebViewPanel(
        builder = ContainerMovableFragment.Builder(),
        url = url,
        config = config,
        webViewInitializer = webViewInitializer
    )

    /// подробная документация в [WebViewFeature]
    override fun showWebViewActivity(
        context: Context,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ) {
        // Goes through the public getWebViewIntent, so this launch and the bare intent are built
        // the same way.
        val webViewIntent = getWebViewIntent(context, url, config, webViewInitializer)
        // The helper receives the context so it can decide whether the intent needs
        // FLAG_ACTIVITY_NEW_TASK. Android requires that flag when an activity is started from a
        // context that is not an Activity.
        webViewIntent.setNewTaskFlagIfNeeded(context)
        context.startActivity(webViewIntent)
    }

    /// подробная документация в [WebViewFeature]
    override fun showWebViewPanel(
        fragmentManager: FragmentManager,
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ) {
        // The dialog builder makes the result a DialogFragment, which can show itself on the given
        // FragmentManager.
        val panelBuilder = ContainerMovableDialogFragment.Builder()
        buildWebViewPanel(
            builder = panelBuilder,
            url = url,
            config = config,
            webViewInitializer = webViewInitializer
        ).run {
            // The fixed tag lets callers look the panel up later with findFragmentByTag. Each call
            // shows another dialog under the same tag.
            show(fragmentManager, "WEBVIEW_PANEL_TAG")
        }
    }

    /**
     * Метод позволяет получить фрагмент, в который встроена вьюха SbisWebView.
     *
     * @param url ссылка, которая загрузится
     * @param config конфигурация отображения
     *
     * @return [SbisWebViewFragment] в котором отображается страница
     */
    override fun getWebViewFragment(
        url: String,
        config: WebViewConfiguration,
        webViewInitializer: WebViewInitializer?
    ): SbisWebViewFragment = SbisWebViewFragment.newInstance(
        url = url,
        configuration = config,
        initializer = webViewInitializer
    )
}
