/*
 * Wraps a lazily obtained permission service for lifecycle-aware permission checks. Synchronous
 * checks call the service directly and wrap its SbisException in PermissionRequestException. The
 * asynchronous check runs the service call on the io scheduler and publishes each result through a
 * subject that permissionObservable exposes. Pending asynchronous work is held in one
 * CompositeDisposable, so clear and dispose cancel it, while pause and resume toggle a
 * data-refresh subscription that is created on first use.
 */
package ru.gardetra.sbis.permission.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.permission.data.toLevel
import ru.gardetra.sbis.permission.generated.DataRefreshedCallback
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Фасад сервиса прав доступа для работы в жизненном цикле.
 */
internal class PermissionServiceDecorator private constructor(
    lazy: dagger.Lazy<PermissionService>,
    private val disposable: CompositeDisposable
): LifecyclePermissionChecker, Disposable {

    @Inject
    constructor(lazy: dagger.Lazy<PermissionService>): this(lazy, CompositeDisposable())

    /** @SelfDocumented */
    private val service : PermissionService by lazy { lazy.get() }

    /** @SelfDocumented */
    private val changeSubjectInfo: Subject<PermissionInfo> = PublishSubject.create()

    /** @SelfDocumented */
    private val subscription: Subscription by lazy {
        // The callback ignores events; only the subscription's enabled state is driven by disable
        // and enable.
        service.dataRefreshed().run {
            subscribe(object : DataRefreshedCallback() {
                override fun onEvent() = Unit
            })
        }
    }

    @Throws(PermissionRequestException::class)
    override fun checkPermissionNow(scope: PermissionScope, def: PermissionLevel): PermissionInfo {
        // A scope with an empty id returns def without touching the service.
        val value = if (scope.id == "") def else try {
            service.getPermission(scope.id).toLevel()
        } catch (e: SbisException) {
            throw PermissionRequestException(e)
        }
        return PermissionInfo(scope, value)
    }

    override fun checkPermissions(dispose: Consumer<in Throwable>, vararg scopes: PermissionScope) {
        checkPermissions(dispose, listOf(*scopes))
    }

    @Throws(PermissionRequestException::class)
    override fun checkPermissionsNow(
        scopes: List<PermissionScope>,
        def: PermissionLevel
    ): List<PermissionInfo> {
        // Ids are kept in scope order so service results can be paired back by index: for scopes A
        // with id "a", B with an empty id and C with id "c", the service is asked for "a" and "c";
        // if it returns x and y, A gets x, B gets def and C gets y.
        val cleanList = scopes
            .asSequence()
            .filter { it.id != "" }
            .map { it.id }
            .toCollection(ArrayList())

        val accessLevels = try {
            service.getPermissions(cleanList)
                .asSequence()
                .withIndex()
                .map { cleanList[it.index] to it.value.toLevel() }
                .toMap()
        } catch (e: SbisException) {
            throw PermissionRequestException(e)
        }

        // Scopes whose id is absent from the map, including those with an empty id, fall back to
        // def; for a repeated id, toMap keeps the level of its last occurrence.
        return scopes
            .asSequence()
            .map {
                val level = accessLevels[it.id] ?: def
                PermissionInfo(it, level)
            }
            .toList()
    }

    override fun clear() {
        // Clear cancels tracked work but keeps the container usable for later checks, unlike
        // dispose.
        disposable.clear()
    }

    override fun permissionObservable(): Observable<PermissionInfo> {
        return changeSubjectInfo
    }

    /**
     * The first pause or resume creates the subscription, which in turn resolves the service.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun disable() {
        subscription.disable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun enable() {
        subscription.enable()
    }

    override fun checkPermissions(
        dispose: Consumer<in Throwable>,
        scopes: Collection<PermissionScope>
    ) {
        // An empty collection makes no service call and emits nothing.
        if (scopes.isEmpty()) return
        // Zip pairs the n-th scope with a non-empty id with the n-th level from a single
        // getPermissions call made on the io scheduler, so the pairing relies on the service
        // returning levels in request order.
        val observable = scopes
            .toObservable()
            .compose { upstream ->
               val persistScopeZip = upstream.zipWith(
                    scopes
                        .toObservable()
                        .map { it.id }
                        .toList { ArrayList<String>(scopes.size) }
                        .map { service.getPermissions(it) }
                        .flatMapObservable { Observable.fromIterable(it) }
                        .map { it.toLevel() }
                        .subscribeOn(Schedulers.io()))
                { scope, level -> PermissionInfo(scope, level) }
                persistScopeZip
            }
        // Results go to the shared subject, and a service failure reaches the dispose consumer
        // unwrapped; the subscription is tracked so that clear or dispose can cancel it.
        val refWork = observable.subscribe({ changeSubjectInfo.onNext(it) }, dispose)
        disposable.add(refWork)
    }

    /**
     * Превращает [Collection] разрешений и возвращает [Observable]-[PermissionScope]:
     * если id [PermissionScope] не пустой — возвратит этот же экземпляр
     */
    private fun Collection<PermissionScope>.toObservable(): Observable<PermissionScope> =
        Observable.fromIterable(this)
            .filter { it.id != "" }

    /** Проверяем, освобождён ли [CompositeDisposable] */
    override fun isDisposed(): Boolean {
        return disposable.isDisposed()
    }

    /** Закрываем ссылку на [CompositeDisposable], если она ещё жива*/
    override fun dispose() {
        // After dispose, any later asynchronous check is cancelled as soon as it is added to the
        // container.
        disposable.dispose()
    }

}
