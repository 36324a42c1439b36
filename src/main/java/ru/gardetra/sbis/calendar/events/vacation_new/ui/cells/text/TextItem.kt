package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Ячейка Text.
 *
 * @param model модель данных
 * @param options опции ячейки [Options]
 */
internal open class TextItem(
        model: TextModel,
        viewHolderHelper: TextViewHolderHelper,
        options: ItemOptions = Options(isClickable = true)) :
        Item<TextModel, TextViewHolder>(model, viewHolderHelper, model, options)
