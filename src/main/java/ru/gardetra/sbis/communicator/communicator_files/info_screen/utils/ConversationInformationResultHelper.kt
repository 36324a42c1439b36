/*
 * Sends results from the conversation information screen back to its listener through the Fragment
 * Result API, always under one request key. Each result either asks to open search or carries the
 * string resource id of a selected option. A setter builds a new Bundle with exactly one entry,
 * and the receiver reads it with needOpenSearch or selectedOption.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.utils

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

private const val CONVERSATION_INFORMATION_OPEN_SEARCH = "CONVERSATION_INFORMATION_OPEN_SEARCH"

private const val CONVERSATION_INFORMATION_OPTION_SELECTED = "CONVERSATION_INFORMATION_OPTION_SELECTED"

internal const val CONVERSATION_INFORMATION_RESULT = "CONVERSATION_INFORMATION_RESULT"

internal fun Bundle.needOpenSearch(): Boolean = getBoolean(CONVERSATION_INFORMATION_OPEN_SEARCH, false)

// Если опция не передавалась, возвращается 0
internal fun Bundle.selectedOption(): Int =
    getInt(CONVERSATION_INFORMATION_OPTION_SELECTED)

internal fun Fragment.setResultOpenSearch() {
    // Both setters use the same request key, so a later result replaces a pending one that has not
    // been delivered yet.
    setFragmentResult(
        CONVERSATION_INFORMATION_RESULT,
        Bundle().apply { putBoolean(CONVERSATION_INFORMATION_OPEN_SEARCH, true) }
    )
}

/**
 * The option is passed as a string resource id, so the receiver compares it against resource ids,
 * not against positions.
 */
internal fun Fragment.setResultOptionSelected(@StringRes optionRes: Int) {
    setFragmentResult(
        CONVERSATION_INFORMATION_RESULT,
        Bundle().apply { putInt(CONVERSATION_INFORMATION_OPTION_SELECTED, optionRes) }
    )
}
