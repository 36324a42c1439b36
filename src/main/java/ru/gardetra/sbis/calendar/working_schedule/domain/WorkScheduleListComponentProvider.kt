package ru.gardetra.sbis.calendar.working_schedule.domain

import android.os.Bundle
import android.os.Parcelable

import java.util.HashMap

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.calendar.generated.HViewWorkingSchedule
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleAnchor
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleCollectionStorageProvider
import ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Провайдер хранения данных графика сотрудников
 *
 * @param filter - Модель genereted-подключения фильтров для phall
 * @param identifier - Фильтр по сотруднику/должности
 *
 * @see HWorkingScheduleFilter
 * @see [ParcelableTuple2]
 * @see HViewWorkingSchedule
 */
@Parcelize
internal class WorkScheduleListComponentProvider(
    private val filter: HWorkingScheduleFilter,
    private val identifier: ParcelableTuple2<Long, String>?
) : ListComponentProvider<
        HViewWorkingSchedule,
        ParcelableTuple2<Long, String>,
        HWorkingScheduleFilter,
        PathModel<ParcelableTuple2<Long, String>, HashMap<String, String>>,
        HWorkingScheduleAnchor
>, Parcelable {

    /**
     * Реализация функции init из generated интерфейса для получение Fragment
     *
     * @see ListComponentProvider.create
     */
    override fun create(bundle: Bundle?): WorkScheduleFragment = WorkScheduleFragment()

    /**
     * Реализация функции создания фабрики для работы с PHALL
     *
     * @see ListComponentProvider.createStorageProvider
     * @see HWorkingScheduleCollectionStorageProvider
     */
    override fun createStorageProvider(): HWorkingScheduleCollectionStorageProvider {
        // Filter and identifier are not passed here. They reach the storage only through
        // createInitialData, with no anchor, forward direction and pages of PAGE_SIZE (60) items.
        return HWorkingScheduleCollectionStorageProvider.instance()
    }

    /**
     * Реализация функции, инициализующей все необходимые параметры для дополнительных функционалом phall
     *
     * @see ListComponentProvider.createInitialData
     */
    override fun createInitialData(): InitialSettings<ParcelableTuple2<Long, String>, HWorkingScheduleAnchor, HWorkingScheduleFilter> =
        InitialSettings(identifier, filter, null, DirectionType.FORWARD, PAGE_SIZE)
}
