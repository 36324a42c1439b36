/*
 * Enumerates search fields; TITLE is the only constant defined.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfHLinkedDocViewModelMapOfStringStringSearchFields {
    TITLE
}
