/*
 * Parcelable creator for the bottom-sheet variant: it stores the argument bundle, and each
 * createFragment call returns a new FilesSelectionPane whose arguments are that same bundle.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.presentation.FilesSelectionPane
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator

/**
 * Реализация для шторки.
 *
 * @property args аргументы.
 */
@Parcelize
internal class FilesSelectionPaneCreator(
    private val args: Bundle
) : BaseContentCreator, Parcelable {

    override fun createFragment(): FilesSelectionPane =
        FilesSelectionPane().apply { arguments = args }
}
