package ru.gardetra.sbis.main_screen.widget.view

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuSlideListenerProvider
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer

/**
 * Слушатель бокового меню: при начале выдвижения меню скрывает клавиатуру контента и передаёт события
 * выдвижения контенту выбранного пункта, если он их слушает.
 *
 * @param contentContainer контейнер контента главного экрана.
 * @param sideMenuSlideListenerProvider поставщик слушателя выдвижения из контента выбранного пункта.
 */
internal class DrawerMenuListener(
    private val contentContainer: ContentContainer,
    private val sideMenuSlideListenerProvider: SideMenuSlideListenerProvider
) : DrawerLayout.DrawerListener {

    private val contentListener: DrawerLayout.DrawerListener?
        get() = sideMenuSlideListenerProvider.sideMenuSlideListener as? DrawerLayout.DrawerListener

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        contentListener?.onDrawerSlide(drawerView, slideOffset)
    }

    override fun onDrawerOpened(drawerView: View) {
        contentListener?.onDrawerOpened(drawerView)
    }

    override fun onDrawerClosed(drawerView: View) {
        contentListener?.onDrawerClosed(drawerView)
    }

    override fun onDrawerStateChanged(newState: Int) {
        if (newState == DrawerLayout.STATE_DRAGGING || newState == DrawerLayout.STATE_SETTLING) {
            contentContainer.fragmentManager.findFragmentById(contentContainer.containerId)?.view?.let {
                KeyboardUtils.hideKeyboard(it.findFocus() ?: it)
            }
        }
        contentListener?.onDrawerStateChanged(newState)
    }
}
