/*
 * Turns the informer controller's callback notifications into an RxJava stream of type and
 * parameter pairs. Each subscriber gets its own controller subscription. That subscription is
 * created when the stream is subscribed on the io scheduler and disabled when the subscriber
 * disposes.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.usecase

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.schedule_control.generated.InformerController
import ru.gardetra.sbis.schedule_control.generated.InformerParameter
import ru.gardetra.sbis.schedule_control.generated.InformerType
import ru.gardetra.sbis.schedule_control.generated.NotificationCallback

/**
 * Реализация [InformerControllerUseCase].
 *
 */
internal class InformerControllerUseCaseImpl(private val controller: DependencyProvider<InformerController>) : InformerControllerUseCase {
    override operator fun invoke(): Observable<Pair<InformerType, InformerParameter>> {
        // The controller is taken from the provider inside create, so it is resolved only when
        // someone subscribes.
        return Observable.create<Pair<InformerType, InformerParameter>> { emitter ->
            val subscription = controller.get().notification().subscribe(object : NotificationCallback() {
                override fun onEvent(type: InformerType, parameters: InformerParameter) {
                    emitter.onNext(type to parameters)
                }
            })
            // The cancel action is registered before enable, so a disposal after enabling turns
            // the controller subscription off. No completion or error is ever emitted, so the
            // stream runs until it is disposed.
            emitter.setCancellable { subscription.disable() }
            subscription.enable()
        }.subscribeOn(Schedulers.io())
    }

}
