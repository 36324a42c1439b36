package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import android.text.Spannable
import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных события журнала событий в простом или расширенном отображении.
 *
 */
internal sealed class PassageItemVM(showFully: Boolean = false) {

    /**
     * Identity for areTheSame; content is checked separately by hasTheSameContent.
     */
    abstract val itemId: String
    abstract val action: CharSequence?
    abstract val actionIcon: CharSequence?
    abstract val comment: CharSequence?
    var needShowFully: ObservableBoolean = ObservableBoolean(showFully)
        /**
         * Replaced only in rebindObservables. Start begins with true, End with the default false.
         */
        private set

    /** Есть ли действие пользователя */
    open val hasAction: Boolean
        get() = !action.isNullOrEmpty()

    /** Есть ли ид иконки действия пользователя */
    open val hasActionIcon: Boolean
        get() = !actionIcon.isNullOrEmpty()

    /** Есть ли комментарий к действию пользователя */
    open val hasComment: Boolean
        get() = !comment.isNullOrEmpty()

    /** @SelfDocumented */
    fun areTheSame(otherItem: PassageItemVM): Boolean = itemId == otherItem.itemId

    /** @SelfDocumented */
    fun hasTheSameContent(otherItem: PassageItemVM): Boolean = when {
        action != otherItem.action -> false
        actionIcon != otherItem.actionIcon -> false
        // Compared as text via toString, so span differences are ignored; a null comment and the
        // literal text "null" compare equal.
        comment.toString() != otherItem.comment.toString() -> false
        else -> true
    }

    /** @SelfDocumented */
    fun rebindObservables(oldItem: PassageItemVM) {
        // Takes the old instance, not its value, so the shown-fully state set on the old item
        // carries over to the new one.
        needShowFully = oldItem.needShowFully
    }

    /**
     * Начало события в журнале событий. В расширенным отображении содержит список сообщений.
     *
     * @param executorDesc              Описание исполнителя или список исполнителей
     * @param executorAvatarData        Данные аватара
     * @param startDatetime             Дата и время начала
     * @param endDatetime               Дата и время окончания
     * @param signIcon                  Ид иконки сертификата
     * @param messagesCounter           Счетчик сообщений
     * @param areMessagesShown          Флаг, отображаются ли сообщения
     * @param onPersonClick             Обратный вызов на клик по исполнителю
     * @param onMessagesToggleClick     Обратный вызов на клик по списку сообщений
     */
    class Start (
        override val itemId: String,
        override val action: CharSequence?,
        override val actionIcon: CharSequence?,
        override val comment: Spannable?,
        val executorDesc: CharSequence?,
        val executorAvatarData: List<PhotoData>,
        val startDatetime: CharSequence?,
        val endDatetime: CharSequence?,
        val signIcon: CharSequence?,
        val messagesCounter: Int,
        areMessagesShown: Boolean,
        val onPersonClick: () -> Unit,
        var onMessagesToggleClick: () -> Unit
    ) : PassageItemVM(true), ComparableItem<Start> {

        /**
         * The constructor flag only seeds this; rebindObservables replaces it with the old item's
         * instance, so on update the new flag is ignored.
         */
        var areMessagesShown: ObservableBoolean = ObservableBoolean(areMessagesShown)
            private set

        /** Есть ли сообщения   */
        val hasMessages: Boolean
            get() = messagesCounter > 0

        /** @SelfDocumented */
        override fun areTheSame(otherItem: Start): Boolean = super<PassageItemVM>.areTheSame(otherItem)

        /** @SelfDocumented */
        override fun hasTheSameContent(otherItem: Start): Boolean = when {
            // Expand flags and click callbacks are not compared; a change in messagesCounter alone
            // counts as new content.
            !super<PassageItemVM>.hasTheSameContent(otherItem) -> false
            executorDesc != otherItem.executorDesc -> false
            executorAvatarData != otherItem.executorAvatarData -> false
            startDatetime != otherItem.startDatetime -> false
            endDatetime != otherItem.endDatetime -> false
            signIcon != otherItem.signIcon -> false
            messagesCounter != otherItem.messagesCounter -> false
            else -> true
        }

        /** @SelfDocumented */
        fun rebindObservables(oldItem: Start) {
            // This overloads the base method rather than overriding it, so a caller holding a
            // PassageItemVM reference runs only the base version and the messages state is not
            // carried over.
            super.rebindObservables(oldItem)
            // Opens messages when they first appear: old counter 0, new 3 shows them; from 2 to 5
            // the earlier choice stays. Set on the old instance because that is the one kept.
            if (oldItem.messagesCounter == 0 && messagesCounter > 0) {
                oldItem.areMessagesShown.set(true)
            }
            areMessagesShown = oldItem.areMessagesShown
        }
    }

    /**
     * Завершение события в журнале событий.
     * В расширенным отображении содержит список вложений.
     *
     * @param endDatetime               Дата и время окончания
     * @param attachments               Список вложений
     * @param attachmentsActionListener Слушатель операций с вложениями
     */
    class End(
        override val itemId: String,
        override val action: CharSequence?,
        override val actionIcon: CharSequence?,
        override val comment: Spannable?,
        val endDatetime: CharSequence?,
        val attachments: List<AttachmentRegisterModel>,
        val attachmentsActionListener: AttachmentsActionListener?
    ) : PassageItemVM(), ComparableItem<End> {

        /** Есть ли вложения  */
        val hasAttachments: Boolean
            get() = attachments.isNotEmpty()

        /** @SelfDocumented  */
        override fun areTheSame(otherItem: End): Boolean = super<PassageItemVM>.areTheSame(otherItem)

        /** @SelfDocumented  */
        override fun hasTheSameContent(otherItem: End): Boolean = when {
            !super<PassageItemVM>.hasTheSameContent(otherItem) -> false
            endDatetime != otherItem.endDatetime -> false
            // Compared element by element and in order; attachmentsActionListener is not compared.
            attachments != otherItem.attachments -> false
            else -> true
        }
    }
}
