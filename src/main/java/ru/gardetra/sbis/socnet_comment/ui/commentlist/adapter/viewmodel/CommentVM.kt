package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData

/**
 * Модель данных для представления комментария к записи или ответа на комментарий
 */
class CommentVM(
    itemTypeId: String,
    anchor: CommentAnchor,
    messageType: CommentMessageType
) : BaseCommentVM(itemTypeId, anchor, messageType) {

    /**
     * Данные для отображения имени автора
     */
    @JvmField
    var commentAuthor: CharSequence? = null

    /**
     * Данные для отображения получателей
     */
    @JvmField
    var commentRecipients: String? = null

    /**
     * Строка со счетчиком получателей [commentRecipients]
     */
    @JvmField
    var commentRecipientsCount: String? = null

    /**
     * Данные для отображения аватара автора
     */
    @JvmField
    var personViewData: PersonData? = null

    /**
     * Данные для отображения текста. Считается, что в это поле приходит подготовленный {@link Spannable)
     * со всеми спанами.
     */
    @JvmField
    var text: CharSequence? = null

    /**
     * Данные для отображения даты
     */
    @JvmField
    var date: String? = null

    /**
     * Данные для отображения вложений.
     */
    @JvmField
    var attachments: List<AttachmentModel>? = null

    /**
     * Данные для отображения рейтинговой панели.
     */
    @JvmField
    var ratingData: SocnetRatingData? = null

    /**
     * Данные для отображения эмоджи-панели.
     */
    @JvmField
    var reactionData: SocnetReactionData? = null

    /**
     * Признак доступности действия "Удалить" для текущего пользователя
     */
    @JvmField
    var canDeleteForMe: Boolean = false

    /**
     * Признак доступности действия "Удалить" для всех
     */
    @JvmField
    var canDelete: Boolean = false

    /**
     * Признак доступности действия "Редактировать"
     */
    @JvmField
    var canEdit: Boolean = false

    /**
     * Признак доступности действия "Ответ"
     */
    @JvmField
    var canReply: Boolean = false

    /**
     * Признак доступности действия "Повторно отправить"
     */
    @JvmField
    var canResend: Boolean = false

    /**
     * Признак доступности действия "Копировать"
     */
    @JvmField
    var canCopy: Boolean = false

    /**
     * Признак доступности действия "Пожаловаться"
     */
    @JvmField
    var canReport: Boolean = false

    /**
     * Признак удаления комментария / ответа
     */
    @JvmField
    var isDeleted: Boolean = false

    /**
     * Признак заблокированности комментария / ответа
     */
    @JvmField
    var isBlocked: Boolean = false

    /**
     * Признак выбранности комментария / ответа
     */
    @JvmField
    var isMarked: Boolean = false

    /**
     * Признак просмотренности комментария / ответа
     */
    @JvmField
    @Transient var isRead = true

    /**
     * Цвет статуса синхронизации
     */
    @JvmField
    var syncStatusColor: SbisColor = SbisColor.Int(0)

    /**
     * Иконка статуса синхронизации
     */
    @JvmField
    var syncStatusIcon: SabyFontIcon? = null

    // Разные типы вью для комментария и ответа
    override fun getViewType(): Int {
        // ROOT and ANSWER get separate view types, so their holders are never recycled into each
        // other. The two values must stay distinct from each other and from every other view type
        // in the same adapter.
        return if (messageType == CommentMessageType.ROOT) {
            2147059425
        } else {
            2147059426
        }
    }

    /**
     * The holder fills its views directly in executeBind, so no databinding variables are
     * supplied.
     */
    override fun createBindingVariables(): SparseArray<Any?> {
        return SparseArray(0)
    }

    /**
     * isRead is left out of equals and hashCode, so a change in read state alone does not make two
     * items differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check requires exactly the same class, so a subclass instance is never equal to a
        // CommentVM.
        if (javaClass != other?.javaClass) return false
        // The base class compares the fields it owns, such as the anchor and message type.
        if (!super.equals(other)) return false

        other as CommentVM

        // CharSequence defines no content equality, and a String and a Spannable with the same
        // text are not equal. That is why CommonUtils.equals is used here instead of ==.
        if (!CommonUtils.equals(commentAuthor, other.commentAuthor)) return false
        if (commentRecipients != other.commentRecipients) return false
        if (commentRecipientsCount != other.commentRecipientsCount) return false
        if (personViewData != other.personViewData) return false
        if (!CommonUtils.equals(text, other.text)) return false
        if (date != other.date) return false
        if (attachments != other.attachments) return false
        if (ratingData != other.ratingData) return false
        if (reactionData != other.reactionData) return false
        if (canDeleteForMe != other.canDeleteForMe) return false
        if (canDelete != other.canDelete) return false
        if (canEdit != other.canEdit) return false
        if (canReply != other.canReply) return false
        if (canResend != other.canResend) return false
        if (canCopy != other.canCopy) return false
        if (canReport != other.canReport) return false
        if (isDeleted != other.isDeleted) return false
        if (isBlocked != other.isBlocked) return false
        if (isMarked != other.isMarked) return false
        if (syncStatusColor != other.syncStatusColor) return false
        if (syncStatusIcon != other.syncStatusIcon) return false

        return true
    }

    /**
     * Fields are mixed in with the usual 31-multiplier scheme. For example, with a base hash of 1
     * and an author hash of 5, the running result is 31 * 1 + 5 = 36.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (commentAuthor?.hashCode() ?: 0)
        result = 31 * result + (commentRecipients?.hashCode() ?: 0)
        result = 31 * result + (commentRecipientsCount?.hashCode() ?: 0)
        result = 31 * result + (personViewData?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (ratingData?.hashCode() ?: 0)
        result = 31 * result + (reactionData?.hashCode() ?: 0)
        // Boolean.hashCode() gives 1231 for true and 1237 for false.
        result = 31 * result + canDeleteForMe.hashCode()
        result = 31 * result + canDelete.hashCode()
        result = 31 * result + canEdit.hashCode()
        result = 31 * result + canReply.hashCode()
        result = 31 * result + canResend.hashCode()
        result = 31 * result + canCopy.hashCode()
        result = 31 * result + canReport.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + isBlocked.hashCode()
        result = 31 * result + isMarked.hashCode()
        result = 31 * result + syncStatusColor.hashCode()
        result = 31 * result + (syncStatusIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * Анимация изменений через [RecyclerView.ItemAnimator] не поддерживается.
     */
    override fun supportChangeAnimation(otherItem: Any?): Boolean {
        // This returns false for every otherItem, so changes are always rebound without a change
        // animation.
        return false
    }

    /**
     * Payload изменения для холдера: новая модель, если изменение не анимируется.
     */
    fun getChangePayload(newItem: CommentVM): Any? = if (supportChangeAnimation(newItem)) null else newItem
}
