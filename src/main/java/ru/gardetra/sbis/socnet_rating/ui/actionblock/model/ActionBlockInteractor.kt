/*
 * Adds to the inherited observable ActionBlockVM read a setEstimation call that applies an
 * Estimation to the object with the given UUID, emitting CommandStatus.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import io.reactivex.Observable
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.socnet_rating.data.model.Estimation
import java.util.UUID

interface ActionBlockInteractor : ReadObservableCommand<ActionBlockVM> {

    fun setEstimation(uuid: UUID, estimation: Estimation): Observable<CommandStatus>
}
