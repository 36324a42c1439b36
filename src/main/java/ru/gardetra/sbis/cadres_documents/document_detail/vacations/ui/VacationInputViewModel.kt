/*
 * Holds the observable state of one input field: read-only flag, hint, text and an optional click
 * handler.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Модель компонента с входными данными.
 */
data class VacationInputViewModel(
    val readOnly: ObservableField<Boolean> = ObservableField(true),

    val hint: SbisString = PlatformSbisString.EMPTY,

    val text: ObservableField<String> = ObservableField(""),

    val onClick: (() -> Unit)? = null
) {

    /**
     * Computed once at construction: true only when onClick is null, so a field given a click
     * handler reports disabled.
     */
    val isEnabled: Boolean = onClick == null

}
