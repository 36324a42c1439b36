package ru.gardetra.sbis.attachments.decl

import java.io.File
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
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
     * Создает объекты [FileInfo] на основе списка [SbisFile].
     */
    fun createFromSbisFiles(sbisFiles: List<SbisFile>): ArrayList<FileInfo>
}
