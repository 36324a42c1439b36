/*
 * Opens the files selection pane after packing its settings into one argument bundle. With a
 * locator, the pane appears in a positioned container built from FilesSelectionPaneContentCreator.
 * Without one, it appears in a bottom sheet built from FilesSelectionPaneCreator. Both paths use
 * the same tag and the same bundle, so the pane reads identical arguments either way.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import java.util.EnumSet
import ru.gardetra.sbis.common.files_selection_pane.data.Locator
import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.utils.setThemeRes
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Shared by both display paths, so the fragment manager registers either variant under this one
 * tag.
 */
private const val FILES_SELECTION_PANE_TAG = "FILES_SELECTION_PANE_TAG"

/**
 * Метод для представления панели.
 *
 * @param fragmentManager менеджер для работы с фрагментами.
 * @param selectionLimitMode режим ограничения выбора источников вложений.
 * @param selectedFiles вложения, которые были выбраны до открытия окна.
 * @param disabledSources выключенные источники.
 * @param locator локаторы.
 * @param themeRes тема панели.
 * @param featureKey ключ функциональности.
 */
fun showFilesSelectionPane(
    fragmentManager: FragmentManager,
    selectionLimitMode: SelectionLimitMode,
    selectedFiles: List<SbisFile>,
    disabledSources: EnumSet<FilesSelectionSource>,
    locator: Locator? = null,
    @StyleRes themeRes: Int?,
    featureKey: String?
) {
    val args = createFilesSelectionPaneArguments(selectionLimitMode, selectedFiles, disabledSources, themeRes, featureKey)
    // The locator only chooses the presentation: its horizontal and vertical parts position the
    // container, and the bottom-sheet path takes no position at all.
    if (locator != null) {
        val content = FilesSelectionPaneContentCreator(args)
        val container = createParcelableFragmentContainer(content, FILES_SELECTION_PANE_TAG)
        container.show(
            fragmentManager,
            locator.horizontalLocator,
            locator.verticalLocator
        )
    } else {
        val content = FilesSelectionPaneCreator(args)
        ContainerBottomSheet().setContentCreator(content)
            .show(fragmentManager, FILES_SELECTION_PANE_TAG)
    }
}

fun createFilesSelectionPaneArguments(
    selectionLimitMode: SelectionLimitMode,
    selectedFiles: List<SbisFile>,
    disabledSources: EnumSet<FilesSelectionSource>,
    @StyleRes themeRes: Int?,
    featureKey: String?
) = Bundle().apply {
    setSelectionLimitMode(selectionLimitMode)
    setSelectedFiles(selectedFiles)
    setDisabledSources(disabledSources)
    setFeatureKey(featureKey)
    // A theme is stored only when it is non-null; the other three values are always passed to
    // their setters.
    themeRes?.let { setThemeRes(it) }
}
