package ru.gardetra.sbis.design.files_picker.impl.ui.content

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Contract for [FilesPickerContentMviViewImpl]. Implements base functionality for [FilesPickerContentView]
 * using by MVIKotlin library.
 *
 */
internal interface FilesPickerContentMviView : MviView<FilesPickerContentMviView.Model, FilesPickerContentMviView.Event> {

    /**
     * Data class to store view state.
     *
     * @property currentFolderTitle title of [CurrentFolderView] which shows current folder name.
     * @property isBaseCurrentFolder describes style for [CurrentFolderView].
     * @property addButtonVisible is the [FilesPickerAddButtonView] visible for the user or not.
     * @property addButtonCounter number of selected files showing on [FilesPickerAddButtonView].
     */
    data class Model(
        val currentFolderTitle: SbisString,
        val isBaseCurrentFolder: Boolean,
        val addButtonVisible: Boolean,
        val addButtonCounter: Int
    )

    /**
     * Describes possible user events.
     */
    sealed interface Event {

        /**
         * User clicked to back button on files picker bar.
         */
        data object OnBackButtonClicked : Event

        /**
         * User clicked to add button on files picker bar.
         */
        data object OnAddButtonClicked : Event
    }

    /**
     * Layout ID of container for fragment with content files picker tabs.
     */
    val contentFragmentContainerId: Int

    /**
     * Factory interface to constructs [FilesPickerContentMviView]
     * with [FilesPickerContentView] as parameter for [FilesPickerContentMviViewImpl] constructor.
     */
    fun interface Factory : (View) -> FilesPickerContentMviView
}
