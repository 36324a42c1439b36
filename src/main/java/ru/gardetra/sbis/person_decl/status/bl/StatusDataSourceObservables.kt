package ru.gardetra.sbis.person_decl.status.bl

import io.reactivex.Observable
import ru.gardetra.sbis.person_decl.status.model.Status

/**
 * Текущий статус: сразу при подписке и после каждой смены.
 */
val StatusDataSource.currentStatusObservable: Observable<Status>
    get() = Observable.create { emitter ->
        val callback = Runnable { emitter.onNext(currentStatusCallback) }
        addOnChangeCallback(callback)
        emitter.setCancellable { removeOnChangeCallback(callback) }
        emitter.onNext(currentStatusCallback)
    }

/**
 * Смены типа статуса: рабочий ли он и его идентификатор.
 */
val StatusDataSource.statusTypeChangedObservable: Observable<Pair<Boolean, Long>>
    get() = Observable.create { emitter ->
        val callback: (Boolean, Long) -> Unit = { isWorking, id -> emitter.onNext(isWorking to id) }
        addOnStatusTypeChangedCallback(callback)
        emitter.setCancellable { removeOnStatusTypeChangedCallback(callback) }
    }

/**
 * Текущий статус: сразу при подписке и после каждой смены.
 */
@JvmName("currentStatusObservableOf")
fun StatusDataSource.getCurrentStatusObservable(): Observable<Status> = currentStatusObservable
