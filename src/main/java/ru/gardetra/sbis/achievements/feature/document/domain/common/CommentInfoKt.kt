@file:JvmName("CommentInfoKt")

package ru.gardetra.sbis.achievements.feature.document.domain.common

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.piv_card.generated.Comment

/**
 * Преобразование [Comment] в [CommentInfo]
 * */
@ExcludeFromCoverageGenerated
internal fun Comment.toDomain() = CommentInfo(
    raw = raw,
    richText = richText,
    richTextWithoutRaw = richText,
    hint = hint,
)
