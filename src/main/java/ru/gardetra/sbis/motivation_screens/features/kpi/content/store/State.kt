/*
 * Parcelable snapshot of the KPI content screen's state: a foreground flag, optional task
 * arguments and an optional container UUID. With the defaults it holds false and two nulls.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.store

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KPITasksArgs

@Parcelize
data class State(val isForeground: Boolean = false,
                 val tasksArgs: KPITasksArgs? = null,
                 val customContainerUUID: UUID? = null) : Parcelable
