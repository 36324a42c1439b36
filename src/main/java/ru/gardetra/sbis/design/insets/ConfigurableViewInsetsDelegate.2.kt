package ru.gardetra.sbis.design.insets

/**
 * Status and navigation bars together; systemBars, padding and margin all use this set.
 */
internal val systemBarsSources = setOf(
    DefaultViewInsetSource.STATUS_BARS,
    DefaultViewInsetSource.NAVIGATION_BARS
)
