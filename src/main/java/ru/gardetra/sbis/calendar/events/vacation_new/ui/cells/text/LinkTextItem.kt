package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text

import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Ячейка Text.
 *
 * @param model модель данных
 * @param options опции ячейки [Options]
 *
 */
internal class LinkTextItem(
        model: TextModel,
        viewHolderHelper: TextViewHolderHelper,
        options: ItemOptions = Options(isClickable = true)) :
        TextItem(model, viewHolderHelper, options)
