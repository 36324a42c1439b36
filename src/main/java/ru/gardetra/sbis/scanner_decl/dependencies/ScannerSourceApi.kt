package ru.gardetra.sbis.scanner_decl.dependencies

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.scanner_decl.data.RotationDegrees
import ru.gardetra.sbis.scanner_decl.data.ScannedDoc

/**
 * Api работающего с документом и страницами модуля.
 */
interface ScannerSourceApi : Feature {

    /**
     * Добавить отсканированную страницу.
     *
     * @param jpegImage       Изображение с одной из страниц документа.
     * @param rotationDegrees Угол поворота изображения.
     * @param fromFile        Признак того, что изображение получено из файла.
     *
     * @return данные только что добавленной страницы.
     */
    @WorkerThread
    fun addPage(jpegImage: ByteArray, @RotationDegrees rotationDegrees: Int, fromFile: Boolean = false): ScannedDoc

    /**
     * Удалить страницу с указанным идентификатором.
     *
     * @param id  идентификатор страницы, подлежащей удалению.
     */
    @WorkerThread
    fun deletePage(id: Int)

    /**
     * Удалить все страницы.
     */
    @WorkerThread
    fun deleteAllPages()

    /**
     * Создать PDF документ из списка изображений.
     *
     * @param ids            Идентификаторы страниц.
     * @param isInternalPath Признак использования внутреннего пути.
     *
     * @return строка с результатом конвертации.
     */
    @WorkerThread
    fun convertToPdf(ids: List<Int>, isInternalPath: Boolean): String

    /**
     * Получить список документов.
     *
     * @return состояние сканируемого документа в сессии.
     */
    @WorkerThread
    fun scannedList(): List<ScannedDoc>
}
