/*
 * Builds a single-selection menu from a list of positions and shows it in one of two ways: at
 * places given by a PositionSelectionLocator, or attached to a view found by tag with bottom
 * vertical and centered horizontal alignment. Each item shows the position name with the
 * organization name as its subtitle. An item is checked when its chainId equals the selected id,
 * and clicking it passes its PositionDto to the click callback.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.position

import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.showMenuWithAnchorLocatorsByTag
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Меню со списком доступных должностей сотрудника
 */
private fun createPositionsMenu(
    positions: List<PositionDto>,
    selectedChainId: Long,
    onPositionItemClick: (PositionDto) -> Unit
): SbisMenu =
    SbisMenu(
        items = positions.map { position ->
            SbisMenuItem(
                title = position.positionName,
                subTitle = position.organizationName,
                settings = MenuItemSettings(
                    selectionState = if (position.chainId == selectedChainId) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                ),
                handler = {
                    onPositionItemClick(position)
                }
            )
        },
        selectionType = MenuSelectionType.Single()
    )

/**
 * Показ меню выбора должности
 */
internal fun showPositionsMenu(
    positions: List<PositionDto>,
    selectedChainId: Long,
    onPositionItemClick: (PositionDto) -> Unit,
    fragmentManager: FragmentManager,
    locator: PositionSelectionLocator,
) {
    // A new menu is built on each call, so the checked item reflects selectedChainId as passed
    // now. If no position matches, every item is unchecked; an empty list gives a menu with no
    // items.
    createPositionsMenu(positions, selectedChainId, onPositionItemClick).showMenu(
        fragmentManager = fragmentManager,
        verticalLocator = locator.verticalLocator,
        horizontalLocator = locator.horizontalLocator
    )
}

/**
 * Показ меню выбора должности с привязкой к якорю по тегу
 */
internal fun showPositionsMenuByTag(
    positions: List<PositionDto>,
    selectedChainId: Long,
    onPositionItemClick: (PositionDto) -> Unit,
    fragmentManager: FragmentManager,
    anchorTag: String,
) {
    // Placement is fixed here: bottom vertical alignment and centered horizontal alignment, with
    // force off and innerPosition on, passed to the anchor locators as is.
    createPositionsMenu(positions, selectedChainId, onPositionItemClick).showMenuWithAnchorLocatorsByTag(
        fragmentManager = fragmentManager,
        anchorTag = anchorTag,
        verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM),
        horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.CENTER, force = false, innerPosition = true)
    )
}
