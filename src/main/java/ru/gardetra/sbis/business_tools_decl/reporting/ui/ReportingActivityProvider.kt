package ru.gardetra.sbis.business_tools_decl.reporting.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов отчетности.
 */
interface ReportingActivityProvider : Feature
