package ru.gardetra.sbis.motivation_screens.features.common.dots.cell

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.common.dots.model.DotsModel

/**
 * Item списка с тремя точками.
 *
 * @param model Модель.
 * @param viewHolderHelper Хелпер.
 * @param options Опции.
 * @param MODEL Модель.
 */
internal class DotsItem<MODEL: DotsModel>(
    model: MODEL,
    viewHolderHelper: DotsViewHolderHelper<MODEL> = DotsViewHolderHelper(),
    options: ItemOptions = Options(
        isShadowed = true,
        decorationDrawer = null
    )
) : Item<MODEL, DotsViewHolder<MODEL>>(
    model,
    viewHolderHelper,
    options = options
)
