package ru.gardetra.sbis.scanner_decl.data

import android.graphics.PointF
import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Сущность представляет собой обработанный документ, полученный от пользователя.
 */
@Parcelize
data class ScannedDoc internal constructor(

    /**
     * Порядковый номер документа.
     */
    val id: Int,

    /**
     * Имя документа.
     */
    val name: PlatformSbisString,

    /**
     * Путь к изображению, которое отображается в UI.
     * В зависимости от выполнения операций над изображением это поле может быть равно [croppedPath].
     */
    val path: String,

    /**
     * Путь к обрезанному изображению, является оригинальным путём.
     */
    val croppedPath: String = path,

    /**
     * Путь к внутреннему кэшу.
     */
    val internalPath: String,

    /**
     * Размеры оригинального растра.
     */
    val originalSize: Size,

    /**
     * Размеры обрезанного растра.
     */
    val croppedSize: Size,

    /**
     * Координаты найденной рамы на оригинальном растре.
     */
    val originalCoordinateRectangle: List<PointF>,

    /**
     * Координаты найденной рамы на видимом растре.
     */
    val coordinateRectangle: List<PointF> = originalCoordinateRectangle,

    /**
     * Текущий угол поворота снимка.
     */
    @get:RotationDegrees
    val rotation: Int,

) : Parcelable
