/*
 * Each flag has its own single bit, exposed through EnumWithValue, so flags combine without
 * overlap: SUM or TITLE gives 9.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class UpdateDocFieldsFlags(override val value: Long) : EnumWithValue {
    SUM(1),
    SUM_WO_VAT(2),
    POSTING(4),
    TITLE(8);
}
