/*
 * Formats a nullable Double: null gives "", and a whole value drops ".0", so 5.0 becomes "5".
 */
@file:JvmName("KpiWidgetModelKt")

package ru.gardetra.sbis.motivation_widgets.features.kpi_widget

fun Double?.toStringWithoutZeroFractionalPart() : String {
    return when {
        this == null -> ""
        this % 1 == 0.0 -> this.toInt().toString()
        else -> this.toString()
    }
}
