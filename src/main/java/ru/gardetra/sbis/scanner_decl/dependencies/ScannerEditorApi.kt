package ru.gardetra.sbis.scanner_decl.dependencies

import android.graphics.PointF

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.scanner_decl.data.RotationDegrees
import ru.gardetra.sbis.scanner_decl.data.ScannedDoc

/**
 * Api модуля редактирования изображений.
 */
interface ScannerEditorApi : Feature {

    /**
     * Обрезать отсканированную страницу.
     *
     * @param pageId       Идентификатор страницы.
     * @param coordinates  Точки области обрезки, представленные с плавающей точкой.
     *
     * @return данные только что обрезанной страницы.
     */
    @WorkerThread
    fun cropPage(pageId: Int, coordinates: List<PointF>): ScannedDoc

    /**
     * Повернуть страницу документа на указанное кол-во градусов.
     *
     * @param pageId  Идентификатор страницы.
     * @param rotationDegrees  Показывает, насколько нужно повернуть изображение.
     *
     * @return данные страницы документа после поворота.
     */
    @WorkerThread
    fun rotatePage(pageId: Int, @RotationDegrees rotationDegrees: Int): ScannedDoc
}
