package ru.gardetra.sbis.design.topNavigation.background

import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.annotation.Px

import kotlin.math.roundToInt
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.layer.GraphicResource
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback

/**
 * Владелец drawable-слоев фона над основным блоком макета.
 */
internal class TopNavigationBackgroundHolder(
    backgroundFactory: TopNavigationBackgroundFactory,
    onGraphicVisibilityChanged: TopNavigationBackgroundVisibilityListener
) {

    private val background = TopNavigationBackgroundDrawable(backgroundFactory).apply {
        setOnGraphicVisibilityChanged(onGraphicVisibilityChanged)
    }

    private var graphicHeight = 0
    private var parallaxOffset = 0
    private var appliedGraphic: TopNavigationBackgroundState.Graphic? = null

    /**
     * Drawable фона над основным блоком.
     */
    val drawable: Drawable
        get() = background

    /**
     * Указывает, отображается ли графический фон над основным блоком.
     */
    val isGraphicBackgroundVisible: Boolean
        get() = background.isGraphicBackgroundVisible()

    /**
     * Обновляет сплошной цвет и графический фон в соответствии с состоянием макета.
     */
    fun bind(
        model: TopNavigationBackgroundState,
        callback: BackgroundImageLoadingCallback? = null,
        @Px defaultImageSize: Int
    ): Boolean {
        // The colour is applied on every bind. The graphic is reapplied only when the state's
        // graphic is not equal to the last applied one.
        background.setSolidBackgroundColor(model.solidColor)
        // Returns false when the graphic is unchanged and true when a new graphic model was passed
        // on.
        if (appliedGraphic == model.graphic) return false
        appliedGraphic = model.graphic
        background.setGraphicModel(model.graphic?.model.applyDefaultImageSize(defaultImageSize), callback)
        return true
    }

    /**
     * Any WRAP_CONTENT dimension becomes defaultImageSize, and explicit sizes are kept. Example:
     * width WRAP_CONTENT, height 120, default 64 gives 64x120. A model without an image layer is
     * returned as is.
     */
    private fun SabyBackgroundModel?.applyDefaultImageSize(@Px defaultImageSize: Int): SabyBackgroundModel? {
        val model = this ?: return null
        val imageLayer = model.imageLayer ?: return model
        val resource = imageLayer.resource
        val width = resource.width.takeIf { it != WRAP_CONTENT } ?: defaultImageSize
        val height = resource.height.takeIf { it != WRAP_CONTENT } ?: defaultImageSize
        val sizedResource = when (resource) {
            is GraphicResource.ImageUri -> resource.copy(width = width, height = height)
            is GraphicResource.DrawableResource -> resource.copy(width = width, height = height)
        }
        return model.copy(imageLayer = imageLayer.copy(resource = sizedResource))
    }

    /**
     * Обновляет координаты графического фона.
     *
     * @param height новая высота графического фона.
     * @param headerOffset смещение шапки.
     */
    fun updateBackgroundPosition(
        height: Int? = null,
        headerOffset: Int? = null
    ) {
        // A null argument keeps the previous value, so height and header offset can be updated
        // separately.
        height?.let { graphicHeight = it }
        headerOffset?.let {
            parallaxOffset = calculateParallaxOffset(it)
        }
        // The drawable ignores the call when neither value changed.
        background.updateGraphicBounds(graphicHeight, parallaxOffset)
    }

    /**
     * Скрывает фон при полном выезде и показывает их после возврата в expanded-положение.
     *
     * @param isCollapsed признак завершенного collapse.
     * @param hidesImageWhenCollapsed скрываются ли изображения при полном collapse.
     * @param animated выполнить ли плавное изменение.
     * @param duration длительность анимации изменения.
     * @param endAction действие после изменения состояния.
     */
    fun updateCollapsedState(
        isCollapsed: Boolean,
        hidesImageWhenCollapsed: Boolean,
        animated: Boolean = false,
        duration: Long = 0L,
        endAction: () -> Unit = {}
    ) {
        background.updateCollapsedState(
            isCollapsed = isCollapsed,
            hidesImageWhenCollapsed = hidesImageWhenCollapsed,
            animated = animated,
            duration = duration,
            endAction = endAction
        )
    }

    /**
     * Сообщает drawable о появлении на окне.
     */
    fun onAttachedToWindow() {
        background.onAttachedToWindow()
    }

    /**
     * Сообщает drawable об удалении с окна.
     */
    fun onDetachedFromWindow() {
        background.onDetachedFromWindow()
    }

    private fun calculateParallaxOffset(headerOffset: Int): Int {
        // The graphic moves half as far as the header, in the opposite direction. Example:
        // headerOffset 30 gives -15.
        return (-headerOffset * PARALLAX_FACTOR).roundToInt()
    }

    private companion object {

        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
        private const val PARALLAX_FACTOR = 0.5f
    }
}
