package ru.gardetra.sbis.attachments.decl

import java.io.File
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика объектов [FileInfo]
 */
interface FileInfoFactory : Feature {

    /**
     * Создает объект [FileInfo] на основе переданного файла.
     *
     * @param file файл, на основе которого будет создан [FileInfo].
     */
    fun createFromFile(file: File): FileInfo

    /**
     * Создает объект [FileInfo] на основе переданного uri.
     *
     * @param uri uri, на основе которого будет создан [FileInfo].
     */
    fun createFromContentUri(uri: String): FileInfo

    /**
     * Дополняет переданный [FileInfo] данными из переданного файла.
     */
    fun fillFromFile(outExisting: FileInfo, file: File)

    /**
     * Дополняет переданный [FileInfo] данными из переданного uri.
     */
    fun fillFromContentUri(outExisting: FileInfo, uri: String)

    /**
     * Создает объект и заполняет его на основе [DiskDocumentParams].
     */
    fun createFromDiskDocument(diskDocument: DiskDocumentParams): FileInfo

    /**
     * Дополняет переданный [FileInfo] данными из [DiskDocumentParams].
     */
    fun fillFromDiskDocument(outExisting: FileInfo, diskDocument: DiskDocumentParams)

    /**
     * Создает объекты [FileInfo] на основе списка выбранных файлов [SbisPickedItem].
     *
     * @param compressImages сжимать ли изображения.
     */
    fun createFromSbisFiles(files: List<SbisPickedItem>, compressImages: Boolean): ArrayList<FileInfo>
}
