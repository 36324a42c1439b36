package ru.gardetra.sbis.calendar.events.plan_vacation.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType

/**
 * Список возможных действий в меню карточки предложенного события.
 */
internal enum class PlanVacationMenuItem(
    @StringRes val titleRes: Int,
    val icon: SabyFontIcon,
    val destructive: Boolean = false,
    var type: PlanVacationType? = null,
) {
    /** Открыть документ. */
    OPEN_DOC(
        titleRes = R.string.calendar_design_open_doc,
        icon = SabyIcon.Icon.document
    ),

    /** Редактирование. */
    CHANGE(
        titleRes = R.string.calendar_design_change,
        icon = SabyIcon.Icon.edit
    ),

    /** Удалить событие. */
    DELETE(
        titleRes = R.string.calendar_design_delete,
        icon = SabyIcon.Icon.erase,
        destructive = true
    ),

    /** Восстановить документы и удалить. */
    RECOVER(
        titleRes = R.string.calendar_design_card_restore_documents,
        icon = SabyIcon.Icon.restore,
        type = PlanVacationType.ON_DELETION,
        destructive = true,
    ),
}
