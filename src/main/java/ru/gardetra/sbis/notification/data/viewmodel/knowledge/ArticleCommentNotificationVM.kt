/*
 * Holds what a comment-on-article notification shows: avatar data, the commenter's name and the
 * comment text with their colours, plus the attachment list manager required by
 * AttachmentManagerHolder. It binds itself to the layout under one data-binding variable. Its
 * equals and hashCode build on BaseArticleNotificationVM, which compares articleUuid and the base
 * notification state before the fields here are checked.
 */
package ru.gardetra.sbis.notification.data.viewmodel.knowledge

import android.util.SparseArray
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager

/**
 * Вью-модель нотификации о комментарии к статье
 *
 * @param photoData       - данные аватара
 * @param personNameColor -  @ColorInt цвет имени человека, оставившего комментарий
 * @param personName      - имя человека, оставившего комментарий
 * @param commentTextColor - @ColorInt цвет текста комментария
 * @param commentText     - текст комментария
 *
 */
class ArticleCommentNotificationVM(
    kind: String
) : BaseArticleNotificationVM(kind), AttachmentManagerHolder {

    var photoData: PhotoData? = null
    /**
     * Colour ints default to 0, which as an ARGB value is fully transparent, until a caller sets
     * them.
     */
    @ColorInt
    var personNameColor: Int = 0
    var personName: String? = null
    @ColorInt
    var commentTextColor: Int = 0
    var commentText: String? = null

    override var documentListViewManager: AbstractDocumentListViewManager? = null


    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ArticleCommentNotificationVM, this@ArticleCommentNotificationVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this::class.java != other?.javaClass) return false
        // Delegates to BaseArticleNotificationVM.equals, which repeats the class check and
        // compares articleUuid before the base notification fields.
        if (!super.equals(other)) return false

        other as ArticleCommentNotificationVM

        if (personName != other.personName) return false
        if (commentText != other.commentText) return false
        if (personNameColor != other.personNameColor) return false
        if (commentTextColor != other.commentTextColor) return false
        // photoData and the attachment manager are compared through their own equals.
        if (photoData != other.photoData) return false
        if (documentListViewManager != other.documentListViewManager) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (personName?.hashCode() ?: 0)
        result = 31 * result + (commentText?.hashCode() ?: 0)
        // Colour ints are added directly. For example, with base hash h and both strings null, the
        // result after this line is 29791h + personNameColor.
        result = 31 * result + personNameColor
        result = 31 * result + commentTextColor
        result = 31 * result + (photoData?.hashCode() ?: 0)
        result = 31 * result + (documentListViewManager?.hashCode() ?: 0)
        return result
    }

}
