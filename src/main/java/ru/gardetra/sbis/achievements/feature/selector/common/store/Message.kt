/*
 * Defines the reducers of the selector state, each returning a changed copy of the given State.
 * EnableWaitingMode sets waitingFolderChange before a folder change is requested.
 * ChangeSelectedFolder clears that flag once the new path arrives.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.store

import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectedFolder
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

/** See [BaseMessage] */
internal sealed interface Message : BaseMessage<PivSelectorStore.State, PivSelectorStore.State> {

    data object EnableWaitingMode : Message {
        override fun reduce(arg: PivSelectorStore.State): PivSelectorStore.State {
            return arg.copy(waitingFolderChange = true)
        }
    }

    data class ChangeSelectedFolder(private val path: List<PivSelectedFolder>) : Message {
        override fun reduce(arg: PivSelectorStore.State): PivSelectorStore.State {
            // The last path element names the folder: a path of folders A then B gives "B". An
            // empty path gives a null name.
            val folder = path.lastOrNull()
            return arg.copy(
                selectedFolderName = folder?.name,
                waitingFolderChange = false
            )
        }
    }

    data class UpdatePriority(private val isForegroundScreen: Boolean) : Message {
        override fun reduce(arg: PivSelectorStore.State): PivSelectorStore.State {
            return arg.copy(isForegroundScreen = isForegroundScreen)
        }
    }
}
