package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип документа из регламентных правил
 */
@Parcelize
enum class RegulationRuleDocType : Parcelable {

    /** Шаблон */
    TEMPLATE,

    /** Необходимо приложить */
    NECESSARY,

    /** Шаблон печатной формы */
    PRINTING_TEMPLATE
}
