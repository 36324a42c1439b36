package ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel

/**
 * Delay before showing the keyboard, in milliseconds (300 ms).
 */
private const val KEYBOARD_SHOW_DELAY_MS = 300L
