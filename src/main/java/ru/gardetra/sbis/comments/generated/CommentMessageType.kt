package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 * Type of a comment message: a root message of a discussion or an answer to it.
 */
@Keep
enum class CommentMessageType {
    ROOT,
    ANSWER
}
