/*
 * Maps clicks in the salary list and payslip screens to concrete result objects. Each method wraps
 * the constructor values it needs into one result type. Dialog results carry the tag constants
 * that the host delegate lists in dialogTags.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.feature_host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import java.util.Date
import java.util.UUID

@Parcelize
internal class SalaryListSelectionResultFactory(
    private val currentUserUUID: UUID,
    private val openArgs: FragmentOpenArgs,
    private val resultKeys: ResultKeys,
    private val isTablet: Boolean,
    private val hideBottomNavigationIntoHierarchy: Boolean,
) : SalaryListSelectionResult.Factory, PayslipSelectionResult.Factory, Parcelable {

    override fun getResultForClickOnWantAdvance(): SalaryListSelectionResult {
        // isTablet is forwarded only to this result.
        return SalaryClickOnWantAdvanceResult(isTablet, EARLY_ADVANCE_DIALOG_TAG)
    }

    override fun getResultForClickOnCancelAdvance(): SalaryListSelectionResult {
        return SalaryClickOnCancelAdvanceResult(CANCEL_ADVANCE_DIALOG_TAG)
    }

    override fun getResultForClickOnAchievement(
        docUUID: UUID,
        type: AchievementsType
    ): PayslipSelectionResult {
        return PayslipClickOnAchievement(docUUID, type, openArgs)
    }

    override fun getResultForClickOnMonth(month: Date): SalaryListSelectionResult {
        // Passes this factory along, so the month screen opened from the result builds its own
        // results with the same user, keys and open args.
        return SalaryClickOnMonthResult(month, currentUserUUID, this, hideBottomNavigationIntoHierarchy, resultKeys, openArgs)
    }

    override fun getResultForClickOnPayouts(): SalaryListSelectionResult {
        return SalaryClickOnPayoutsResult(openArgs, hideBottomNavigationIntoHierarchy)
    }

    override fun getResultForClickOnInfoButton(
        message: String,
        detailMessage: String
    ): SalaryListSelectionResult {
        return SalaryClickOnInfoButtonResult(message, detailMessage, INFO_DIALOG_TAG)
    }
}
