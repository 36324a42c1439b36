/*
 * Column and row limits passed to getPrecomputedTable; both default to zero.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
internal  data class TableShrinkParams(
    public  var columnsLimit: Int = 0,
    public  var rowsLimit: Int = 0,
)
