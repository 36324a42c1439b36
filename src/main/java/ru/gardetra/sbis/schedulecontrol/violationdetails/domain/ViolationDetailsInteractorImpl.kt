/*
 * Wraps calls to the violation manager and the employee profile controller in RxJava Observables,
 * and composes each one with getObservableBackgroundSchedulers(). Each dependency is fetched
 * through its DependencyProvider inside the Observable body, so the lookup happens on
 * subscription. The profile streams pair a cache read with a data-refresh callback whose
 * Subscription is enabled on start and disabled on dispose. Violation reads and callback
 * registrations are one-shot Observables that emit a single Violation or Subscription.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.domain

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationExceptionThrownCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationManager
import ru.gardetra.sbis.schedule_control.generated.ViolationUpdatedCallback
import ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal.ViolationDetailsInteractor

import timber.log.Timber

/**
 * Implements [ViolationDetailsInteractor].
 *
 * @property violationController Предоставляет [ViolationManager].
 * @property employeeProfileControllerWrapper Предоставляет [EmployeeProfileControllerWrapper].
 *
 * @see BaseInteractor
 * @see ViolationDetailsInteractor
 */
class ViolationDetailsInteractorImpl(
    private val violationController: DependencyProvider<ViolationManager>,
    private val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>
) : BaseInteractor(), ViolationDetailsInteractor {

    /**
     * Long-lived stream that does not complete on its own: it emits the cached profile at once if
     * there is one, otherwise it starts a sync and waits; each later refresh re-reads this uuid
     * from cache, whatever UUIDs the refresh list holds.
     */
    override fun getProfileDetails(uuid: UUID): Observable<EmployeeProfile> {
        return Observable.create { emitter: ObservableEmitter<EmployeeProfile> ->
            val subscription = employeeProfileControllerWrapper.get().setDataRefreshCallback { _: ArrayList<UUID> ->
                try {
                    // If the profile is still absent, !! throws, and the catch below only logs it,
                    // so that refresh emits nothing and the stream is not terminated.
                    val profile: EmployeeProfile = employeeProfileControllerWrapper.get().getEmployeeProfileFromCache(uuid)!!
                    emitter.onNext(profile)
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
            // Registered before enabling, so disposing the Observable always disables the refresh
            // callback.
            emitter.setCancellable { subscription.disable() }
            // Enabled before the cache read below, so a refresh caused by the sync request is
            // delivered.
            subscription.enable()

            val profileFromCache: EmployeeProfile? =
                employeeProfileControllerWrapper.get().getEmployeeProfileFromCache(uuid)
            if (profileFromCache != null) {
                emitter.onNext(profileFromCache)
            } else {
                // Requests a sync for this one uuid only; the result arrives through the refresh
                // callback above.
                employeeProfileControllerWrapper.get().syncOldProfilesAsync(arrayListOf(uuid))
            }
        }.compose(getObservableBackgroundSchedulers())
    }

    /**
     * One-shot read with no sync; a cache miss becomes an onError with a RuntimeException.
     */
    override fun getProfileDetailsFromCache(uuid: UUID): Observable<EmployeeProfile> {
        return Observable.fromCallable {
            employeeProfileControllerWrapper.get().getEmployeeProfileFromCache(uuid)
                ?: throw RuntimeException("getProfile result == null!")
        }.compose(getObservableBackgroundSchedulers())
    }

    override fun read(documentUuid: UUID): Observable<Violation> {
        return Observable.fromCallable {
            violationController.get().read(documentUuid)
        }.compose(getObservableBackgroundSchedulers())
    }

    /**
     * navParamUuid may be null and is passed to the manager as is.
     */
    override fun readAndPull(uuid: UUID, navParamUuid: UUID?): Observable<Violation> {
        return Observable.fromCallable {
            violationController.get().readAndPull(uuid, navParamUuid)
        }.compose(getObservableBackgroundSchedulers())
    }

    /**
     * The callback is ignored: the Observable completes without emitting, so no Subscription is
     * produced.
     */
    override fun setSyncErrorCallback(callback: DataRefreshCallback): Observable<Subscription> {
        return Observable.empty<Subscription>().compose(getObservableBackgroundSchedulers())
    }

    /**
     * Emits the Subscription returned by the manager's violationUpdated().subscribe as its single
     * item.
     */
    override fun setViolationUpdateCallback(callback: ViolationUpdatedCallback): Observable<Subscription> {
        return Observable.fromCallable {
            violationController.get().violationUpdated().subscribe(callback)
        }.compose(getObservableBackgroundSchedulers())
    }

    /**
     * switchMap disposes the previous refresh stream when the provider emits a new wrapper, which
     * disables the old callback.
     */
    override fun subscribeProfileDataRefreshCallback(): Observable<ArrayList<UUID>> {
        return employeeProfileControllerWrapper.async
            .switchMap { wrapper: EmployeeProfileControllerWrapper -> subscribeDataRefresh(wrapper) }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun subscribeViolationExceptionThrown(callback: ViolationExceptionThrownCallback): Observable<Subscription> {
        return Observable.fromCallable {
            violationController.get().violationExceptionThrown().subscribe(callback)
        }.compose(getObservableBackgroundSchedulers())
    }

    /**
     * The callback is enabled before anyone subscribes to the subject, and PublishSubject drops
     * any refresh that fires in that gap.
     */
    private fun subscribeDataRefresh(wrapper: EmployeeProfileControllerWrapper): Observable<ArrayList<UUID>> {
        @Suppress("RxLeakedSubject")
        val listener: Subject<ArrayList<UUID>> = PublishSubject.create<ArrayList<UUID>>().toSerialized()
        val subscription = wrapper.setDataRefreshCallback { data: ArrayList<UUID> -> listener.onNext(data) }
        subscription.enable()
        // Disposing the returned stream disables the wrapper callback, so nothing keeps pushing
        // into the subject afterwards.
        return listener.doOnDispose { subscription.disable() }
    }
}
