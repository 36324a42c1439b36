package ru.gardetra.sbis.files_selection_pane_decl.data

import android.os.Parcelable
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Пункт панели выбора файлов.
 */
interface SelectionDataProvider : Parcelable, Feature {

    /** Источник пункта. */
    val id: FilesSelectionSource

    /** Иконка (строковый ресурс иконочного шрифта). */
    val icon: Int

    /** Заголовок. */
    val title: Int

    /** Разрешения, нужные пункту. */
    val permissions: List<String>

    /** Ошибки пункта для показа пользователю. */
    val error: LiveData<out String?>

    /** Настройки превью, null - без превью. */
    val previewConfig: FilesSelectionPreviewConfig?

    /** Порядок пункта в панели. */
    val order: Int
        get() = id.order
}
