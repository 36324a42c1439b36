/*
 * Fetches a violation's punishments as a single result emitted from the controller's
 * punishments-updated event. Each call opens its own event subscription, matches events by
 * violation UUID, and turns the subscription off when the Single is disposed or completes.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.domain

import io.reactivex.Single
import java.util.UUID
import kotlin.Pair
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.PunishmentController
import ru.gardetra.sbis.schedule_control.generated.PunishmentViewModel
import ru.gardetra.sbis.schedule_control.generated.PunishmentsUpdatedCallback

/**
 * См [GetPunishmentsUseCase]
 */
class GetPunishmentsUseCaseImpl(private val repository: DependencyProvider<PunishmentController>) : BaseInteractor(),
    GetPunishmentsUseCase {

    /**
     * The Boolean in the result is true on every emission made here.
     */
    override fun invoke(uuid: UUID): Single<Pair<ArrayList<PunishmentViewModel>, Boolean>> {
        // Runs per subscriber, so each subscription gets its own controller callback.
        return Single.create<Pair<ArrayList<PunishmentViewModel>, Boolean>> { emitter ->

            val subscription: Subscription = repository.get().punishmentsUpdated()
                .subscribe(object : PunishmentsUpdatedCallback() {
                    override fun onEvent(eventUuid: UUID, list: ArrayList<PunishmentViewModel>) {
                        // Events for other UUIDs are ignored; only the first matching event
                        // completes the Single.
                        if (uuid == eventUuid) emitter.onSuccess(list to true)
                    }
                })
            // Registered before enabling so that disposal, or completion after success, always
            // turns the subscription off.
            emitter.setCancellable { subscription.disable() }
            subscription.enable()

            // The request is made only after the subscription is enabled, so an event raised in
            // response cannot arrive before the callback is active.
            repository.get().getPunishments(uuid) to false
        }.compose(getSingleBackgroundSchedulers<Pair<ArrayList<PunishmentViewModel>, Boolean>>())
    }
}
