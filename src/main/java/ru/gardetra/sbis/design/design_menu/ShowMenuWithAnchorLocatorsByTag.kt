@file:JvmName("ShowMenuWithAnchorLocatorsByTag")

package ru.gardetra.sbis.design.design_menu

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator

/**
 * Показать меню у якоря с тегом [anchorTag] по локаторам [verticalLocator] и [horizontalLocator].
 *
 * @param dimType тип затемнения за контейнером.
 * @return контейнер меню.
 */
@JvmOverloads
fun SbisMenu.showMenuWithAnchorLocatorsByTag(
    fragmentManager: FragmentManager,
    anchorTag: String,
    verticalLocator: AnchorVerticalLocator,
    horizontalLocator: AnchorHorizontalLocator,
    dimType: DimType = DimType.SHADOW
): SbisContainerImpl = showMenu(
    fragmentManager,
    TagAnchorVerticalLocator(verticalLocator, anchorTag),
    TagAnchorHorizontalLocator(horizontalLocator, anchorTag),
    dimType
)
