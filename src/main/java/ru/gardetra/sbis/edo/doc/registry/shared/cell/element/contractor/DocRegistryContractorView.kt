package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.edo.doc.registry.R
import kotlin.ranges.IntRange

/**
 * Реализация View для отображения контрагента в ячейке реестра.
 **/
class DocRegistryContractorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.EdodocregistryCellContractorViewStyle
) : SbisTextView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Установить данные об отображаемом контрагенте.
     *
     * @param contractor Контрагент.
     * @param searchHighlights Диапазоны выделения поисковых запросов, принадлежащие контрагенту.
     **/
    fun setData(
        contractor: String?,
        searchHighlights: List<IntRange>? = null
    ) {
        // An empty name counts as null, so the view is hidden instead of showing a blank line.
        val contractorValue = if (!contractor.isNullOrEmpty()) contractor else null

        // Both branches set visibility, so a view hidden by an earlier call shows again once a
        // name arrives.
        if (contractorValue != null) {
            visibility = VISIBLE
            // Highlight ranges are applied to contractorValue as given; null means plain text.
            setTextWithHighlightRanges(contractorValue, searchHighlights)
        } else {
            visibility = GONE
        }
    }
}
