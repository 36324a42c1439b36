/*
 * Panel form of the menu: it builds a list with panel shadow styling and a hidden top-navigation
 * title, then lets the base class lay them out through initView. Kotlin runs property initializers
 * in declaration order, so the title container already exists when the init block runs. The init
 * block assigns the list before calling initView, because initView reads both views. When the menu
 * has no footer, the list gets extra bottom padding and keeps drawing into it. The public helpers
 * measure the list with its padding, scroll it and redraw its shadows.
 */
package ru.gardetra.sbis.design.design_menu.view.menus

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.utils.ItemMeasuringType
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Выпадающая панель. Отвечает за корректное отображение и поведение списка.
 *
 * @param context  - контекст, для создания вью.
 * @param sbisMenu - текущее меню.
 */
@SuppressLint("ViewConstructor")
internal class MenuPanelView(
    context: Context,
    sbisMenu: SbisMenu,
    environment: Environment
) : MenuView(context, ItemMeasuringType.PANEL, sbisMenu, environment) {

    /**
     * Has no initializer because it is assigned in the init block, which must happen before
     * initView reads it.
     */
    override val menuRecycler: MenuInPanelRecyclerView

    override val menuTitleContainer: SbisTopNavigationView =
        SbisTopNavigationView(context).apply {
            id = R.id.design_menu_title_container
            mode = SbisTopNavigationMode.POPUP
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Only the start side gets a margin. The other sides stay at zero.
                val leftMargin = this@MenuPanelView.styleHolder.panelHeaderStartMargin
                setMargins(leftMargin, 0, 0, 0)
            }
            setBackgroundColor(this@MenuPanelView.styleHolder.panelMenuBackgroundColor)
            // initView always adds this view for the PANEL type, so it sits in the layout hidden
            // until something makes it visible.
            visibility = View.GONE
        }

    init {
        // Must come before initView, which sets the id, layout manager and adapter on this list.
        menuRecycler = MenuInPanelRecyclerView(context, styleHolder.panelShadowStyleHolder)
        initView()
        setBackgroundColor(styleHolder.panelMenuBackgroundColor)
        // Without a footer, the bottom padding comes from the style holder in place of footer
        // space.
        if (sbisMenu.footer == null) {
            val paddingBottom = styleHolder.panelRecyclerWithoutFooterBottomPadding
            menuRecycler.setPadding(
                menuRecycler.paddingLeft,
                menuRecycler.paddingTop,
                menuRecycler.paddingRight,
                paddingBottom
            )
            // Lets items scroll into and draw over the bottom padding instead of being cut off at
            // its edge.
            menuRecycler.clipToPadding = false
        }
    }

    /**
     * Получить фактическую высоту списка вместе с паддингами у списка.
     *
     * @return фактическая высота списка вместе с паддингами у списка.
     */
    fun measureActualListHeightHeight() =
        measureFullMenuHeightForPanel() + menuRecycler.paddingTop + menuRecycler.paddingBottom

    /**
     * Прокрутить к позиции.
     *
     * @param scrollPosition позиция, к которой нужно прокрутить.
     */
    fun scrollMenuToPosition(scrollPosition: Int) = menuRecycler.layoutManager?.scrollToPosition(scrollPosition)

    /**
     * Перерисовать тени у списка.
     */
    fun updateRecyclerShadows() = menuRecycler.invalidate()
}
