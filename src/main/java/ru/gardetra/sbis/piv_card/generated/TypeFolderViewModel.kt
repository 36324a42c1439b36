/*
 * Describes one type folder: numeric id, name and optional highlighted fragments, defaulting to
 * zero and empty.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class TypeFolderViewModel(
    /**
     * ID.
     */
    var id: Long = 0L,

    /**
     * Наименование.
     */
    var name: String = "",

    /**
     * Выделенные фрагменты.
     */
    var highlighted: ArrayList<HighlightedBlock>? = null
)
