/*
 * Kind of update: a list load or a refresh.
 */
package ru.gardetra.sbis.motivation.feature.common.data

enum class UpdateType {
    LIST,
    REFRESH,
}
