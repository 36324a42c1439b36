package ru.gardetra.sbis.counter_provider

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Поставщик счетчика поверх репозитория [repository].
 *
 * @param MODEL модель счетчика
 * @param REPOSITORY репозиторий счетчика
 */
abstract class AbstractCounterProvider<MODEL : Any, REPOSITORY : CounterRepository<MODEL>>(
    protected val repository: REPOSITORY
) : CounterProvider<MODEL> {

    /**
     * Значения счетчика: текущее при подписке и новое после каждого обновления.
     * Подписка на репозиторий одна на всех подписчиков, последний из них её отменяет.
     */
    override val counterEventObservable: Observable<MODEL> = Observable.create<MODEL> { emitter ->
        val subscription = repository.subscribe { emitter.onNext(repository.getCounter()) }
        emitter.setCancellable { subscription.disable() }
        emitter.onNext(repository.getCounter())
    }
        .subscribeOn(Schedulers.io())
        .replay(1)
        .refCount()

    override val counter: MODEL
        get() = repository.getCounter()
}
