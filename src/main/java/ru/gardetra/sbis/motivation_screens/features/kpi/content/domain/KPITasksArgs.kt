package ru.gardetra.sbis.motivation_screens.features.kpi.content.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.tasks.feature.KpiTasksFeature

/**
 * @property kpiId идентификатор показателя, задачи которого нужно отобразить,
 * @property mainGroupState код основной группы, которую нужно отобразить сразу при загрузке шторки,
 * @property additionalGroupState код дополнительной группы, которую нужно отобразить сразу при загрузке шторки.
 */
@Parcelize
data class KPITasksArgs(
    val kpiId: Long,
    private val mainGroupState: Long,
    private val additionalGroupState: Long?
) : Parcelable {

    /**
     * Обработанное значение группы задач, которую нужно отобразить при загрузке шторки.
     * Для неизвестного кода используется [KpiTasksFeature.FragmentArgs.RegistryGroup.ANY].
     *
     * @see mainGroupState
     */
    val mainRegistryGroup: KpiTasksFeature.FragmentArgs.RegistryGroup
        get() = mainGroupState.toRegistryGroup() ?: KpiTasksFeature.FragmentArgs.RegistryGroup.ANY

    /**
     * Обработанное значение дополнительной группы задач, которую нужно отобразить при загрузке шторки.
     *
     * @see additionalGroupState
     */
    val additionalRegistryGroup: KpiTasksFeature.FragmentArgs.RegistryGroup?
        get() = additionalGroupState.toRegistryGroup()

    /**
     * Group codes are read as positions in RegistryGroup.entries. A null code gives null, and so
     * does any code outside 0 until entries.size. For example, a code of 0 gives the first entry,
     * while a code equal to entries.size gives null, so mainRegistryGroup falls back to ANY.
     */
    private fun Long?.toRegistryGroup() = this?.let {
        KpiTasksFeature.FragmentArgs.RegistryGroup.entries.getOrNull(it.toInt())
    }
}
