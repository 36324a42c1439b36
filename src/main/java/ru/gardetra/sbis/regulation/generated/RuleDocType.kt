/*
 * Three rule document kinds. @Keep preserves the constant names during shrinking.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Тип документа правила.
 */
@Keep
enum class RuleDocType {
    TEMPLATE,
    NECESSARY,
    PRINTING_TEMPLATE
}
