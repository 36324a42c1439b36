package ru.gardetra.sbis.meetings_common.ui.invitation_button

import ru.gardetra.sbis.meetings_common.menu.WebinarButtonAction

/**
 * Класс-обертка для колбэков [InvitationButtonClickListener] для действий [WebinarButtonAction]
 */
interface WebinarButtonClickListener : InvitationButtonClickListener<WebinarButtonAction>
