package ru.gardetra.sbis.schedulecontrol.violationlist.domain

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.schedule_control.generated.ViolationExceptionThrownCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationManager
import ru.gardetra.sbis.schedule_control.generated.ViolationUpdatedCallback
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListRepository

/**
 * Дефолтная реализация интерфейса репозитория.
 *
 * @property controller контроллер, позволяющий получить ViolationManager из синглтона.
 * @constructor Создаётся для доступа к контроллеру.
 */
internal class ViolationListRepositoryImpl(private val controller: DependencyProvider<ViolationManager>) :
        ViolationListRepository {

    /**
     * Подписывает переданный callback на исключения, произошедшие при изменении модели.
     *
     * @param exceptionThrownCallback Callback вызываемый при исключении.
     * @return Подписка на получение event-ов об исключениях.
     */
    override fun subscribeViolationExceptionThrown(exceptionThrownCallback: ViolationExceptionThrownCallback): Subscription =
            controller.get().violationExceptionThrown().subscribe(exceptionThrownCallback)

    /**
     * Подписка на события замещающего сервиса.
     *
     * @param updateEventCallback Callback вызываемый при обновлении события.
     * @return Подписка на события замещающего сервиса.
     */
    override fun subscribeViolationUpdatedEvent(updateEventCallback: ViolationUpdatedCallback): Subscription=
            controller.get().violationUpdated().subscribe(updateEventCallback)

    /**
     * Список событий с пагинацией по запрошенному фильтру.
     *
     * @param filter Фильтр вывода событий замещающего сервиса.
     * @return ListResult событий замещающего сервиса.
     */
    override fun list(filter: ViolationFilter): ListResultOfViolationMapOfStringString =
            controller.get().list(filter)

    /**
     * Обновление списка событий по переданному фильтру.
     *
     * @param filter Фильтр вывода событий замещающего сервиса.
     * @return ListResult событий замещающего сервиса.
     */
    override fun refresh(filter: ViolationFilter): ListResultOfViolationMapOfStringString =
            controller.get().refresh(filter)

    /**
     * Подсоединяем callback обновления данных.
     *
     * @param callback Вызываемый при обновлении данных.
     * @return Подписка на обновление данных.
     */
    fun setDataRefreshCallback(callback: DataRefreshedCallback): Subscription =
            controller.get().dataRefreshed().subscribe(callback)

    /**
     * Подписка на обновление данных.
     *
     * @param callback Вызываемый при обновлении данных.
     * @return Подписка на обновление данных.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCallback): Subscription =
            controller.get().dataRefreshed().subscribe(callback)
}
