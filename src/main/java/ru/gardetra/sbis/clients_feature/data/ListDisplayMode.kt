/*
 * Lists the two ways a list can be displayed: DIRECTORY or REGISTRY.
 */
package ru.gardetra.sbis.clients_feature.data

internal enum class ListDisplayMode {
    DIRECTORY,
    REGISTRY
}
