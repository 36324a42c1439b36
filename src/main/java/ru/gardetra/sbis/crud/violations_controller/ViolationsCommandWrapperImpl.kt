/*
 * Runs the violation repository's blocking calls as RxJava sources on background schedulers. Each
 * method wraps one repository call lazily, so nothing reaches the repository until someone
 * subscribes. createViolationDocumentUpdated places an event listener around the creation call and
 * succeeds with the first violation that the event reports.
 */
package ru.gardetra.sbis.crud.violations_controller

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationDocumentCreatedCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationDocumentCreatedEvent
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationType

/**
 * Реализация [ViolationsCommandWrapper].
 */
internal class ViolationsCommandWrapperImpl<ITEM_MODEL>(
        override val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ViolationFilter, DataRefreshedCallback>,
        override val repository: ViolationsRepository
) : BaseInteractor(), ViolationsCommandWrapper<ITEM_MODEL> {

    /**
     * Completes when the repository call returns, and an exception thrown by that call becomes
     * onError.
     */
    override fun createViolationDocument(personId: Long, type: ViolationType, firstDate: Date, secondDate: Date): Completable =
            Completable.fromCallable { repository.createViolationDocument(personId, type, firstDate, secondDate) }
                    .subscribeOn(Schedulers.io())

    override fun createViolationDocumentUpdated(personId: Long, type: ViolationType, firstDate: Date, secondDate: Date): Single<Violation> {
        // Holds this call's event subscription, which the create lambda and disableSubscription
        // below both use.
        var subscription: Subscription? = null
        // Called from the emitter's cancellable, which runs however the Single ends (success, error
        // or dispose). Setting the field to null makes repeat calls do nothing.
        fun disableSubscription() {
            subscription?.disable()
            subscription = null
        }

        // The steps run in this order: subscribe to the event, register cleanup, enable, then
        // create. An event raised during creation therefore already has a listener. An exception
        // from the creation call is turned into onError by Single.create, and the cancellable then
        // disables the subscription.
        return Single.create<Violation> {
            subscription = repository
                    .violationDocumentCreated()
                    .subscribe(object : ViolationDocumentCreatedCallback() {
                        override fun onEvent(violation: Violation) {
                            // Only the first onSuccess counts, because the emitter ignores later
                            // events once the Single has ended.
                            it.onSuccess(violation)
                        }
                    })
            it.setCancellable { disableSubscription() }
            subscription?.enable()

            repository.createViolationDocument(personId, type, firstDate, secondDate)
        }
                .subscribeOn(Schedulers.io())
    }

    /**
     * The repository's null check makes a missing id arrive here as an error, and the base class
     * transformer picks the threads.
     */
    override fun getPersonIdByUuid(uuid: UUID): Single<Long> =
            Single.fromCallable { repository.getPersonIdByUuid(uuid) }
                    .compose(getSingleBackgroundSchedulers())

    override fun violationDocumentCreated(): Single<ViolationDocumentCreatedEvent> =
            Single.fromCallable(repository::violationDocumentCreated).subscribeOn(Schedulers.io())


}
