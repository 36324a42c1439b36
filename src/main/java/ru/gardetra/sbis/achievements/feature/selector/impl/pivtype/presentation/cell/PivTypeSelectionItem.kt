package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.cell

import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.PivTypeSelectionItemModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * View-модель ячейки с названием типа показателей.
 *
 * @see [PivTypeSelectionItemModel]
 * @see [PivTypeSelectionViewHolder]
 * @see [PivTypeSelectionViewHolderHelper]
 *
 * @param model данные для отображения ячейки.
 * @param viewHolderHelper обработчик создания view-holder для данной ячейки.
 * @param options общие настройки ячейки.
 */
internal class PivTypeSelectionItem(
    model: PivTypeSelectionItemModel,
    viewHolderHelper: PivTypeSelectionViewHolderHelper = PivTypeSelectionViewHolderHelper(),
    options: ItemOptions = Options(isClickable = true)
) : Item<PivTypeSelectionItemModel, PivTypeSelectionViewHolder>(model, viewHolderHelper, options = options)
