package ru.gardetra.sbis.scanner.data

import android.graphics.PointF
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper
import ru.gardetra.sbis.scanner.generated.ImageFormat
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import ru.gardetra.sbis.scanner.generated.ScannerRotateAngle

/**
 * Распознавание документов на снимках камеры.
 */
class DocumentScannerService(
    private val scannerApi: DependencyProvider<ScannerApi>,
    private val pointListMapper: CornerPointListMapper
) {

    /** Начать сканирование страниц. */
    fun startScan() = scannerApi.get().startPageScan()

    /** Углы документа на снимке [image] (JPEG); пусто, если документ не найден. */
    fun findDocumentCorners(image: ByteArray): List<PointF> = pointListMapper.apply(
        scannerApi.get().findPageFromImage(image, ImageFormat.JPEG, ScannerRotateAngle.NOT_ROTATE).rectangle
    )

    /** Добавить снимок [image] (JPEG) страницей сканирования. */
    fun addPage(image: ByteArray): ScannerPageInfo =
        scannerApi.get().addPage(image, ImageFormat.JPEG, ScannerRotateAngle.NOT_ROTATE)
}
