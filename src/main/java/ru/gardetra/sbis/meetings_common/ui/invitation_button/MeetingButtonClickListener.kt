package ru.gardetra.sbis.meetings_common.ui.invitation_button

import ru.gardetra.sbis.meetings_common.menu.MeetingButtonAction

/**
 * Класс-обертка для колбэков [InvitationButtonClickListener] для действий [MeetingButtonAction]
 */
interface MeetingButtonClickListener : InvitationButtonClickListener<MeetingButtonAction>
