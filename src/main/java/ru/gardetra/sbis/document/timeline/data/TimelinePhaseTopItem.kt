package ru.gardetra.sbis.document.timeline.data

import android.text.Spannable
import android.text.SpannableString

import androidx.annotation.DimenRes
import androidx.databinding.ObservableBoolean

import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.task_common.R

/**
 * Data-класс верхней части этапа хронологии.
 *
 * @param itemId идентификатор элемента
 * @param groupId идентификатор объекта группы
 * @param passageAndComment текст перехода и комментарий
 * @param persons участники этапа
 * @param formattedDate дата основного события
 * @param hasMessages есть ли сообщения
 * @param messagesCount кол-во сообщений
 * @param isMessagesShown признак для отображения сообщения
 * @param isFirstInGroup признак, что данный элемент списка является первым в группе
 * @param separatorDecoration декоратор разделителя
 * @param isHeaderHasStartTime признак наличия времени начала в заголовке
 * @param isCommentExpanded признак развёрнутого комментария
 * @param isSubPhase признак подстановки
 * @param isCollapseToggleShown признак, позволяющий отображать стрелочку
 *
 */
internal data class TimelinePhaseTopItem(
    val itemId: Long = 0,
    val groupId: Long = 0,
    val passageAndComment: Spannable = SpannableString(""),
    val persons: PersonsContainer = PersonsContainer(),
    val formattedDate: String = "",
    val hasMessages: Boolean = false,
    val messagesCount: String = "",
    val isMessagesShown: Boolean = false,
    val isFirstInGroup: Boolean = false,
    val separatorDecoration: MessageSeparatorDecoration = MessageSeparatorDecoration(),
    var isHeaderHasStartTime: Boolean = false,
    var isCommentExpanded: ObservableBoolean = ObservableBoolean(),
    val isSubPhase: Boolean = false,
    val isCollapseToggleShown: ObservableBoolean = ObservableBoolean(),
    var personClickAction: Runnable = Runnable {},
    var messageClickAction: Runnable = Runnable {},
    var longClickAction: Runnable = Runnable {},
    var signIcon: IconicsDrawable? = null,
    private val isNotEmptyPassage: Boolean = false
) {
    @DimenRes
    fun getPhaseTopMarginResId(): Int {
        return if (isFirstInGroup) {
            R.dimen.task_common_timeline_half_base_margin
        } else {
            ru.gardetra.sbis.document.R.dimen.document_timeline_large_margin
        }
    }

    // The label is hidden when the header already carries the start time, which getInstance sets
    // whenever the author name is null or empty.
    fun isShownBeginTimeLabel(): Boolean {
        // Long.MIN_VALUE and positive ids count as groups; zero and other negative ids do not.
        val isGroupPhase = groupId == Long.MIN_VALUE || groupId > 0L
        return formattedDate.isBlank().not() && isGroupPhase && isHeaderHasStartTime.not()
    }

    fun isShownPhasePassage(): Boolean {
        return isMessagesShown.not() && isNotEmptyPassage
    }

    // This reads the toggle flag at call time, so it must be evaluated again after
    // isCollapseToggleShown changes. Sub-phases are never ellipsized.
    fun isEllipsized(): Boolean = isSubPhase.not() && isCollapseToggleShown.get().not()

    internal companion object {

        // Items are matched by itemId alone, which is taken from the phase's compositeId.
        val areItemsTheSame: (TimelinePhaseTopItem, TimelinePhaseTopItem) -> Boolean = { oldItem, newItem ->
            oldItem.itemId == newItem.itemId
        }

        fun TimelinePhase.getInstance(): TimelinePhaseTopItem =
            TimelinePhaseTopItem(
                itemId = compositeId,
                groupId = groupId,
                passageAndComment = passageAndComment,
                persons = persons,
                formattedDate = formattedDate,
                hasMessages = hasMessages,
                messagesCount = messagesCount,
                isMessagesShown = isMessageShown,
                isFirstInGroup = isFirstInGroup,
                separatorDecoration = separatorDecoration,
                isHeaderHasStartTime = persons.authorName.isNullOrEmpty(),
                isCommentExpanded = isCommentExpanded,
                isSubPhase = isSubPhase,
                isCollapseToggleShown = isCollapseToggleShown,
                signIcon = signIcon,
                isNotEmptyPassage = passageName.isBlank().not()
            ).apply {
                // this@getInstance is required because inside apply, unqualified names resolve to
                // the new item's own properties, so the assignments would copy those properties
                // onto themselves.
                personClickAction = this@getInstance.personClickAction
                messageClickAction = this@getInstance.messageClickAction
                // The item's long click comes from the phase's passage long-click action.
                longClickAction = this@getInstance.passageLongClickAction
            }

        // Infix or evaluates every operand. A passage name counts only while messages are hidden,
        // as in isShownPhasePassage.
        fun TimelinePhase.isNotBlankItem(): Boolean =
            hasMessages or ((passageName.isBlank().not() && isMessageShown.not()) or
                persons.executorName.isBlank().not() or (persons.executorPhoto != null))

    }

}
