/*
 * Shows a fixed caption next to a value that can change. The caption's text, color and size are
 * plain properties, while the value, its color and size are ObservableFields. Config selects the
 * layout through Type and carries the padding, value offset, click handler and single-line flag.
 * For diffing, config plus the caption properties define identity, and the three observable values
 * define content. mergeFrom copies those three values into this cell.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField

import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Ячейка с текстом-заголовком и значением.
 */
data class TextWithValueCell(
    val text: SbisString,
    val textColor: SbisColor = SbisColor.Attr(CellConfig.TEXT_COLOR_GRAY),
    val textSize: SbisDimen = SbisDimen.Attr(CellConfig.font_m_scaleOff),
    val value: ObservableField<SbisString>,
    val valueColor: ObservableField<SbisColor> = ObservableField(SbisColor.Attr(CellConfig.TEXT_COLOR_BLACK)),
    val valueSize: ObservableField<SbisDimen> = ObservableField(SbisDimen.Attr(CellConfig.font_m_scaleOff)),
    val config: Config
): BaseCell(config.type.layoutId),
    ComparableItem<TextWithValueCell>,
    MergeableItem<TextWithValueCell> {

    /**
     * Конфиг для ячейки с текстом-заголовком и значением.
     */
    data class Config(
        val padding: Padding,
        val type: Type = Type.DEFAULT,
        val valueOffset: SbisDimen = SbisDimen.Attr(R.attr.offset_st),
        val onValueClick: (View) -> Unit = {},
        val singleLineValue: Boolean? = null
    )

    /**
     * Тип ячейки.
     */
    enum class Type(@LayoutRes val layoutId: Int) {
        // The fully qualified R is needed because the plain R import here points to the design
        // resources (used for offset_st). The chosen layoutId goes to the BaseCell constructor.
        DEFAULT(ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_text_with_value),
        WIDE(ru.gardetra.sbis.cadres_documents.R.layout.cadres_documents_vacations_cell_text_with_value_wide)
    }

    /**
     * Delegates every click to config.onValueClick, which is an empty lambda unless one is given.
     */
    val valueClickListener = View.OnClickListener {
        config.onValueClick(it)
    }

    override fun areTheSame(otherItem: TextWithValueCell): Boolean {
        if (this === otherItem) return true
        // Config equality includes onValueClick, and function values compare by reference. Cells
        // whose configs hold different lambda instances are therefore not the same item.
        return config == otherItem.config &&
                text == otherItem.text &&
                textColor == otherItem.textColor &&
                textSize == otherItem.textSize
    }

    override fun hasTheSameContent(otherItem: TextWithValueCell): Boolean {
        if (this === otherItem) return true
        // Reads the current values of the observable fields at call time.
        if (value.get() != otherItem.value.get()) return false
        if (valueColor.get() != otherItem.valueColor.get()) return false
        if (valueSize.get() != otherItem.valueSize.get()) return false
        return true
    }

    override fun mergeFrom(otherItem: TextWithValueCell) {
        // Only the three observable values are copied. The caption properties and config stay,
        // since areTheSame requires them to be equal.
        value.set(otherItem.value.get())
        valueColor.set(otherItem.valueColor.get())
        valueSize.set(otherItem.valueSize.get())
    }
}
