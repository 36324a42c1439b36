/*
 * Reconfigures the view for a new top navigation mode. It sizes the tabs, tells the right content
 * about graphic mode, syncs the children's minimum heights and passes the mode to the small title.
 * It then refreshes the title footer and requests layout.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.properties.Delegates
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Renderer для режима верхней навигации.
 */
internal class TopNavModeRenderer(
    private val view: SbisTopNavigationView
) : ViewRenderer<TopNavigationStore.State> {

    private var oldValue: SbisTopNavigationMode? by Delegates.observable(null) { _, oldVal, newVal ->
        if (newVal != oldVal) {
            // Настроим размеры табов.
            newVal?.let { mode -> with(view) { tabsCenter.setTabsSize(mode) } }
            // Сообщаем правому контенту о графическом режиме.
            view.rightContent?.isGraphicMode = newVal == SbisTopNavigationMode.GRAPHIC
            // Each child copies the view's minimumHeight as it reads at this point in the update.
            view.leftContent.minimumHeight = view.minimumHeight
            view.largeTitleCenter?.minimumHeight = view.minimumHeight
            view.smallTitleCenter?.minimumHeight = view.minimumHeight
            view.smallTitleCenter?.topNavigationMode = newVal
            view.updateTitleFooterDominantBackground()
            view.updateTitleFooterTransition(true)
            // Layout is requested last, after all size and footer updates have been applied.
            view.requestLayout()
        }
    }

    override fun render(model: TopNavigationStore.State) {
        oldValue = model.topNavMode
    }
}
