package ru.gardetra.sbis.attachments.decl.v2.attacher

import java.util.UUID
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Общий интерфейс для сервиса, управляющего логикой добавления файлов.
 */
interface AttachService<PARAMS> {

    /**
     * Метод добавления файлов.
     *
     * @param params параметры списка, в который добавляются файлы.
     * @param files список выбранных файлов.
     * @param compressImages сжимать ли изображения.
     *
     * @return Идентификаторы добавленных вложений.
     */
    suspend fun attach(params: PARAMS, files: List<SbisPickedItem>, compressImages: Boolean): List<UUID>

    /**
     * Метод создания папки.
     *
     * @param params параметры списка, в котором создаётся каталог.
     * @param folderName Имя каталога.
     *
     * @return Текст ошибки создания каталога, null при успехе.
     */
    suspend fun createFolder(params: PARAMS, folderName: String): String?
}
