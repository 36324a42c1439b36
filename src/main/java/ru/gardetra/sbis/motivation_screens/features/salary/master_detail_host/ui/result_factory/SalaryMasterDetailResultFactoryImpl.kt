/*
 * Builds the results that the salary list, the month pager and the payslip screen hand back to
 * their host. Each method wraps one Label.ResultLabel case in a SalaryMasterDetailResult. Because
 * one instance implements all three factory interfaces and is Parcelable, the same object can be
 * passed to each of those screens as an argument. The methods do not depend on each other and can
 * be called in any order. The only state is personUUID, and only the month-click result uses it.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.result_factory

import android.os.Parcelable

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.achievements.toAchievementsFeatureType
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthPagerContainerResult
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.Label

/**
 * Фабрика результатов для внешних экранов от фичи зарплаты, а также для списка зарплаты
 */
@Parcelize
internal class SalaryMasterDetailResultFactoryImpl(
    private val personUUID: UUID
) : SalaryListSelectionResult.Factory, MonthPagerContainerResult.Factory, PayslipSelectionResult.Factory, Parcelable {

    /**
     * A selected month produces HighlightMonth, which only highlights it. A clicked month produces
     * OpenSalaryDetails instead (see getResultForClickOnMonth).
     */
    override fun getResultForSelectedMonth(month: Date): MonthPagerContainerResult =
        SalaryMasterDetailResult(Label.ResultLabel.HighlightMonth(month))

    override fun getResultForClickOnAchievement(
        docUUID: UUID,
        type: AchievementsType
    ): PayslipSelectionResult {
        // The declaration-level AchievementsType is mapped to the screens-level feature type
        // before it goes into the label.
        val achievementsFeatureType = type.toAchievementsFeatureType()
        return SalaryMasterDetailResult(Label.ResultLabel.OpenAchievement(docUUID, achievementsFeatureType))
    }

    override fun getResultForClickOnCancelAdvance(): SalaryListSelectionResult =
        SalaryMasterDetailResult(Label.ResultLabel.OpenCancelEarlyAdvanceDialog)

    override fun getResultForClickOnInfoButton(
        message: String,
        detailMessage: String
    ): SalaryListSelectionResult =
        SalaryMasterDetailResult(Label.ResultLabel.OpenInfoDialog(message, detailMessage))

    /**
     * This is the only method that reads the constructor's personUUID. It pairs that UUID with the
     * clicked month so the details screen gets both.
     */
    override fun getResultForClickOnMonth(month: Date): SalaryListSelectionResult =
        SalaryMasterDetailResult(Label.ResultLabel.OpenSalaryDetails(personUUID, month))

    override fun getResultForClickOnPayouts(): SalaryListSelectionResult =
        SalaryMasterDetailResult(Label.ResultLabel.OpenPayouts)

    override fun getResultForClickOnWantAdvance(): SalaryListSelectionResult =
        SalaryMasterDetailResult(Label.ResultLabel.OpenEarlyAdvanceDialog)
}
