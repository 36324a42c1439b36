package ru.gardetra.sbis.socnet_comment.ui.commentoptions.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentMessageType

/**
 * Модель для передачи информации об опциях выбранного комментария в диалоговый фрагмент и обратно при необходимости.
 *
 * @property messageUuid uuid выбранного сообщения.
 * @property themeUuid uuid темы конфликта, в котором находится выбранное сообщение.
 * @property documentUuid uuid документа, владельца комментариев.
 * @property messageType тип комментария: собственное, сторонее или автоматическое сообщение.
 * @property canReply доступность опции ответа.
 * @property canEdit доступность опции редактирования.
 * @property canDelete доступность опции удаления для всех.
 * @property canDeleteForMe доступность опции удаления только для себя.
 * @property canRate доступность опции добавления эмоций.
 * @property canResend доступность опции повторной отправки.
 * @property canCopy доступность опции копировании.
 * @property canReport доступность опции защиты от нежелательных действий.
 * @property popupMenuAnchorTag тэг для поиска View, использующейся в качестве якоря всплывающего меню реакций с повторной отправкой.
 */
data class CommentOptionsTransferModel(
    @JvmField val messageUuid: UUID,
    @JvmField val themeUuid: UUID,
    @JvmField val documentUuid: UUID?,
    @JvmField val messageType: CommentMessageType,
    @JvmField val canReply: Boolean,
    @JvmField val canEdit: Boolean,
    @JvmField val canDelete: Boolean,
    @JvmField val canDeleteForMe: Boolean,
    @JvmField val canRate: Boolean,
    @JvmField val canResend: Boolean,
    @JvmField val canCopy: Boolean,
    @JvmField val canReport: Boolean,
    @JvmField val popupMenuAnchorTag: String?
) : Parcelable {

    /**
     * Reads must follow writeToParcel field by field in the same order, so a new field has to be
     * added to both. The nullable documentUuid uses a safe cast because a written null reads back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readSerializable() as UUID,
        parcel.readSerializable() as? UUID,
        parcel.readSerializable() as CommentMessageType,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    /**
     * Функция подсчета правдивости утверждения того, что выбранное сообщение имеет доступные для использования опции.
     */
    fun hasActiveOptions(): Boolean = canReply || canEdit || canDelete || canDeleteForMe || canRate || canResend

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(messageUuid)
        parcel.writeSerializable(themeUuid)
        parcel.writeSerializable(documentUuid)
        parcel.writeSerializable(messageType)
        // Each flag is one byte, 1 or 0. The reader treats any nonzero byte as true.
        parcel.writeByte(if (canReply) 1 else 0)
        parcel.writeByte(if (canEdit) 1 else 0)
        parcel.writeByte(if (canDelete) 1 else 0)
        parcel.writeByte(if (canDeleteForMe) 1 else 0)
        parcel.writeByte(if (canRate) 1 else 0)
        parcel.writeByte(if (canResend) 1 else 0)
        parcel.writeByte(if (canCopy) 1 else 0)
        parcel.writeByte(if (canReport) 1 else 0)
        // writeString accepts null and readString returns it, so a missing anchor tag round-trips
        // as null.
        parcel.writeString(popupMenuAnchorTag)
    }

    /**
     * Nothing here is a file descriptor, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is the field
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<CommentOptionsTransferModel> {

        override fun createFromParcel(parcel: Parcel): CommentOptionsTransferModel = CommentOptionsTransferModel(parcel)

        /**
         * The array starts filled with nulls, and the caller fills the slots.
         */
        override fun newArray(size: Int): Array<CommentOptionsTransferModel?> = arrayOfNulls(size)

    }

}
