/*
 * Carries a meeting together with optional button colors, which default to null when none are
 * given.
 */
package ru.gardetra.sbis.meetings_common.ui.invitation_button.model

import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings_common.landing.ButtonColorsVM

data class ButtonTransferModel(

    val event: MeetingBase,
    val buttonVM: ButtonColorsVM? = null

)
