/*
 * Puts the FeatureProvider of ExpenseReportFeature into CalendarPlugin under the property
 * expenseReportFeature.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar_decl.calendar.ExpenseReportFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ExpenseReportFeatureProviderSetter : (FeatureProvider<ExpenseReportFeature>) -> Unit {

    /**
     * The field holds the provider rather than the feature, so callers must still call get.
     */
    override fun invoke(provider: FeatureProvider<ExpenseReportFeature>) {
        CalendarPlugin.expenseReportFeature = provider
    }
}
