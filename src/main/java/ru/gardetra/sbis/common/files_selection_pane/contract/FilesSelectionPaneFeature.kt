package ru.gardetra.sbis.common.files_selection_pane.contract

import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import java.util.EnumSet
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.files_selection_pane.data.Locator
import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider

/**
 * Функциональность панели выбора файлов: показ панели и её результаты.
 */
interface FilesSelectionPaneFeature {

    /** Нажатые пункты панели. */
    val clickedItem: Flow<SelectionDataProvider>

    /** Выбранные файлы. */
    val selectedFiles: Flow<List<SbisFile>>

    /**
     * Показать панель.
     *
     * @param fragmentManager менеджер фрагментов.
     * @param selectionLimitMode режим ограничения выбора.
     * @param selectedFiles файлы, выбранные до открытия панели.
     * @param disabledSources выключенные источники.
     * @param handlerLocator локаторы контейнера, null - панель открывается шторкой.
     * @param themeRes тема панели.
     */
    fun show(
        fragmentManager: FragmentManager,
        selectionLimitMode: SelectionLimitMode = SelectionLimitMode.DEFAULT_LIMIT,
        selectedFiles: List<SbisFile> = emptyList(),
        disabledSources: EnumSet<FilesSelectionSource> = EnumSet.noneOf(FilesSelectionSource::class.java),
        handlerLocator: Locator? = null,
        @StyleRes themeRes: Int? = null
    )

    /**
     * Показать панель с выключенными источниками [disabledSources].
     */
    fun show(
        fragmentManager: FragmentManager,
        selectionLimitMode: SelectionLimitMode,
        selectedFiles: List<SbisFile>,
        handlerLocator: Locator?,
        @StyleRes themeRes: Int?,
        vararg disabledSources: FilesSelectionSource
    )
}
