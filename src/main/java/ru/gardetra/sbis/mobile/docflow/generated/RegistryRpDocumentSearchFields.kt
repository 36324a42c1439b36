/*
 * Lists the document fields a registry search can target; TITLE is the only one.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
enum class RegistryRpDocumentSearchFields {
    TITLE
}
