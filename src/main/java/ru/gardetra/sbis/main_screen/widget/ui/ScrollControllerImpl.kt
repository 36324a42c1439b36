/*
 * Hides the bottom navigation, together with the extra FAB container, while content scrolls by
 * linking a ScrollHelper to a combined hideable view through TabNavScrollHelper. The resulting
 * disposable is released when the lifecycle reaches onDestroy. When there is no bottom menu, or on
 * a tablet whose bottom navigation is vertical, nothing is set up and the disposable stays null.
 */
package ru.gardetra.sbis.main_screen.widget.ui

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.common.navigation.TabNavScrollHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView
import ru.gardetra.sbis.design.navigation.view.view.fab.HideableFabView
import ru.gardetra.sbis.design.navigation.view.view.util.TabNavViewApi
import ru.gardetra.sbis.main_screen.widget.ui.contract.ScrollController
import ru.gardetra.sbis.main_screen.widget.view.HidableNavBunchView
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.main_screen_decl.env.NavigationMenu

internal class ScrollControllerImpl(
    private val context: Context,
    private val scrollHelper: ScrollHelper,
    private val bottomBarProvider: BottomBarProviderExt,
    private val menu: NavigationMenu<*>,
    lifecycle: Lifecycle
) : ScrollController {

    /**
     * Null when hide-on-scroll was not set up, which is why onDestroy uses a safe call.
     */
    private var disposable: Disposable? = null

    init {
        setupHideOnScroll()
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposable?.dispose()
            }
        })
    }

    private fun setupHideOnScroll() {
        // Without a bottom menu there is nothing to hide, so no helper is created.
        val bottomMenu = menu.bottomMenu ?: return

        // Для планшета с вертикальной ориентацией и показом бокового меню не надо, чтобы скрывался
        val hideOnScrollWorkAllow = !(DeviceConfigurationUtils.isTablet(context)
            && bottomMenu.navView.orientation == TabNavViewApi.Orientation.VERTICAL)

        if (hideOnScrollWorkAllow) {
            // Pixel height of the bottom navigation, passed to HideableFabView.
            val bottomNavigationHeight = context.resources
                .getDimensionPixelSize(R.dimen.bottom_navigation_height)
            // дополнительный контейнер кнопок скрывается/показывается совместно с нижним меню
            val hideableViews = arrayOf(HideableFabView({ bottomBarProvider.extraFabContainer }, bottomNavigationHeight))

            disposable = TabNavScrollHelper(
                scrollHelper,
                HidableNavBunchView(bottomMenu.navView as HideableNavigationView, *hideableViews)
            )
        }
    }

    override fun resetScrollState() {
        // Delegates directly to the shared ScrollHelper.
        scrollHelper.resetState()
    }

}
