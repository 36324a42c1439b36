package ru.gardetra.sbis.meetings_common.ui.invitation_button

import android.view.View
import java.util.UUID
import ru.gardetra.sbis.meetings_common.action.EventAction

/**
 * Колбэк для реагирования на нажатие на кнопку приглашения в карточках событий и звонков.
 * Применим часто в [BaseButtonVMMapper]
 *
 * @param EVENT_ACTION тип действий для кнопки
 */
interface InvitationButtonClickListener<EVENT_ACTION : EventAction> {
    /**
     * Метод для нажатия на кнопку
     *
     * @param view вью на которую нажали
     * @param eventId UID события на карточке которого нажали
     * @param action действие, которое требуется выполнить при нажатии на кнопку
     */
    fun onClickInvitationButton(view: View, eventId: UUID, action: EVENT_ACTION?)
}
