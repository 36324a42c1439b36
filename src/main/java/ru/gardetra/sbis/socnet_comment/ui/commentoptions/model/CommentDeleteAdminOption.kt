package ru.gardetra.sbis.socnet_comment.ui.commentoptions.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.socnet_comment.R

/**
 * Варианты удаления комментария администратором; порядок объявления задает порядок кнопок диалога.
 *
 * @property nameResId название кнопки.
 */
enum class CommentDeleteAdminOption(@StringRes val nameResId: Int) {
    CANCEL(R.string.socnet_comment_delete_dialog_admin_button_cancel),
    COMMENT(R.string.socnet_comment_delete_dialog_admin_button_comment),
    THREAD(R.string.socnet_comment_delete_dialog_admin_button_thread)
}
