/*
 * Lists the webinar card button states. Each state has the numeric id EventButtonType requires and
 * the string resource shown on the button, with ids running 0 to 4 in declaration order.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.button.type

import androidx.annotation.StringRes

import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.meetings_common.ui.invitation_button.EventButtonType

/**
 * Типы кнопки приглашения на экране Карточки Вебинара.
 *
 * @property textRes  ресурс текста кнопки
 *
 * @see EventButtonType
 */
enum class CardWebinarButtonType(override val id: Int, @StringRes val textRes: Int) : EventButtonType {
    PARTICIPATION(0, R.string.meetings_common_button_text_question),
    PARTICIPATION_ACCEPTED(1, R.string.meetings_common_button_text_participate),
    PARTICIPATION_REJECTED(2, R.string.meetings_common_button_text_not_participate),
    /**
     * This text and the next come from the meeting module's resources, while the first three come
     * from the common meetings module.
     */
    PARTICIPATION_FAVOURITE(3, ru.gardetra.sbis.meeting.R.string.meeting_webinar_button_text_favourite),
    TO_WEBINAR(4, ru.gardetra.sbis.meeting.R.string.meeting_webinar_button_text_to_webinar)
}
