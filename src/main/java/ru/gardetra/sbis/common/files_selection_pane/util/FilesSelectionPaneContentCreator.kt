/*
 * Parcelable creator for the positioned-container variant: it keeps the argument bundle so the
 * container can rebuild the content, and createContent wraps that same bundle in a
 * FragmentContent.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator

/**
 * Реализация для контейнера.
 *
 * @property args аргументы.
 */
@Parcelize
internal class FilesSelectionPaneContentCreator(
    private val args: Bundle
) : ContentCreator<FilesSelectionPaneFragmentContent>, Parcelable {

    override fun createContent(): FilesSelectionPaneFragmentContent =
        FilesSelectionPaneFragmentContent(args)
}
