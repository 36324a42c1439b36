/*
 * Meeting action carrying the model of a dialog to open.
 */
package ru.gardetra.sbis.meetings_common.action

import ru.gardetra.sbis.meetings_common.dialogs.DialogModel

data class OpenDialogAction(
    val dialogModel: DialogModel
) : MeetingAction()
