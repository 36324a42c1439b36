/*
 * Lists the button types of the meeting card header. Each type pairs an id exposed through
 * EventButtonType with the string resource that CardMeetingButtonVMMapper uses as the button
 * title.
 */
package ru.gardetra.sbis.meeting.data.mapper.meeting_card.button.type

import androidx.annotation.StringRes

import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.meetings_common.ui.invitation_button.EventButtonType

/**
 * Типы кнопки приглашения на экране Карточки Совещания.
 *
 * @property textRes  ресурс текста кнопки
 *
 * @see EventButtonType
 */
internal enum class CardMeetingButtonType(override val id: Int, @StringRes val textRes: Int) : EventButtonType {
    PARTICIPATION(0, R.string.meetings_common_button_text_question),
    PARTICIPATION_ACCEPTED(1, R.string.meetings_common_button_text_participate),
    /**
     * REJECTED and BUSY below share the same text and differ only in the state they stand for.
     */
    PARTICIPATION_REJECTED(2, R.string.meetings_common_button_text_not_participate),
    PARTICIPATION_BUSY(3, R.string.meetings_common_button_text_not_participate),
    INFORMATION(4, R.string.meetings_common_button_text_informed),
    TO_INFORM(5, R.string.meetings_common_button_text_to_inform),
    /**
     * FINISH takes its text from the meeting module's own resources, unlike the others, which use
     * meetings_common.
     */
    FINISH(6, ru.gardetra.sbis.meeting.R.string.meeting_card_option_finish)
}
