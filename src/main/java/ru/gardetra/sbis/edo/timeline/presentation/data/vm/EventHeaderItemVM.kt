/*
 * Describes event-log header items in two forms, a plain Default and an Approval form that adds a
 * comment, author, avatar, author click handler and attachments. Each form implements
 * ComparableItem for its own type by calling the base-class checks through
 * super<EventHeaderItemVM>. A list diff therefore matches items by itemId, then compares title,
 * icon and startDatetime to decide whether content changed. Approval also compares
 * approvalComment, authorName, authorAvatarData and the attachments list. eventCloudId, onClick,
 * onAuthorClick and attachmentsActionListener are never compared, so a change in them alone still
 * counts as the same content.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import android.text.Spannable
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных простого или расширенного отображения заголовка события журнала событий.
 *
 */
internal sealed class EventHeaderItemVM {
    /**
     * The only key used by areTheSame. Two items with itemId "a" are treated as one item even if
     * every other field differs, and hasTheSameContent then decides whether the row needs to be
     * redrawn.
     */
    abstract val itemId: String
    /**
     * Takes no part in either comparison, so a new value here with an unchanged itemId, title,
     * icon and startDatetime is reported as unchanged content.
     */
    abstract val eventCloudId: Long?
    abstract val title: CharSequence
    /**
     * Compared with ==, so two items that both have a null icon match on this field, while a null
     * icon against a non-null icon makes the contents differ.
     */
    abstract val icon: CharSequence?
    abstract val startDatetime: String?
    abstract val onClick: (() -> Unit)?

    /** @SelfDocumented. */
    fun areTheSame(otherItem: EventHeaderItemVM): Boolean = itemId == otherItem.itemId

    /** @SelfDocumented. */
    fun hasTheSameContent(otherItem: EventHeaderItemVM): Boolean =
        title == otherItem.title &&
                icon == otherItem.icon &&
                startDatetime == otherItem.startDatetime

    /**
     * Простое отображение заголовка события.
     */
    class Default(
        override val itemId: String,
        override val eventCloudId: Long?,
        override val title: CharSequence,
        override val icon: CharSequence?,
        override val startDatetime: String?,
        override val onClick: (() -> Unit)?
    ): EventHeaderItemVM(), ComparableItem<Default> {

        /** @SelfDocumented. */
        override fun areTheSame(otherItem: Default): Boolean = super<EventHeaderItemVM>.areTheSame(otherItem)

        /** @SelfDocumented. */
        override fun hasTheSameContent(otherItem: Default): Boolean =
            super<EventHeaderItemVM>.hasTheSameContent(otherItem)
    }

    /**
     * Расширенное отображение заголовка события.
     *
     * @param approvalComment       Контент с комментарием
     * @param authorName            Имя автора
     * @param authorAvatarData      Данные для отображения аватара автора
     * @param onAuthorClick         Функция по обработке клика на блок с автором
     * @param attachments           Список вложений
     * @param attachmentsActionListener Слушатель операций с вложениями
     */
    class Approval(
        override val itemId: String,
        override val eventCloudId: Long?,
        override val title: CharSequence,
        override val icon: CharSequence?,
        override val startDatetime: String?,
        val approvalComment: Spannable?,
        val authorName: CharSequence,
        val authorAvatarData: PhotoData,
        val onAuthorClick: () -> Unit,
        val attachments: List<AttachmentRegisterModel>,
        val attachmentsActionListener: AttachmentsActionListener?,
        override val onClick: (() -> Unit)?
    ): EventHeaderItemVM(), ComparableItem<Approval> {

        /** @SelfDocumented. */
        val hasAttachments: Boolean
            get() = attachments.isNotEmpty()

        /** @SelfDocumented. */
        override fun areTheSame(otherItem: Approval): Boolean = super<EventHeaderItemVM>.areTheSame(otherItem)

        /** @SelfDocumented. */
        override fun hasTheSameContent(otherItem: Approval): Boolean =
            super<EventHeaderItemVM>.hasTheSameContent(otherItem) &&
            approvalComment == otherItem.approvalComment &&
            authorName == otherItem.authorName &&
            authorAvatarData == otherItem.authorAvatarData &&
            attachments == otherItem.attachments
    }
}
