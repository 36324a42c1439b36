/*
 * Choice between single and multiple selection, held nullable by ListDisplayData.
 */
package ru.gardetra.sbis.clients_list_common.registry.data

enum class SelectionMode {
    SINGLE,
    MULTI
}
