package ru.gardetra.sbis.scanner.view.documentfinder

import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.data.model.Rotation

/**
 * Изображение документа с поворотом и рамкой документа на нем.
 * Рамка хранится в координатах исходного (неповернутого) изображения.
 */
class DocumentImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imageView: ImageView

    private var finderCoordinates: List<PointF> = emptyList()

    /** Поворот изображения. */
    var draweeRotation: Rotation = Rotation.NONE
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.document_image_view, this, true)
        imageView = requireViewById(R.id.image_view)
    }

    /** Показать изображение по uri [uri]. */
    fun setImage(uri: String?) {
        imageView.setImageURI(uri?.let(Uri::parse))
    }

    /** Повернуть изображение на [rotation] (null - без поворота). */
    fun setRotation(rotation: Rotation?) {
        draweeRotation = rotation ?: Rotation.NONE
        imageView.rotation = -draweeRotation.degrees.toFloat()
    }

    /** Задать рамку документа [corners] в координатах исходного изображения. */
    fun setFinderCoordinates(corners: List<PointF>) {
        finderCoordinates = corners.map { PointF(it.x, it.y) }
    }

    /** Рамка документа в координатах исходного изображения. */
    fun getFinderCoordinatesInOriginalOrientation(): List<PointF> = finderCoordinates.map { PointF(it.x, it.y) }
}
