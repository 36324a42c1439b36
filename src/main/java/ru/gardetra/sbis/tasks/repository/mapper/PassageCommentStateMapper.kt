/*
 * Decodes the raw needComment byte of a passage into a CommentState.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.tasks.repository.data.CommentState
import timber.log.Timber

/**
 * см. [CommentState].
 *
 */
class PassageCommentStateMapper : Function<Byte, CommentState> {

    override fun apply(commentState: Byte): CommentState {
        // Values 0 to 3 map directly. Any other byte, such as 5 or -1, also yields UNKNOWN but is
        // logged at debug level with a new exception to capture the stack trace.
        return when (commentState.toInt()) {
            0 -> CommentState.DISALLOWED
            1 -> CommentState.ALLOWED
            2 -> CommentState.REQUIRED
            3 -> CommentState.UNKNOWN
            else ->
                CommentState.UNKNOWN.also {
                    Timber.d(
                        IllegalStateException(),
                        "Неизвестное значение needComment: $commentState, свяжитесь с контроллером"
                    )
                }
        }
    }

}
