/*
 * Lists two special folder kinds; @Keep preserves the enum through code shrinking.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
enum class SpecialFolderKind {

  LAST_KNOWLEDGE_BASES,

  MORE_BUTTON
}
