/*
 * Settings for TablesController geometry calls; Margin fields default to Margin() and integers to
 * zero.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
internal  data class TableGeometrySettings(
    public  var tableMargin: Margin = Margin(),
    public  var cellContentMargin: Margin = Margin(),
    public  var borderWidth: Int = 0,
    public  var minimalColumnWidth: Int = 0,
)
