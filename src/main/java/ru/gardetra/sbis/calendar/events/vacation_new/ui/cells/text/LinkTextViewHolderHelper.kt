package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.text

import android.view.View

/**
 * Хелпер для ячейки с текстом в которой можно указывать ссылку
 *
 * @param onClick Обработчик клика по ячейке
 */
internal class LinkTextViewHolderHelper(
        onClick: (View) -> Unit = {},
        onInputTextChange: (String) -> Unit = {}
) : TextViewHolderHelper(onClick, onInputTextChange) {

    // Runs after the base binding, so this fixed label overrides any contentDescription set there;
    // every cell bound here gets the same string.
    override fun bindToViewHolder(data: TextModel, viewHolder: TextViewHolder) {
        super.bindToViewHolder(data, viewHolder)
        viewHolder.itemView.contentDescription = "planorfact"
    }

}
