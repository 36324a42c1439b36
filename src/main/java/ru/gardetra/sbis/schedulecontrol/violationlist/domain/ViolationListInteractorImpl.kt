package ru.gardetra.sbis.schedulecontrol.violationlist.domain

import io.reactivex.Observable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationExceptionThrownCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListInteractor
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListRepository

/**
 * Дефолтная реализация интерфейса интерактора.
 *
 * @property violationListRepository репозиторий.
 * @property listCommand            списковая команда.
 * @constructor Создаётся для доступа к репозиторию и командам.
 */
internal class ViolationListInteractorImpl(override val violationListRepository: ViolationListRepository,
                                           override val listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>,
                                                   ViolationFilter, DataRefreshedCallback>)
    : BaseInteractor(), ViolationListInteractor {

    /**
     * Подписывает переданный callback на исключения, произошедшие при изменении модели,
     * в соответствии с жизненным циклом обзервабла.
     *
     * @param exceptionThrownCallback Callback вызываемый при исключении.
     * @return Подписка на получение event-ов об исключениях.
     */
    override fun subscribeViolationExceptionThrown(exceptionThrownCallback: ViolationExceptionThrownCallback):
            Observable<Subscription> =
            Observable.fromCallable { violationListRepository.subscribeViolationExceptionThrown(exceptionThrownCallback) }
                    .compose(getObservableBackgroundSchedulers())
}
