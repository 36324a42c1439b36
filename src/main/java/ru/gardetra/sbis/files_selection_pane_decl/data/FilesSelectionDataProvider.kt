package ru.gardetra.sbis.files_selection_pane_decl.data

import android.content.Context
import android.content.Intent

/**
 * Пункт панели выбора файлов, который открывает экран выбора и возвращает файлы.
 */
interface FilesSelectionDataProvider : SelectionDataProvider {

    /** Поддерживает ли источник сжатие выбранных изображений. */
    val supportsCompression: Boolean

    /**
     * Запуск экрана выбора.
     *
     * @param currentItems уже выбранные файлы.
     * @param requestCode сколько файлов ещё можно выбрать.
     */
    fun createActivityLauncher(context: Context, currentItems: List<SbisFile>, requestCode: Int): ActivityLauncher

    /**
     * Выбранные файлы из результата экрана выбора.
     */
    fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult
}
