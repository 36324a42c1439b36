/*
 * Turns the unread signatures counter into a total counter by reporting the same number in both
 * fields of the model, for the stream and for the current value.
 */
package ru.gardetra.sbis.e_signatures.counter

import io.reactivex.Observable
import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

class SignaturesTotalCounterProviderImpl(
    private val unreadCounterProvider: SignaturesCounterProvider.Unread
) : SignaturesCounterProvider.Total {

    override val counterEventObservable: Observable<UnreadAndTotalCounterModel> get() {
        // Each emission n becomes UnreadAndTotalCounterModel(n, n), so 3 gives a model with 3 in
        // both fields, and every read of this property builds a new mapped Observable.
        return unreadCounterProvider.counterEventObservable
            .map { UnreadAndTotalCounterModel(it, it) }
    }

    override val counter: UnreadAndTotalCounterModel get() {
        return UnreadAndTotalCounterModel(unreadCounterProvider.counter, unreadCounterProvider.counter)
    }

}
