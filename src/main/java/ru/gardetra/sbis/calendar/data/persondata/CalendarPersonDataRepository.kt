package ru.gardetra.sbis.calendar.data.persondata

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.PersonCalendarDataController
import ru.gardetra.sbis.calendar.generated.PersonCalendarDataFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий данных календаря персоны.
 *
 * @property cometBootService провайдер контроллера данных календаря персоны.
 */
internal class CalendarPersonDataRepository(
    private val cometBootService: DependencyProvider<PersonCalendarDataController>
) {
    /**
     * Получение текущего события персоны.
     *
     * @param filter параметры для выбора события календаря для персоны.
     *
     * @return текущее событие для персоны заданное фильтром [filter].
     */
    fun getCurrentEvent(filter: PersonCalendarDataFilter): EventDto? = cometBootService.get().getCurrentEvent(filter)

    /**
     * Получение текущего события персоны для обновленных данных.
     *
     * @param filter параметры для выбора события календаря для персоны.
     *
     * @return текущее событие для персоны заданное фильтром [filter].
     */
    fun getCurrentEventRefresh(filter: PersonCalendarDataFilter): EventDto? =
        cometBootService.get().getCurrentEventRefresh(filter)

    /**
     * Получение возможности получения календаря у текущей персоны.
     *
     * @param personUuid идентификатор искомой персоны.
     *
     * @return возможность получать календарь у искомой персоны.
     */
    fun getPersonCalendarPermission(personUuid: UUID): Boolean =
        cometBootService.get().getPersonCalendarPermission(personUuid)

    /**
     * Получение возможности получения календаря у текущей персоны для обновленных данных.
     *
     * @param personUuid идентификатор искомой персоны.
     *
     * @return возможность получать календарь у искомой персоны.
     */
    fun getPersonCalendarPermissionRefresh(personUuid: UUID): Boolean =
        cometBootService.get().getPersonCalendarPermissionRefresh(personUuid)

    /**
     * Установить callback для обновления текущих событий (текущей активности) персоны.
     *
     * @param eventCallback обработчик события обновления для просмотр текущей активности.
     *
     * @return подписка на событие обновления.
     */
    fun setCurrentEventRefreshCallback(
        eventCallback: PersonCalendarDataController.PersonCurrentActivityUpdatedCallback
    ): Subscription {
        // Creating the subscription does not enable it. The command enables it after installing
        // the cancel hook and disables it when the stream is disposed. Updates then go to
        // getCurrentEventRefresh, while the first value comes from getCurrentEvent.
        return cometBootService.get().personCurrentActivityUpdated().subscribe(eventCallback)
    }

    /**
     * Установить callback для обновления возможности просмотра календаря персоны.
     *
     * @param permissionCallback обработчик события обновления для возможности просмотра календаря персоны.
     *
     * @return подписка на событие обновления.
     */
    fun setPersonCalendarPermissionUpdateCallback(
        permissionCallback: PersonCalendarDataController.PermissionUpdatedCallback
    ): Subscription {
        // The callback receives a list of person uuids, so each subscriber filters for its own
        // person. The caller enables and disables the returned subscription. Updates are answered
        // with getPersonCalendarPermissionRefresh, and the first value comes from
        // getPersonCalendarPermission.
        return cometBootService.get().permissionUpdated().subscribe(permissionCallback)
    }
}
