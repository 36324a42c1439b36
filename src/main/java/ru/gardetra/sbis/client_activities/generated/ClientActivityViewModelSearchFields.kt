/*
 * Lists the ClientActivityViewModel text fields that can carry search-highlight ranges.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
enum class ClientActivityViewModelSearchFields{
    HEADER,
    TITLE,
    TITLE_COMMENT,
    TEXT,
    COMMENT
}
