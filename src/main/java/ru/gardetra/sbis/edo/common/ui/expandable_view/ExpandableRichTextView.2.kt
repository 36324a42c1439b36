package ru.gardetra.sbis.edo.common.ui.expandable_view

/**
 * This is a compile-time constant, so its value is inlined wherever it is used.
 */
const val IS_EXPANDABLE_RICH_TEXT_DEBUG_LOG_ENABLED = false
