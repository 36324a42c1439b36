/*
 * Chooses a reporting-state icon and its theme color for list items. The icon is picked first, and
 * a state with no icon returns null before any color is resolved. Otherwise the second when picks
 * the color, falling back to TextColor.DEFAULT.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.reporting.ItemIconParams
import ru.gardetra.sbis.reporting.ReportingEventState
import ru.gardetra.sbis.reporting.ReportingEventState.*
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Иконка статуса события отчетности и её цвет; null, если у статуса нет иконки.
 */
internal fun ReportingEventState.getIconParams(context: Context): ItemIconParams? {
    val icon = when (this) {
        CREATED -> SabyIcon.Icon.document
        // These three states share the exclamation icon but differ in color below: OLD_REGLAMENT
        // uses LABEL_CONTRAST, and the other two use DANGER.
        OLD_REGLAMENT, DELIVERY_ERR, SIGN_REJECT -> SabyIcon.Icon.exclamation
        POSTED, DELIVERED, SUCCESSFUL_PART -> SabyIcon.Icon.sent2
        SUCCESSFULL, PRIMARY_DOCS_REJECTED -> SabyIcon.Icon.successful
        DEADLINE_ERR -> SabyIcon.Icon.time
        IMPORTED, ENCRYPTED -> SabyIcon.Icon.lock
        WAITING_SIGN -> SabyIcon.Icon.waitingSignature
        COMPLETE_WITH_PROBLEMS -> SabyIcon.Icon.partiallyReady
        MARKED_AS_COMPLETED -> SabyIcon.Icon.successfulDocument
        else -> return null
    }
    // DEADLINE_ERR gets the time icon in the DANGER color, CREATED gets the document icon in the
    // UNACCENTED color, and SUCCESSFULL gets the successful icon in the SUCCESS color.
    val color = when (this) {
        CREATED, IN_CHECK -> StyleColor.UNACCENTED.getTextColor(context)
        POSTED, MARKED_AS_DO_NOT_SEND -> TextColor.LABEL.getValue(context)
        OLD_REGLAMENT -> TextColor.LABEL_CONTRAST.getValue(context)
        DELIVERED, SUCCESSFULL, COMPLETE_WITH_PROBLEMS, MARKED_AS_COMPLETED, ANSWER_RECEIVED, PRIMARY_DOCS_REJECTED,
        SUCCESSFUL_PART -> StyleColor.SUCCESS.getTextColor(context)
        DELIVERY_ERR, DEADLINE_ERR, COMPLETE_WITH_ERR, IMPORTED, NEED_CORRECTION, WAITING_SIGN, SIGN_REJECT, ENCRYPTED,
        NEED_RESPONSE -> StyleColor.DANGER.getTextColor(context)
        else -> TextColor.DEFAULT.getValue(context)
    }
    return ItemIconParams(icon, color)
}
