/*
 * Lists the searchable fields of the call-list path model, which is only TITLE.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfCallListViewModelMapOfStringStringSearchFields {
    TITLE
}
