/*
 * Names TITLE as the only search field; @Keep keeps it from being stripped.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfMyDocsViewModelMapOfStringStringSearchFields {
    TITLE;
}
