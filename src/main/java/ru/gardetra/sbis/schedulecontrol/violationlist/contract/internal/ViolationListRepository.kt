package ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.schedule_control.generated.ViolationExceptionThrownCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationUpdatedCallback

/**
 * Репозиторий списка нарушений.
 *
 */
internal interface ViolationListRepository :
    BaseListRepository<ListResultOfViolationMapOfStringString, ViolationFilter, DataRefreshedCallback> {

    /**
     * Подписаться на исключение, возникающее при обработке нарушений.
     *
     * @param callback Коллбэк, вызываемый при получении исключения.
     * @return Оболочка подписки.
     */
    fun subscribeViolationExceptionThrown(callback: ViolationExceptionThrownCallback): Subscription

    /**
     * Подписаться на событие обновления нарушения.
     *
     * @param callback Коллбэк, вызываемый при обновлении нарушения.
     * @return Оболочка подписки.
     */
    fun subscribeViolationUpdatedEvent(callback: ViolationUpdatedCallback): Subscription
}
