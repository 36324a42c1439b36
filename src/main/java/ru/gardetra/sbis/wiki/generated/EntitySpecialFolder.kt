/*
 * Special folder of a given kind, defaulting to LAST_KNOWLEDGE_BASES, with a list of photo URLs.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class EntitySpecialFolder(
    var kind: SpecialFolderKind = SpecialFolderKind.LAST_KNOWLEDGE_BASES,
    var photoUrls: ArrayList<String> = arrayListOf()
)
