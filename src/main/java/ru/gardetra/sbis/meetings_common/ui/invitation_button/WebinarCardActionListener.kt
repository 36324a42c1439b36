package ru.gardetra.sbis.meetings_common.ui.invitation_button

import java.util.UUID

/**
 * Колбэк-обертка для нажатий на элементы карточки вебинара
 */

interface WebinarCardActionListener : WebinarButtonClickListener {
    /**
     * Вызывается при клике на заголовок списка участников вебинара
     *
     * @param eventId идентификатор события
     */
    fun onParticipantsHeaderClick(eventId: UUID)
}
