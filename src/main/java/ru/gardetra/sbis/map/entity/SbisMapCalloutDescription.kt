/*
 * Pairs a route query with a flag marking whether it is the main route.
 */
package ru.gardetra.sbis.map.entity

internal data class SbisMapCalloutDescription(
    private val query: SbisMapRouteQuery,
    private val mainRoute: Boolean
)
