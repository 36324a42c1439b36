package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import androidx.annotation.VisibleForTesting

/**
 * Font size key for the comment; falls back to the size argument.
 */
internal const val COMMENT_SIZE_KEY = "commentSize"

/**
 * Text colour key for the comment.
 */
internal const val COMMENT_COLOR_KEY = "commentColor"

/**
 * Ключ, по которому в [JsonViewModel] находится цвет фона комментария.
 */
@VisibleForTesting
const val COMMENT_BG_COLOR_KEY = "commentBackground"

/**
 * Ключ, по которому в [JsonViewModel] находится комментарий.
 */
const val COMMENT_KEY = "comment"
