package ru.gardetra.sbis.files_selection_pane_decl.data

/**
 * Источники файлов.
 */
enum class FilesSelectionSource {
    /**
     * order comes from ordinal, so declaration order matters: GALLERY_IMAGE gets 1000, CAMERA
     * 3000, DELETE_AVATAR 9000; moving or inserting a constant changes every later value.
     */
    GALLERY_IMAGE, // Изображение из галереи
    GALLERY_VIDEO, // Видео из галереи
    CAMERA, // Фото с камеры
    BUFFER, // Файлы из буфера обмена
    FILES, // Файлы из папок устройства
    SBIS_DISK, // Файлы с Базы Файлов
    SCANNER, // Файлы с сканнера
    CREATE_FOLDER, // Создание новой папки сервисом БФ
    DELETE_AVATAR; // Удаление аватара

    /**
     * Определяет позицию кнопки в списке [FilesSelectionSource].
     */
    val order = (ordinal + 1) * 1000
}
