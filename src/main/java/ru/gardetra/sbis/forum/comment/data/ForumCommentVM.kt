package ru.gardetra.sbis.forum.comment.data

import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import java.util.UUID

/**
 * Модель представления комментария форума
 *
 * @property fileId                              уникальный идентификатор файла
 * @property title                               заголовок
 * @property imageUrl                            ссылка на изображение
 * @property subtitle                            подзаголовок
 * @property externalUrl                         внешняя ссылка
 * @property commentPermission                   статус возможности комментировать
 * @property commentAccessLevel               причина невозможности комментировать
 */
data class ForumCommentVM(
        val fileId: UUID?,
        val title: String,
        val imageUrl: String? = null,
        val subtitle: String? = null,
        val externalUrl: String? = null,
        val commentPermission: ForumCommentPermission = ForumCommentPermission.NONE,
        val commentAccessLevel: ForumCommentAccessLevel = ForumCommentAccessLevel.FULL
) {
    /**
     * Свойство, возвращающее признак доступности возможности комментировать.
     */
    val isCommentSendAvailable: Boolean
        get() = commentPermission == ForumCommentPermission.READ_WRITE
}
