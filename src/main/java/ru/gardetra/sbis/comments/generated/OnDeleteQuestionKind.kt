package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 * What to ask the user before a comment is deleted.
 */
@Keep
enum class OnDeleteQuestionKind {
    NONE,
    ASK_DELETION_MODE,
    CONFIRM_COMPLETLY_DELETION
}
