package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWorkingPeriodsItemBinding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.staffdoc.generated.PeriodVacationSpecState

internal val CadresDocumentsVacationsWorkingPeriodsItemBinding.context: Context
    get() = root.context

/**
 * Exhaustive over the nullable state: null gets the default text color, and a new enum constant
 * will not compile until it is mapped here.
 */
@AttrRes
fun PeriodVacationSpecState?.toTextColorAttr(): Int {
    return when (this) {
        null -> R.attr.textColor
        PeriodVacationSpecState.INACTIVE -> R.attr.labelTextColor
        PeriodVacationSpecState.WARNING -> R.attr.warningTextColor
    }
}
