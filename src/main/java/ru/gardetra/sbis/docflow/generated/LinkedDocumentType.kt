/*
 * Enumerates the two kinds of document link, base and sub-document.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
enum class LinkedDocumentType {
    BASE_DOCUMENT,
    SUB_DOCUMENT
}
