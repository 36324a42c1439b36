/*
 * Qualifier name linking the first-open Boolean binding to its injection points.
 */
package ru.gardetra.sbis.our_organisations.list.di

internal const val IS_FIRST_OPEN_SCREEN = "IS_FIRST_OPEN_SCREEN"
