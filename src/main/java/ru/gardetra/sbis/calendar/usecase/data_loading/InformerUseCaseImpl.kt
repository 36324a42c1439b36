/*
 * Wraps informer notification events in an RxJava Observable, emitting one InformerParams per
 * callback that pairs the type with its parameters. Each subscriber gets its own repository
 * subscription, which is disabled on dispose. The stream never completes or errors on its own and
 * runs with the background schedulers from BaseInteractor.
 */
package ru.gardetra.sbis.calendar.usecase.data_loading

import io.reactivex.Observable

import ru.gardetra.sbis.calendar.generated.InformerController
import ru.gardetra.sbis.calendar.generated.InformerParameter
import ru.gardetra.sbis.calendar.generated.InformerType
import ru.gardetra.sbis.crud.informer_controller.InformerControllerCrud
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация UseCase подписки на события уведомлений
 */
class InformerUseCaseImpl(
    private val informerControllerCrud: InformerControllerCrud
) : BaseInteractor(), InformerUseCase {
    override operator fun invoke(): Observable<InformerParams> {
        return Observable.create { emitter ->
            val subscription = informerControllerCrud.repository.subscribeNotificationEvent(
                object : InformerController.NotificationCallback() {
                    override fun onEvent(informerType: InformerType, params: InformerParameter) {
                        emitter.onNext(InformerParams(informerType, params))
                    }
                }
            )
            // Registered before enable, so disposing at any point after enabling also disables the
            // subscription.
            emitter.setCancellable { subscription.disable() }
            // Enabled only after the cancel hook is set, so events start flowing only once cleanup
            // is in place.
            subscription.enable()
        }.compose(getObservableBackgroundSchedulers())
    }
}
