package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize builds the Parcelable code from these constructor properties, and Keep stops shrinking
 * from removing or renaming them. The defaults give an empty page: no paths, no corners, zero
 * sizes and no rotation.
 */
@Parcelize
@Keep
data class ScannerPageInfo(
    // id страницы
    var id: Int = 0,
    // путь к изображению
    var imagePath: String = "",
    // путь к обрезанному изображению
    var imageCroppedPath: String = "",
    // координаты исходных углов полигона рамки найденной рамки документа
    var originalRectangle: ArrayList<CornerCoordinates> = arrayListOf(),
    // координаты углов полигона рамки найденной рамки документа
    var rectangle: ArrayList<CornerCoordinates> = arrayListOf(),
    // высота (в пикселях) полного изображения
    var originalHeight: Int = 0,
    // ширина (в пикселях) полного изображения
    var originalWidth: Int = 0,
    // высота (в пикселях) обрезанного изображения
    var croppedHeight: Int = 0,
    // ширина (в пикселях) обрезанного изображения
    var croppedWidth: Int = 0,
    // угол поворота, изначально равен 0
    var totalRotateAngle: ScannerRotateAngle = ScannerRotateAngle.NOT_ROTATE,
    ) : Parcelable
