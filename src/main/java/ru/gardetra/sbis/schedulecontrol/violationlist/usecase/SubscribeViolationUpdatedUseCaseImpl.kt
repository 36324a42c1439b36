/*
 * Wraps the repository's violation-updated callback subscription in an RxJava Observable run on
 * background schedulers. Each subscriber gets its own callback and repository subscription.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.usecase

import io.reactivex.Observable
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationUpdatedCallback
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListRepository

/** @see [SubscribeViolationUpdatedUseCase]. */
internal class SubscribeViolationUpdatedUseCaseImpl(
    private val violationListRepository: ViolationListRepository
) : BaseInteractor(), SubscribeViolationUpdatedUseCase {

    override fun invoke(): Observable<Violation> {
        return Observable
            .create<Violation> { emitter ->
                val subscription = violationListRepository.subscribeViolationUpdatedEvent(object : ViolationUpdatedCallback() {
                    override fun onEvent(item: Violation) {
                        // Each event is passed straight on; nothing here completes or errors the
                        // stream, so it emits until disposed.
                        emitter.onNext(item)
                    }
                })
                // Disposing the Observable disables the repository subscription.
                emitter.setCancellable { subscription.disable() }
                // Enabled last, so events start only after cancellation is wired up.
                subscription.enable()
            }
            .compose(getObservableBackgroundSchedulers())
    }

}
