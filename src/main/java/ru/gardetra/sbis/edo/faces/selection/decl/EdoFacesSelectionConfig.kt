package ru.gardetra.sbis.edo.faces.selection.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Конфигурация выборки лиц.
 *
 * @property type тип выборки.
 * @property isSingleSelection признак одиночной выборки.
 * @property selectedFaces список лиц, которые должны быть отмечены на старте.
 * @property anchorTag Идентификационный тег.
 * @property filtersConfig можно заполнить конфиг, если перед открытием нужно применить фильтры.
 */
@Parcelize
data class EdoFacesSelectionConfig(
    public val type: EdoFacesSelectionType,
    public val isSingleSelection: Boolean,
    public val selectedFaces: List<DocFace>? = null,
    public val anchorTag: String? = null,
    public val filtersConfig: SelectionFiltersConfig? = null
) : Parcelable
