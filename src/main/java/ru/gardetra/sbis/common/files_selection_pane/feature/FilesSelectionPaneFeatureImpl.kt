/*
 * A view model that connects the file selection pane with the code that opens it. The pane reports
 * picked files and clicked entries through onFilesSelected and onItemClicked, and these are
 * emitted into two hot flows for subscribers to collect. Both show overloads open the pane through
 * showFilesSelectionPane and pass along the key given at construction, so the opened pane is tied
 * to this instance. No emitted value is stored for later subscribers.
 */
package ru.gardetra.sbis.common.files_selection_pane.feature

import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import java.util.EnumSet
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.common.files_selection_pane.data.Locator
import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.common.files_selection_pane.util.showFilesSelectionPane
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider

internal class FilesSelectionPaneFeatureImpl(
    private val key: String?
): ViewModel(), FilesSelectionPaneFeatureInternal {

    /**
     * With replay 0, a value emitted while nobody collects is lost. The single extra buffer slot
     * lets tryEmit hand one value to a slow collector without suspending.
     */
    override val clickedItem = MutableSharedFlow<SelectionDataProvider>(replay = 0, extraBufferCapacity = 1)
    override val selectedFiles = MutableSharedFlow<List<SbisFile>>(replay = 0, extraBufferCapacity = 1)

    override fun onFilesSelected(files: List<SbisFile>) {
        // The result of tryEmit is ignored, so a value that cannot be buffered is dropped rather
        // than retried.
        selectedFiles.tryEmit(files)
    }

    override fun onItemClicked(item: SelectionDataProvider) {
        clickedItem.tryEmit(item)
    }

    override fun show(
        fragmentManager: FragmentManager,
        selectionLimitMode: SelectionLimitMode,
        selectedFiles: List<SbisFile>,
        disabledSources: EnumSet<FilesSelectionSource>,
        handlerLocator: Locator?,
        @StyleRes themeRes: Int?
    ) {
        showFilesSelectionPane(
            fragmentManager = fragmentManager,
            selectionLimitMode = selectionLimitMode,
            selectedFiles = selectedFiles,
            disabledSources = disabledSources,
            locator = handlerLocator,
            themeRes = themeRes,
            featureKey = key
        )
    }

    /**
     * This overload takes the disabled sources as varargs and copies them into an EnumSet. An
     * empty argument gives an empty set, and repeated sources collapse to one.
     */
    override fun show(
        fragmentManager: FragmentManager,
        selectionLimitMode: SelectionLimitMode,
        selectedFiles: List<SbisFile>,
        handlerLocator: Locator?,
        @StyleRes themeRes: Int?,
        vararg disabledSources: FilesSelectionSource
    ) {
        showFilesSelectionPane(
            fragmentManager = fragmentManager,
            selectionLimitMode = selectionLimitMode,
            selectedFiles = selectedFiles,
            disabledSources = EnumSet.noneOf(FilesSelectionSource::class.java).apply { addAll(disabledSources) },
            locator = handlerLocator,
            themeRes = themeRes,
            featureKey = key
        )
    }
}
