/*
 * Binds the web viewer fragment's layout to an MVIKotlin view. The init block sets up the header
 * from the optional toolbar configuration and turns header clicks, loaded page titles and page
 * starts into dispatched events. It then lets an optional initializer prepare the web view and
 * builds a diff renderer. Each new model refreshes the header content and loads the model URL when
 * it differs from the page already shown. The header content shape is fixed at construction by
 * titleSize, which is SMALL when no configuration is given.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import android.view.View

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.errorSafe
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.webviewer.fragment.SbisWebViewFragmentView
import ru.gardetra.sbis.webviewer.fragment.ui.SbisWebViewMviView.Event
import ru.gardetra.sbis.webviewer.fragment.ui.SbisWebViewMviView.Model
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.BackButtonType
import ru.gardetra.sbis.webviewer_decl.data.TitleSize
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Основная верстка компонента.
 */
internal class SbisWebViewMviViewImpl(
    private val view: SbisWebViewFragmentView<*>,
    private val toolbarConfiguration: WebViewToolbarConfiguration?,
    private val webViewInitializer: WebViewInitializer?,
    private val host: WebViewHost,
    private val supportsLinkShareMenu: Boolean
) : BaseMviView<Model, Event>(), SbisWebViewMviView {

    /** См [WebViewToolbarConfiguration.titleSize]. */
    private val titleSize: TitleSize = toolbarConfiguration?.titleSize ?: TitleSize.SMALL

    /**
     * Assigned once at the end of init, after every listener is wired, so rendering never runs
     * against an unconfigured header or web view.
     */
    override val renderer: ViewRenderer<Model>

    init {
        // Only an explicit configuration with showToolbar false hides the header; a null
        // configuration takes the else branch and keeps it visible.
        if (toolbarConfiguration != null && !toolbarConfiguration.showToolbar) {
            view.header.visibility = View.GONE
            view.setViewInsetsDelegate(TopStatusBarInsetsDelegate())
        } else {
            // With a null configuration this call is skipped, so no share button or back button
            // type is applied, yet the line limit and back click listener below are still set.
            toolbarConfiguration?.applyToolbarConfiguration(
                header = view.header,
                menuButtonClickAction = {
                    dispatch(Event.MenuButtonClick)
                }
            )
            view.header.smallTitleMaxLines = 1
            // Set even for BackButtonType.NONE; whether the button appears depends only on
            // showBackButton.
            view.header.setBackClickListener { dispatch(Event.BackButtonClick) }
        }
        view.setBackgroundColor(BackgroundColor.DEFAULT.getValue(view.context))
        // Null titles are dropped, so they produce no event.
        view.webView.setTitleLoadedListener { title -> title?.let { dispatch(Event.WebPageTitleLoaded(it)) } }
        view.webView.addPageStatusListener(
            object : PageStatusListener {
                override fun onPageStarted(view: WebViewer, url: String) {
                    dispatch(Event.WebPageStarted(url))
                }
            }
        )
        // Runs after the listeners are added and before the renderer exists.
        webViewInitializer?.run { setupWebView(view.webView, host) }
        renderer = with(view) {
            diff {
                // The whole model is the diffed value, so the header content is rebuilt whenever
                // any field changes, including a URL-only change.
                diff(get = { it }, set = { model ->
                    header.content =
                        createToolbarContent(
                            title = PlatformSbisString.Value(model.title),
                            subtitle = model.subtitle?.let { PlatformSbisString.Value(it) }
                        )
                })
                // An empty URL never triggers a load, and a URL equal to getPageUrl() is skipped,
                // so re-rendering the same address does not reload the page.
                diff(get = Model::url, set = { url ->
                    if (url.isNotEmpty() && url != webView.getPageUrl()) {
                        webView.loadUrl(url)
                    }
                })
            }
        }
    }

    private fun addMenuButton(header: SbisTopNavigationView, menuButtonClickAction: (View) -> Unit) {
        // Replaces any existing right actions with a single link-icon button.
        header.rightActions =
            listOf(
                SbisTopNavigationActionItem.IconButton(
                    SbisTopNavigationIconButton(
                        icon = SabyIcon.Icon.link,
                        action = menuButtonClickAction
                    )
                )
            )
    }

    private fun WebViewToolbarConfiguration.applyToolbarConfiguration(
        header: SbisTopNavigationView,
        menuButtonClickAction: (View) -> Unit,
    ) = apply {
        // The button is added only when the configuration asks for it and supportsLinkShareMenu is
        // true; otherwise errorSafe is called and no button appears.
        if (shouldShowShareButton) {
            if (supportsLinkShareMenu) {
                addMenuButton(header, menuButtonClickAction)
            } else {
                errorSafe("Cannot show link share button: LinkShareFragmentProvider is missing in plugin system")
            }
        }

        // NONE leaves showBackButton at whatever value the header already has.
        when (backButtonType) {
            BackButtonType.NONE -> {
                // Пока ничего не передаём
            }
            BackButtonType.ARROW -> {
                header.showBackButton = true
            }
            BackButtonType.CROSS -> {
                header.showBackButton = true
                // If backBtn is null, the icon change is skipped while showBackButton is still set
                // to true.
                header.backBtn?.setSabyIcon(SabyIcon.Icon.multiplication)
            }
        }
    }

    internal fun createToolbarContent(
        title: PlatformSbisString,
        subtitle: PlatformSbisString?
    ): SbisTopNavigationContent {
        // For example, with no configuration titleSize is SMALL, so the result is SmallTitle; a
        // null subtitle is passed through unchanged.
        return when (titleSize) {
            TitleSize.SMALL -> {
                SbisTopNavigationContent.SmallTitle(
                    title = title,
                    subtitle = subtitle
                )
            }

            TitleSize.LARGE -> {
                SbisTopNavigationContent.LargeTitle(
                    title = title,
                    subtitle = subtitle
                )
            }
        }
    }
}
