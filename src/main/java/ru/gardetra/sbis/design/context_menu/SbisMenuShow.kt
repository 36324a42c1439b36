/*
 * Shows an SbisMenu in a view container made by createViewContainer. The three public functions
 * differ only in how they build the vertical and horizontal locators, and all of them end in
 * showMenuWithLocators. That function wraps the menu and width in a MenuContentCreator, sets the
 * dim type on the container and shows it through the fragment manager. When the container asks for
 * content, the creator returns the menu's prepared view or a newly created one. It also points the
 * menu's close action at that container.
 */
package ru.gardetra.sbis.design.context_menu

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.container.createViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Показать меню в контейнере по локаторам [verticalLocator] и [horizontalLocator].
 */
fun SbisMenu.showMenuWithLocators(
    fragmentManager: FragmentManager,
    verticalLocator: VerticalLocator,
    horizontalLocator: HorizontalLocator,
    dimType: DimType = DimType.SHADOW,
    @DimenRes width: Int = DEFAULT_MENU_WIDTH
) {
    // Every menu shown through these functions uses the same MENU_CONTAINER_TAG. Inside apply,
    // dimType is set on the container before show is called.
    createViewContainer(MenuContentCreator(this, width), MENU_CONTAINER_TAG).apply {
        this.dimType = dimType
        show(fragmentManager, horizontalLocator, verticalLocator)
    }
}

/**
 * Показать меню под якорем [anchor], выровняв по его правому краю.
 */
fun SbisMenu.showMenu(
    fragmentManager: FragmentManager,
    anchor: View,
    dimType: DimType = DimType.SHADOW,
    @DimenRes width: Int = DEFAULT_MENU_WIDTH
) {
    // Both locators get the same anchor through setAnchorView. The vertical one uses BOTTOM
    // alignment with innerPosition = false, and the horizontal one uses RIGHT alignment.
    showMenuWithLocators(
        fragmentManager,
        AnchorVerticalLocator(VerticalAlignment.BOTTOM, innerPosition = false).apply { setAnchorView(anchor) },
        AnchorHorizontalLocator(HorizontalAlignment.RIGHT).apply { setAnchorView(anchor) },
        dimType,
        width
    )
}

/**
 * Показать меню у якоря с тегом [anchorTag] по локаторам [anchorVerticalLocator] и [anchorHorizontalLocator].
 */
fun SbisMenu.showMenuWithAnchorLocatorsByTag(
    fragmentManager: FragmentManager,
    anchorTag: String,
    anchorVerticalLocator: AnchorVerticalLocator,
    anchorHorizontalLocator: AnchorHorizontalLocator,
    dimType: DimType = DimType.SHADOW
) {
    // No width is passed here, so DEFAULT_MENU_WIDTH applies. Each caller-supplied anchor locator
    // is wrapped with anchorTag, so the anchor is found by tag and not by a View reference.
    showMenuWithLocators(
        fragmentManager,
        TagAnchorVerticalLocator(anchorVerticalLocator, anchorTag),
        TagAnchorHorizontalLocator(anchorHorizontalLocator, anchorTag),
        dimType
    )
}

private const val MENU_CONTAINER_TAG = "SBIS_CONTEXT_MENU_CONTAINER_TAG"

/**
 * Создатель содержимого контейнера меню.
 */
private class MenuContentCreator(private val menu: SbisMenu, @DimenRes private val width: Int) : ContentCreator<ViewContent> {

    override fun createContent(): ViewContent = object : ViewContent {

        override fun getView(container: SbisContainerImpl, parent: ViewGroup): View {
            // closeAction is reassigned on each getView call, so closing the menu closes whichever
            // container asked for the view most recently.
            menu.closeAction = { container.closeContainer() }
            // A prepared view may still be attached to an earlier parent. It is detached first
            // because a View that has a parent cannot be added to another ViewGroup. A new view is
            // built from the parent's context only when takePreparedView returns null.
            return menu.takePreparedView()?.also { (it.parent as? ViewGroup)?.removeView(it) }
                ?: menu.createView(parent.context, parent)
        }

        override fun customWidth(): Int = if (width != 0) width else Resources.ID_NULL

        override fun useDefaultHorizontalOffset(): Boolean = false
    }
}
