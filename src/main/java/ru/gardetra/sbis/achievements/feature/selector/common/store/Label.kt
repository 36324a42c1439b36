/*
 * Defines the screen-side effects the executor publishes. Each label keeps its data and acts on
 * handle through the dependencies in LabelArgs: the list view model for folder moves, the router
 * for going back, and callbacks for results, the keyboard and the search text.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.store

import android.os.Parcelable
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectedFolder
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

internal sealed interface Label {

    fun handle(args: LabelArgs)

    data class ChangeSearchString(private val searchString: String) : Label {
        override fun handle(args: LabelArgs) {
            args.setInitSearchRequest(searchString)
        }
    }

    data object NavigateBack : Label {
        override fun handle(args: LabelArgs) {
            args.navigateBackRouter.navigateBack()
        }
    }

    data object GoBackFolder : Label {
        override fun handle(args: LabelArgs) {
            args.collectionViewModel.goBackFolder()
        }
    }

    data class OpenFolder(private val folder: PivSelectedFolder) : Label {
        override fun handle(args: LabelArgs) {
            // The view model opens the folder by its path, not by the folder object.
            args.collectionViewModel.openFolder(folder.path)
        }
    }

    data class SelectItem(
        private val selectedResult: Parcelable,
        private val resultKeys: ResultKeys,
    ) : Label {
        override fun handle(args: LabelArgs) {
            // The result is delivered before any navigation. The screen closes only when the open
            // data asks for it, and the keyboard is hidden in both cases.
            args.resultHelper(selectedResult, resultKeys)
            if (args.openArgs.closeAfterSelection) {
                args.navigateBackRouter.navigateBack()
            }
            args.hideKeyboard()
        }
    }
}
