/*
 * Opens vacancy pages in a web viewer screen. Both public methods go through the base router's
 * execute, which supplies a navigation container. Both end in openWebViewFragment, which builds a
 * web viewer with a large-title toolbar and a share button. The fragment is added on top of the
 * container with a back stack entry. A fixed fragment tag blocks a second web viewer while one is
 * already open in that fragment manager.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.player_components

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.motivation_widgets.MotivationWidgetsPlugin
import ru.gardetra.sbis.motivation_widgets.R
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.Vacancy
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.WorkWithUsWidgetModel
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.TitleSize
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

/**
 * Роутер для виджета "Работа у нас"
 */
internal class WorkWithUsWidgetRouter : BaseWidgetRouter() {

    /**
     * Открытие вакансии в веб-вьювере
     */
    fun openVacancy(model: WorkWithUsWidgetModel, vacancy: Vacancy) {
        // The model builds the page URL from the clicked vacancy, so the router never puts
        // together a vacancy address itself.
        execute {
            openWebViewFragment(it, model.getVacancyPageUrl(vacancy))
        }
    }

    /**
     * Открытие сайта с вакансиями в веб-вьювере
     */
    fun openVacanciesSite(siteUrl: String) {
        execute {
            openWebViewFragment(it, siteUrl)
        }
    }

    private fun openWebViewFragment(container: WidgetNavigationContainer, url: String) {
        // If a fragment with this tag is already present, for example after a quick double tap,
        // the request is dropped and the open page is not replaced.
        if (container.fragmentManager.findFragmentByTag(WEB_VIEW_TAG) == null) {
            val webViewFeature: WebViewFeature = MotivationWidgetsPlugin.webViewFeature.get()
            val title = container.activity.getString(R.string.motivation_widget_work_with_us_title)
            // The toolbar reuses the widget's title string, shown in large size with a share
            // button.
            val toolbarConfig = WebViewToolbarConfiguration(
                title,
                null,
                false,
                TitleSize.LARGE,
                shouldShowShareButton = true
            )
            val fragment = webViewFeature.getWebViewFragment(
                url = url,
                config = WebViewConfiguration(toolbarConfig = toolbarConfig)
            )
            showFragment(container, fragment)
        }
    }

    private fun showFragment(container: WidgetNavigationContainer, fragment: Fragment) {
        container.fragmentManager.beginTransaction().apply {
            // Slide animations are used only on phones; on tablets the fragment appears with the
            // default transition.
            if (!DeviceConfigurationUtils.isTablet(container.activity)) {
                setCustomAnimations(
                    DesignR.anim.right_in,
                    DesignR.anim.left_out,
                    DesignR.anim.left_in,
                    DesignR.anim.right_out
                )
            }
            // The fragment is added, not replaced, so the screen below stays. The back stack entry
            // lets Back remove the web viewer, and then the tag check above allows a new one to
            // open.
            add(container.containerId, fragment, WEB_VIEW_TAG)
            addToBackStack(WEB_VIEW_TAG)
        }.commit()
    }

    private companion object {
        /**
         * The same tag is used to look up, add and push the web viewer, which is what makes the
         * duplicate check work.
         */
        private const val WEB_VIEW_TAG = "WorkWithUsWebView"
    }
}
