/*
 * Base for list cells that edit a contact value. Cells count as the same item when config and
 * concrete class match, and have equal content when text, readOnly and class match. mergeFrom
 * copies the other cell's values into this cell's existing observable fields.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Общий класс для ячеек по вводу контакта.
 *
 * @param text     текущее значение.
 * @param readOnly флаг, разрешающий ввод значения.
 */
abstract class ContactInputCell(val text: ObservableField<String>,
                                override val readOnly: ObservableField<Boolean>,
                                @LayoutRes layoutId: Int)
    : StatementBaseCell(layoutId), ComparableItem<ContactInputCell>, MergeableItem<ContactInputCell>
{

    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT

    override fun areTheSame(otherItem: ContactInputCell): Boolean {
        // Every subclass shares the DEFAULT config, so the class check keeps an email cell from
        // matching a cell of another subclass.
        return config == otherItem.config && javaClass == otherItem.javaClass
    }

    override fun hasTheSameContent(otherItem: ContactInputCell): Boolean {
        if (text.get() != otherItem.text.get()) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        return javaClass == otherItem.javaClass
    }

    override fun mergeFrom(otherItem: ContactInputCell) {
        text.set(otherItem.text.get())
        readOnly.set(otherItem.readOnly.get())
    }
}
