/*
 * Store actions for rating details: loading the header subscribes to the repository's header flow
 * and sends each emitted header as a message.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsFilter

sealed interface Action : BaseAction<ActionArgs> {

    class LoadRatingHeader(
        private val filter: RatingDetailsFilter
    ) : Action {

        override fun handle(arg: ActionArgs) {
            arg.executor.provideCoroutineScope().launch {
                // collect suspends until the flow completes or the scope is cancelled, so later
                // headers keep updating state.
                arg.repository.getHeaderImage(filter).collect {
                    arg.executor.dispatchMessage(Message.UpdateHeader(it))
                }
            }
        }
    }
}
