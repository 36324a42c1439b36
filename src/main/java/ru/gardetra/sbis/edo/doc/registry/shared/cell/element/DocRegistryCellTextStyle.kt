/*
 * Names the text styles a cell element may use and maps each one to a style resource through
 * toStyleRes.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import androidx.annotation.StyleRes

import ru.gardetra.sbis.edo.doc.registry.R

/**
 * Тип стилей для AppliedBlockView.
 */
enum class DocRegistryCellTextStyle {
    /**
     * Adding a constant requires a matching branch in toStyleRes, because its when has no else
     * branch.
     */
    UNACCENTED_M, UNACCENTED_XS, ACCENTED, REGULAR_XS, REGULAR_L, DEFAULT_M
}

/**
 * Получить стили типа [DocRegistryCellTextStyle].
 */
@StyleRes
fun DocRegistryCellTextStyle.toStyleRes(): Int {
    // Because the when is an expression over the enum, the compiler checks that every constant
    // maps to a resource.
    return when(this) {
        DocRegistryCellTextStyle.UNACCENTED_M -> R.style.EdodocregistryCellTextViewUnaccentedMStyle
        DocRegistryCellTextStyle.UNACCENTED_XS -> R.style.EdodocregistryCellTextViewUnaccentedXSStyle
        DocRegistryCellTextStyle.ACCENTED -> R.style.EdodocregistryCellTextViewAccentedStyle
        DocRegistryCellTextStyle.REGULAR_XS -> R.style.EdodocregistryCellTextViewRegularXSStyle
        DocRegistryCellTextStyle.REGULAR_L -> R.style.EdodocregistryCellTextViewRegularLStyle
        // DEFAULT_M maps to the AppliedBlockView style, while the other constants map to text view
        // styles.
        DocRegistryCellTextStyle.DEFAULT_M -> R.style.EdodocregistryCellAppliedBlockViewStyle
    }
}
