package ru.gardetra.sbis.scanner.data.interactor.editimage

import android.graphics.PointF
import android.net.Uri
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper
import ru.gardetra.sbis.scanner.data.model.Rotation
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import java.io.File

/**
 * Обрезка и поворот отсканированных страниц.
 */
class EditImageInteractor(
    private val coordinatesListMapper: CornerCoordinatesListMapper,
    private val uriWrapper: UriWrapper,
    private val scannerApi: DependencyProvider<ScannerApi>
) {

    /** Страница [pageId] или null, если ее нет. */
    fun getPage(pageId: Int): ScannerPageInfo? = scannerApi.get().pageList().find { it.id == pageId }

    /** Uri исходного изображения страницы [page] или null, если его файла нет. */
    fun getOriginalImageUri(page: ScannerPageInfo): String? =
        Uri.fromFile(File(page.imagePath)).toString()
            .takeIf { page.imagePath.isNotEmpty() && uriWrapper.getFileByUriString(it) != null }

    /** Повернуть страницу [pageId] на [rotation]; без поворота страница не меняется. */
    fun rotatePage(pageId: Int, rotation: Rotation) {
        if (rotation != Rotation.NONE) scannerApi.get().rotatePage(pageId, rotation.scannerAngle)
    }

    /** Обрезать страницу [pageId] по рамке [corners] исходного изображения, затем повернуть на [rotation]. */
    fun editPage(pageId: Int, rotation: Rotation, corners: List<PointF>) {
        scannerApi.get().cropPage(pageId, coordinatesListMapper.apply(corners))
        rotatePage(pageId, rotation)
    }
}
