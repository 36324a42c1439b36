/*
 * Pairs a client field's text with ranges from search; text that is blank or only whitespace is
 * not shown.
 */
package ru.gardetra.sbis.clients_list_common.registry.data

import kotlin.ranges.IntRange

data class ClientField(
    val field: String = "",
    val searchRanges: List<IntRange> = emptyList()
) {
    fun needShow() = field.isNotBlank()
}
