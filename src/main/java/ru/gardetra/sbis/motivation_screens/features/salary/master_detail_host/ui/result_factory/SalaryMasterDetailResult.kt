package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.result_factory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthPagerContainerResult
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.Label

/**
 * Результат зарплатного экрана, предназначенный для передачи хосту
 */
@Parcelize
internal class SalaryMasterDetailResult(
    val label: Label.ResultLabel
) : SalaryListSelectionResult, MonthPagerContainerResult, PayslipSelectionResult, Parcelable
