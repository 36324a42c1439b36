/*
 * Shows a menu either in an anchored container or in a draggable panel. For the container,
 * showMenu hands createViewContainer a content creator that builds a MenuContainerView only when
 * the container requests its view, then sets the dimming and close listener and shows it with the
 * locators. showMenuWithScreenAlignment only builds anchor locators and delegates to showMenu.
 * showPanel maps the height mode to a peek height and opens a movable dialog fragment whose
 * content creator carries the menu and both request keys.
 */
@file:JvmName("SbisMenuShow")

package ru.gardetra.sbis.design.design_menu

import android.content.Context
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
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.model.MenuPanelHeightMode
import ru.gardetra.sbis.design.design_menu.model.MenuPanelSettings
import ru.gardetra.sbis.design.design_menu.utils.MovablePanelContentCreator
import ru.gardetra.sbis.design.design_menu.view.menus.MenuContainerView
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/** Тег контейнера меню. */
private const val MENU_CONTAINER_TAG = "SbisMenuContainer"

/** Тег выдвижной панели меню. */
private const val MENU_PANEL_TAG = "SbisMenuPanel"

/**
 * Показать меню в контейнере по локаторам [verticalLocator] и [horizontalLocator].
 *
 * @param dimType тип затемнения за контейнером.
 * @param customWidth ресурс ширины меню, null - по содержимому.
 * @return контейнер меню.
 */
@JvmOverloads
fun SbisMenu.showMenu(
    fragmentManager: FragmentManager,
    verticalLocator: VerticalLocator,
    horizontalLocator: HorizontalLocator,
    dimType: DimType = DimType.SHADOW,
    @DimenRes customWidth: Int? = null
): SbisContainerImpl =
    createViewContainer(MenuContentCreator(this, customWidth), MENU_CONTAINER_TAG).apply {
        // Dimming and the close listener are configured before show, which is the last setup step.
        this.dimType = dimType
        // Registers a listener that calls closeContainer on this container, so a close signalled
        // through it also dismisses the container.
        addCloseListener { closeContainer() }
        // Note the argument order: horizontal locator before vertical, the reverse of this
        // function's own parameters.
        show(fragmentManager, horizontalLocator, verticalLocator)
    }

/**
 * Показать меню под представлением [anchorView] с выравниванием [horizontalAlignment] относительно него.
 *
 * @param menuWidth ресурс ширины меню, null - по содержимому.
 * @return контейнер меню.
 */
@JvmOverloads
fun SbisMenu.showMenuWithScreenAlignment(
    fragmentManager: FragmentManager,
    anchorView: View,
    horizontalAlignment: HorizontalAlignment,
    dimType: DimType = DimType.SHADOW,
    @DimenRes menuWidth: Int? = null
): SbisContainerImpl {
    // The vertical alignment is fixed to BOTTOM, placing the menu against the anchor's bottom
    // edge; only the horizontal alignment is left to the caller.
    val verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply { setAnchorView(anchorView) }
    val horizontalLocator = AnchorHorizontalLocator(horizontalAlignment).apply { setAnchorView(anchorView) }
    // menuWidth is passed on as customWidth, so null here also means a width fitted to the
    // content.
    return showMenu(fragmentManager, verticalLocator, horizontalLocator, dimType, menuWidth)
}

/**
 * Показать меню в выдвижной панели с настройками [panelSettings]. Выбор и закрытие приходят результатами фрагмента
 * по ключам [resultRequestKey] и [closeRequestKey] (см. [SbisMenuFragmentResultApi]).
 */
@JvmOverloads
fun SbisMenu.showPanel(
    @Suppress("UNUSED_PARAMETER") context: Context,
    fragmentManager: FragmentManager,
    panelSettings: MenuPanelSettings = MenuPanelSettings(),
    tag: String? = null,
    resultRequestKey: String = SbisMenuFragmentResultApi.RESULT_REQUEST_KEY,
    closeRequestKey: String = SbisMenuFragmentResultApi.CLOSE_REQUEST_KEY
) {
    // Covers both height modes: FitContent lets the panel size itself to the content, and
    // FullScreen passes 1f to Percent, the full-height case.
    val peekHeight = when (panelSettings.heightMode) {
        MenuPanelHeightMode.FitContent -> MovablePanelPeekHeight.FitToContent()
        MenuPanelHeightMode.FullScreen -> MovablePanelPeekHeight.Percent(1f)
    }
    // A null tag falls back to MENU_PANEL_TAG; the content creator receives the same request keys
    // that callers listen on for results.
    ContainerMovableDialogFragment.Builder()
        .setContentCreator(MovablePanelContentCreator(this, resultRequestKey, closeRequestKey))
        .setExpandedPeekHeight(peekHeight)
        .build()
        .show(fragmentManager, tag ?: MENU_PANEL_TAG)
}

/**
 * Создатель контента контейнера меню [menu].
 */
private class MenuContentCreator(
    private val menu: SbisMenu,
    @DimenRes private val customWidth: Int?
) : ContentCreator<ViewContent> {

    /**
     * Each createContent call returns a new ViewContent, and each getView builds a fresh
     * MenuContainerView from the parent's context.
     */
    override fun createContent(): ViewContent = object : ViewContent {
        // hasParent is false and Environment gets the parent's context with a null second
        // argument, the same values the menu's own createView uses.
        override fun getView(container: SbisContainerImpl, parent: ViewGroup): View =
            MenuContainerView(
                context = parent.context,
                customWidthRes = customWidth,
                sbisMenu = menu,
                hasParent = false,
                environment = Environment(parent.context, null)
            )
    }
}
