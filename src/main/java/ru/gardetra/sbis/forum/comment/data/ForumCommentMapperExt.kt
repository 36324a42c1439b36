/*
 * Extension functions that convert forum comment enums. One picks the string resource that
 * explains the comment list state for each access level, and the other translates the generated
 * Permission into ForumCommentPermission. Both when expressions have no else branch, so each must
 * cover every value of its type.
 */
package ru.gardetra.sbis.forum.comment.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.forum.R
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.socnet.generated.Permission

/**
 * Расширение для получения ресурса сообщения в зависимости от уровня доступа к комментариям.
 */
@StringRes
internal fun ForumCommentAccessLevel.getMessageRes(): Int = when (this) {
    // FULL access has no restriction to explain, so the message only says the list is empty.
    ForumCommentAccessLevel.FULL -> R.string.forum_comment_list_empty_message
    ForumCommentAccessLevel.BANNED -> R.string.forum_comment_list_user_banned_message
    ForumCommentAccessLevel.GROUP -> R.string.forum_comment_list_group_access_message
    ForumCommentAccessLevel.DISABLED -> R.string.forum_comment_list_privacy_policy_message
    ForumCommentAccessLevel.ACCOUNT -> R.string.forum_comment_list_unavailable_for_account_message
}

/**
 * Преобразовать доступ к комментариям из generated в info_decl
 *
 * @return Доступ к комментариям
 */
internal fun Permission.toForumPermission(): ForumCommentPermission =
    when (this) {
        // Each constant maps to the constant of the same name, one to one.
        Permission.NONE -> ForumCommentPermission.NONE
        Permission.READ -> ForumCommentPermission.READ
        Permission.READ_WRITE -> ForumCommentPermission.READ_WRITE
        Permission.DISABLED -> ForumCommentPermission.DISABLED
    }
