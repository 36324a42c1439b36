/*
 * Converts each item of type T into a PointData for the map.
 */
package ru.gardetra.sbis.map_utils.api

interface PointMapper<T> {
    fun map(item: T): PointData
}
