package ru.gardetra.sbis.attachments.loading.decl.file_saver

import androidx.fragment.app.DialogFragment
import java.io.IOException
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реализовав интерфейс, вернется диалог для сохранения файла.
 */
interface FileSaverFragmentFactory: Feature {

    /**
     * Создание диалога для открытия пути сохранения файла и обработки сохранения [sourceFilePath].
     *
     * @param sourceFilePath путь до файла.
     * @param destinationFolderPath путь директории, где должен лежать файл.
     * @param removeSourceAfterSave удалять источник файла.
     *
     * @return диалог, совершающий процесс сохранения файла на устройстве.
     */
    fun createFileSaverDialog(
        sourceFilePath: String,
        destinationFolderPath: String?,
        removeSourceAfterSave: Boolean = false
    ): DialogFragment

    /**
     * Создание диалога для открытия пути сохранения файла по кодированному в base64 содержимому файла.
     *
     * @param base64content содержимое файла в base64.
     * @param fileName имя файла.
     * @param destinationFolderPath путь директории, где должен лежать файл.
     *
     * @return диалог, совершающий процесс сохранения файла на устройстве.
     *
     * @throws [IllegalArgumentException] если декодирование контента не удалось выполнить.
     * @throws [IOException] если произошли ошибки ввода/вывода при сохранении файла.
     */
    @Throws(IOException::class, IllegalArgumentException::class)
    suspend fun createFilesSaverDialog(
        base64content: String,
        fileName: String,
        destinationFolderPath: String?
    ): DialogFragment?
}
