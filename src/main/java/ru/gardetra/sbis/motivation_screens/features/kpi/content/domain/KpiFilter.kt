/*
 * Holds the KPI screen's current selection (participant, period, scheme and an optional kpiId) and
 * converts it into the two forms used downstream. One form is the controller's generated filter,
 * and the other is the fragment arguments for the task list, built together with a KPITasksArgs.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.domain

import android.os.Parcelable

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature

/**
 * @property personUUID идентификатор участника в рейтинге,
 * @property period период, который нужно отобразить,
 * @property scheme схема показателей, которые нужно выбрать.
 */
@Parcelize
data class KpiFilter(
    val personUUID: UUID,
    val period: Period,
    val scheme: KpiScheme,
    val kpiId: Long? = null
) : Parcelable {

    /**
     * Дата периода фильтрации.
     */
    val date: Date
        get() = period.startDate

    /**
     * The period is converted by the period itself, and the scheme is passed by its id; kpiId is
     * not included.
     */
    fun toControllerFilter(): ru.gardetra.sbis.motivation.generated.KpiFilter =
        ru.gardetra.sbis.motivation.generated.KpiFilter(
            period.toController(), this.personUUID, scheme.id
        )

    /**
     * The KPI id comes from tasksArgs, not from this filter's kpiId. Both period bounds become
     * Joda LocalDate values. The main group is never null because it falls back to ANY, while the
     * additional group may be null.
     */
    fun toTasksFilter(tasksArgs: KPITasksArgs) = KpiTasksFeature.FragmentArgs(
        personUUID,
        tasksArgs.kpiId,
        LocalDate.fromDateFields(period.startDate),
        LocalDate.fromDateFields(period.endDate),
        tasksArgs.mainRegistryGroup,
        tasksArgs.additionalRegistryGroup
    )
}
