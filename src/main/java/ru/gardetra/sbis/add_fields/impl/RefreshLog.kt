/*
 * Log message for a refresh, recomputed by its getter on each access.
 */
package ru.gardetra.sbis.add_fields.impl

private val refreshLog: String
    get() = "refresh"
