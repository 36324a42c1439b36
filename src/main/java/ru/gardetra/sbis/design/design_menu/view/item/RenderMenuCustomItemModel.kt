package ru.gardetra.sbis.design.design_menu.view.item

import ru.gardetra.sbis.design.design_menu.api.customviewfactory.ViewFactory

/** @SelfDocumented */
data class RenderMenuCustomItemModel(
    val viewFactory: ViewFactory
) : RenderMenuModel
