/*
 * Reads a RatingPanel through ReadCommand with the repository and mapper to produce an
 * ActionBlockVM. setEstimation sets the user's own reaction.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.socnet.generated.RatingPanel
import ru.gardetra.sbis.socnet_rating.data.model.Estimation
import ru.gardetra.sbis.socnet_rating.data.model.toEmotionType

internal class ActionBlockInteractorImpl(
    private val repository: ActionBlockRepository,
    mapper: ActionBlockMapper
) : ReadCommand<ActionBlockVM, RatingPanel>(repository, mapper),
    ActionBlockInteractor {

    /**
     * The Estimation is converted to an emotion type and repository.setMyEmotion runs lazily on
     * subscription, on the schedulers from getObservableBackgroundSchedulers.
     */
    override fun setEstimation(uuid: UUID, estimation: Estimation): Observable<CommandStatus> =
        Observable.fromCallable {
            repository.setMyEmotion(uuid, estimation.toEmotionType())
        }.compose(getObservableBackgroundSchedulers())

}
