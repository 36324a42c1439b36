package ru.gardetra.sbis.reporting.contract

import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingActivityProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider

/**
 *  Интерфейс для фрагментов в Отчетности
 */
interface ReportingFeatureWithResult : ReportingActivityProvider,
    ReportingReportActionProvider, ReportingRequirementActionProvider
