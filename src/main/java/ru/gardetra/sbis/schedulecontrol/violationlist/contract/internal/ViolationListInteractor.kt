package ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal

import io.reactivex.Observable

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.schedule_control.generated.ViolationExceptionThrownCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter

/**
 * Интерактор для "Ленты нарушений"
 *
 */
internal interface ViolationListInteractor {

    /**
     * Команда для пагинации списка.
     *
     */
    val listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback>

    /**
     * Репозиторий списка нарушений
     *
     */
    val violationListRepository: BaseListRepository<ListResultOfViolationMapOfStringString, ViolationFilter, DataRefreshedCallback>

    /**
     * Подписаться на исключение, возникающее при обработке нарушений.
     *
     */
    fun subscribeViolationExceptionThrown(callback: ViolationExceptionThrownCallback): Observable<Subscription>
}
