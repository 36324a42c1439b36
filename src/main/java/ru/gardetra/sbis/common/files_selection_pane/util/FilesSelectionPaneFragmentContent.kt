/*
 * Container content for the positioned pane. Each getFragment call creates a FilesSelectionPane
 * with the stored bundle as its arguments. The width is the id of a fixed dimension resource, and
 * restoring an existing fragment does nothing.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.presentation.FilesSelectionPane
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Реализация для контейнера.
 *
 * @property args аргументы.
 */
internal class FilesSelectionPaneFragmentContent(
    private val args: Bundle
) : FragmentContent {

    override fun getFragment(impl: SbisContainerImpl): Fragment =
        FilesSelectionPane().apply { arguments = args }

    override fun customWidth(): Int = R.dimen.files_selection_pane_fixed_width

    override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) {}
}
