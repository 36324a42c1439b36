/*
 * Events of the Saby info dialog: one choice to continue, one to cancel.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.mvi

internal sealed class SabyInfoEvent {

    data object Continue : SabyInfoEvent()

    data object Cancel : SabyInfoEvent()
}
