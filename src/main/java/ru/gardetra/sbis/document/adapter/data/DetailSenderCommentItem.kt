package ru.gardetra.sbis.document.adapter.data

import android.text.Spannable
import android.text.method.LinkMovementMethod

import ru.gardetra.sbis.common_views.CustomLinkMovementMethod

/**
 * Элемент, отображающий комментарий автора в деталях задач.
 *
 * @property senderComment Комментарий отправитора(автора)
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class DetailSenderCommentItem(
    val senderComment: Spannable?
) {

    /**
     * Видимость комментария отправитора
     */
    val isSenderCommentVisible: Boolean
        get() = senderComment?.isNotEmpty() == true


    /**
     * Метод обработки нажатия на ссылки
     */
    val movementMethod: LinkMovementMethod
            = CustomLinkMovementMethod.getInstance()
}
