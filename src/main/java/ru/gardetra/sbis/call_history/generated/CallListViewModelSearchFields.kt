/*
 * Keys for CallListViewModel.searchHighlights, naming which text field each list of highlight
 * pairs covers.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

@Keep
enum class CallListViewModelSearchFields {
    TITLE_TEXT,
    SUBTITLE_TEXT
}
