/*
 * Defines the selector store's intents, each carrying its own data and acting in handle through
 * the executor and host store in IntentArgs. An intent either dispatches a Message that changes
 * state, publishes a Label for a screen-side effect, or forwards a search query to HostStore.
 * Leaving the screen and changing folders also run StartSearchRequest with an empty string and
 * programmatically set to true. That clears the query in the host store and, through a
 * ChangeSearchString label, in the shown search text.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.store

import android.os.Parcelable
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectedFolder
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/** See [BaseIntent] */
internal sealed interface Intent: BaseIntent<IntentArgs> {

    class ChangeSelectedFolder(private val path: List<PivSelectedFolder>): Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.dispatchMessage(Message.ChangeSelectedFolder(path))
        }
    }

    object NavigateBack: Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(Label.NavigateBack)
            // The back label is published before the search is cleared.
            arg.executor.executeIntent(
                Intent.StartSearchRequest(
                    searchString = "",
                    programmatically = true
                )
            )
        }
    }

    object FolderBack: Intent {
        override fun handle(arg: IntentArgs) {
            // Goes through changeFolderWithResetSearch, so waiting mode is set before the label is
            // published and the search is reset.
            arg.executor.changeFolderWithResetSearch(Label.GoBackFolder)
        }
    }

    class OpenFolder(private val folder: PivSelectedFolder): Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.changeFolderWithResetSearch(Label.OpenFolder(folder))
        }
    }

    class SelectItem(
        private val selectedResult: Parcelable,
        private val resultKeys: ResultKeys
    ): Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(Label.SelectItem(selectedResult, resultKeys))
        }
    }

    data class StartSearchRequest(
        private val searchString: String,
        private val programmatically: Boolean
    ): Intent {
        override fun handle(arg: IntentArgs) {
            arg.hostStore.accept(arg.hostStore.getMakeSearchIntent(searchString))
            // When false, as for text typed by the user, only the host store gets the query. When
            // true, the shown search text is also set to it.
            if (programmatically) {
                arg.executor.publishLabel(Label.ChangeSearchString(searchString))
            }
        }
    }

    data class UpdatePriority(private val isForegroundScreen: Boolean): Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.dispatchMessage(Message.UpdatePriority(isForegroundScreen))
        }
    }
}
