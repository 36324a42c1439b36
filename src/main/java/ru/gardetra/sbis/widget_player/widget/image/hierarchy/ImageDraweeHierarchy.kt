/*
 * Builds a Fresco drawee hierarchy of seven layers inside a FadeDrawable, wrapped by a
 * RootDrawable, and switches which layers are visible as an image loads, fails or asks for a
 * retry. The actual image lives in a ForwardingDrawable whose default child is a transparent
 * ColorDrawable, and hasImage checks for that exact instance. Setters for the placeholder, retry,
 * failure, progress, background and overlay layers go through setChildDrawableAtIndex, which
 * applies leaf rounding from roundingParams before placing the drawable. State changes such as
 * setImage, setFailure, setRetry, setProgress and reset are grouped between beginBatchMode and
 * endBatchMode.
 */
package ru.gardetra.sbis.widget_player.widget.image.hierarchy

import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.facebook.common.internal.Preconditions
import com.facebook.drawee.drawable.DrawableParent
import com.facebook.drawee.drawable.FadeDrawable
import com.facebook.drawee.drawable.ForwardingDrawable
import com.facebook.drawee.drawable.MatrixDrawable
import com.facebook.drawee.drawable.ScaleTypeDrawable
import com.facebook.drawee.drawable.ScalingUtils.ScaleType
import com.facebook.drawee.generic.RootDrawable
import com.facebook.drawee.interfaces.SettableDraweeHierarchy
import com.facebook.imagepipeline.systrace.FrescoSystrace

/**
 * A hierarchy for the view.
 */
class ImageDraweeHierarchy(private val context: Context) : SettableDraweeHierarchy {

    /**
     * Holds one slot per companion index constant; init builds it with OVERLAY_IMAGES_INDEX + 1 =
     * 7 layers.
     */
    private val fadeDrawable: FadeDrawable
    private val actualImageWrapper: ForwardingDrawable
    /**
     * Acts as an identity marker for "no image": reset puts this instance back, and hasImage
     * compares by reference.
     */
    private val emptyActualImageDrawable: Drawable
    private val topLevelDrawable: RootDrawable
    /**
     * Re-applies rounding to the leaf of every layer, including empty ones. Drawables set later
     * pick up whatever value is current at that time.
     */
    var roundingParams: ImageRoundingParams? = null
        set(params) {
            field = params
            val layersCount: Int = fadeDrawable.getNumberOfLayers()
            for (layerIndex in 0 until layersCount) {
                ImageWrappingUtils.updateLeafRounding(getParentDrawableAtIndex(layerIndex), params, context)
            }
        }


    //region private methods
    /**
     * Fades in the layer corresponding to the index.
     * @param index Indicates layer to fade in.
     */
    private fun fadeInLayer(index: Int) {
        // Negative indices are ignored, so these helpers never pass them on to FadeDrawable.
        if (index >= 0) {
            fadeDrawable.fadeInLayer(index)
        }
    }

    /**
     * Fades out all branches except background.
     */
    private fun fadeOutBranches() {
        // Background (0) and overlay (6) are not faded out here, so they stay as they were.
        fadeOutLayer(PLACEHOLDER_IMAGE_INDEX)
        fadeOutLayer(ACTUAL_IMAGE_INDEX)
        fadeOutLayer(PROGRESS_BAR_IMAGE_INDEX)
        fadeOutLayer(RETRY_IMAGE_INDEX)
        fadeOutLayer(FAILURE_IMAGE_INDEX)
    }

    /**
     * Fades out the layer corresponding to the index.
     * @param index Indicates layer to fade out.
     */
    private fun fadeOutLayer(index: Int) {
        if (index >= 0) {
            fadeDrawable.fadeOutLayer(index)
        }
    }

    /**
     * Gets the parent drawable at specified index. Descends into a MatrixDrawable,
     * and one more level if that's a ScaleTypeDrawable.
     */
    private fun getParentDrawableAtIndex(index: Int): DrawableParent {
        // Descends through a MatrixDrawable and then a ScaleTypeDrawable, so the returned parent
        // is the one directly holding the leaf drawable that callers replace or round.
        var drawableParent: DrawableParent = fadeDrawable.getDrawableParentForIndex(index)
        val current: Drawable? = drawableParent.getDrawable()
        if (current is MatrixDrawable) {
            drawableParent = current as MatrixDrawable
        }
        if (drawableParent.getDrawable() is ScaleTypeDrawable) {
            drawableParent = drawableParent.getDrawable() as ScaleTypeDrawable
        }
        return drawableParent
    }

    /**
     * Gets the parent drawable at specified index. If that drawable is not a scale type drawable,
     * creates one and wraps existing drawable.
     */
    private fun getScaleTypeDrawableAtIndex(index: Int): ScaleTypeDrawable {
        val current: DrawableParent = getParentDrawableAtIndex(index)
        if (current is ScaleTypeDrawable) {
            return current as ScaleTypeDrawable
        }
        // A layer without a scale wrapper gets one with FIT_XY inserted above its leaf. Because of
        // this, a focus point or scale type setter permanently adds a wrapper to that layer.
        return ImageWrappingUtils.wrapChildWithScaleType(current, ScaleType.FIT_XY)
    }

    /**
     * Determines if current hierarchy has scale type drawable at the given index. Descends one parent
     * level down to avoid confusion with parent drawable.
     */
    private fun hasScaleTypeDrawableAtIndex(index: Int): Boolean {
        // Used by the getters so that reading a value never inserts a wrapper.
        return getParentDrawableAtIndex(index) is ScaleTypeDrawable
    }

    /**
     * Resets the actual images.
     */
    private fun resetActualImages() {
        // After this, hasImage returns false until setImage is called.
        actualImageWrapper.setDrawable(emptyActualImageDrawable)
    }

    /**
     * Resets the fade drawable.
     */
    private fun resetFade() {
        // Ends with the background, placeholder and overlay layers fully visible and every other
        // layer hidden, with no animation, because fadeInAllLayers is followed by fadeOutBranches.
        fadeDrawable.beginBatchMode()
        fadeDrawable.fadeInAllLayers()
        fadeOutBranches()
        fadeInLayer(PLACEHOLDER_IMAGE_INDEX)
        fadeDrawable.finishTransitionImmediately()
        fadeDrawable.endBatchMode()
    }

    /**
     * Sets the new child drawable at specified index.
     * Passing null will clear the drawable.
     */
    private fun setChildDrawableAtIndex(index: Int, drawable: Drawable?) {
        // Null replaces the whole layer slot, including any Matrix or ScaleType wrapper. A
        // non-null drawable is placed under the existing wrappers instead.
        if (drawable == null) {
            fadeDrawable.setDrawable(index, null)
        } else {
            val processedDrawable = ImageWrappingUtils.maybeApplyLeafRounding(drawable, roundingParams, context)
            getParentDrawableAtIndex(index).setDrawable(processedDrawable)
        }
    }

    private fun setProgress(progress: Float) {
        // Does nothing when no progress bar drawable has been set.
        val progressBarDrawable = fadeDrawable.getDrawable(PROGRESS_BAR_IMAGE_INDEX) ?: return
        // Progress at or above 0.999 counts as complete: the animation stops and the bar fades
        // out. Any lower value starts it and fades it in.
        if (progress >= 0.999f) {
            if (progressBarDrawable is Animatable) {
                (progressBarDrawable as Animatable).stop()
            }
            fadeOutLayer(PROGRESS_BAR_IMAGE_INDEX)
        } else {
            if (progressBarDrawable is Animatable) {
                (progressBarDrawable as Animatable).start()
            }
            fadeInLayer(PROGRESS_BAR_IMAGE_INDEX)
        }

        // display progress
        val level = Math.round(progress * 10000)
        // Drawable levels run from 0 to 10000, so a progress of 0.5 gives level 5000.
        progressBarDrawable.setLevel(level)
    }
    //endregion

    fun getActualImageBounds(outBounds: RectF?) {
        // The bounds come from the wrapper, so they reflect any scale transform applied above the
        // actual image.
        actualImageWrapper.getTransformedBounds(outBounds)
    }

    /**
     * Returns null when the actual image layer has no ScaleTypeDrawable, without creating one.
     */
    val actualImageFocusPoint: PointF?
        /**
         * Returns focus point of actual image.
         */
        get() = if (!hasScaleTypeDrawableAtIndex(
                ACTUAL_IMAGE_INDEX
            )
        ) {
            null
        } else getScaleTypeDrawableAtIndex(ACTUAL_IMAGE_INDEX).getFocusPoint()

    val actualImageScaleType: ScaleType?
        /**
         * Returns scale type of actual image.
         */
        get() = if (!hasScaleTypeDrawableAtIndex(
                ACTUAL_IMAGE_INDEX
            )
        ) {
            null
        } else getScaleTypeDrawableAtIndex(ACTUAL_IMAGE_INDEX).getScaleType()

    override fun getBounds(): Rect {
        return topLevelDrawable.getBounds()
    }

    /**
     * Returns the fade duration.
     */
    var fadeDuration: Int
        get() = fadeDrawable.transitionDuration
        set(durationMs) {
            fadeDrawable.transitionDuration = durationMs
        }

    override fun getTopLevelDrawable(): Drawable {
        return topLevelDrawable
    }

    /**
     * Compares by reference against the transparent marker, not by content.
     */
    fun hasImage(): Boolean {
        return actualImageWrapper.drawable !== emptyActualImageDrawable
    }

    fun hasPlaceholderImage(): Boolean {
        return fadeDrawable.getDrawable(PLACEHOLDER_IMAGE_INDEX) != null
    }

    /**
     * Clears the actual image, then restores the initial visibility in which only the placeholder
     * shows among the branches.
     */
    override fun reset() {
        resetActualImages()
        resetFade()
    }

    /**
     * Applies a given color filter (or null) to the actual image layer.
     */
    fun setActualImageColorFilter(colorFilter: ColorFilter?) {
        actualImageWrapper.setColorFilter(colorFilter)
    }

    /**
     * Sets new focus point of actual image.
     */
    fun setActualImageFocusPoint(focusPoint: PointF?) {
        // Adds a FIT_XY ScaleTypeDrawable first if the layer lacks one.
        getScaleTypeDrawableAtIndex(ACTUAL_IMAGE_INDEX).setFocusPoint(focusPoint)
    }

    /**
     * Sets new scale type of actual image.
     */
    fun setActualImageScaleType(scaleType: ScaleType) {
        getScaleTypeDrawableAtIndex(ACTUAL_IMAGE_INDEX).setScaleType(scaleType)
    }

    /**
     * Sets the background to the given drawable.
     */
    fun setBackgroundImage(drawable: Drawable?) {
        setChildDrawableAtIndex(BACKGROUND_IMAGE_INDEX, drawable)
    }

    override fun setControllerOverlay(drawable: Drawable?) {
        topLevelDrawable.setControllerOverlay(drawable)
    }

    /**
     * Shows the failure layer if one is set, and otherwise falls back to the placeholder; the
     * throwable is not used.
     */
    override fun setFailure(throwable: Throwable?) {
        fadeDrawable.beginBatchMode()
        fadeOutBranches()
        if (fadeDrawable.getDrawable(FAILURE_IMAGE_INDEX) != null) {
            fadeInLayer(FAILURE_IMAGE_INDEX)
        } else {
            fadeInLayer(PLACEHOLDER_IMAGE_INDEX)
        }
        fadeDrawable.endBatchMode()
    }

    fun setFailureImage(drawable: Drawable?) {
        setChildDrawableAtIndex(FAILURE_IMAGE_INDEX, drawable)
    }

    /**
     * Rounds the drawable first. If the result is null, it returns without changing any layer.
     */
    override fun setImage(drawable: Drawable, progress: Float, immediate: Boolean) {
        val processedDrawable = ImageWrappingUtils.maybeApplyLeafRounding(drawable, roundingParams, context)
        if (processedDrawable == null) {
            return
        }
        // mutate() gives the drawable its own state, so fade alpha and filters do not spread to
        // other drawables sharing the same constant state.
        processedDrawable.mutate()
        actualImageWrapper.setDrawable(processedDrawable)

        fadeDrawable.beginBatchMode()
        fadeOutBranches()
        fadeInLayer(ACTUAL_IMAGE_INDEX)
        // Inside the same batch, a progress below 0.999 fades the progress bar in on top of the
        // new image.
        setProgress(progress)
        // With immediate set, the fade jumps to its end state instead of animating over
        // fadeDuration.
        if (immediate) {
            fadeDrawable.finishTransitionImmediately()
        }
        fadeDrawable.endBatchMode()
    }

    /**
     * Sets the given overlay image at the given index, removing the old one.
     */
    fun setOverlayImage(index: Int, drawable: Drawable?) {
        // With 7 layers, index + 6 < 7 holds only for index 0, so exactly one overlay slot is
        // accepted.
        Preconditions.checkArgument(
            index >= 0 && index + OVERLAY_IMAGES_INDEX < fadeDrawable.getNumberOfLayers(),
            "The given index does not correspond to an overlay image."
        )
        setChildDrawableAtIndex(index + OVERLAY_IMAGES_INDEX, drawable)
    }

    fun setPlaceholderImage(drawable: Drawable?) {
        setChildDrawableAtIndex(PLACEHOLDER_IMAGE_INDEX, drawable)
    }

    fun setPlaceholderImageFocusPoint(focusPoint: PointF?) {
        getScaleTypeDrawableAtIndex(PLACEHOLDER_IMAGE_INDEX).setFocusPoint(focusPoint)
    }

    fun setProgressBarImage(drawable: Drawable?) {
        setChildDrawableAtIndex(PROGRESS_BAR_IMAGE_INDEX, drawable)
    }

    /**
     * Mirrors setFailure: shows the retry layer if present, and otherwise the placeholder.
     */
    override fun setRetry(throwable: Throwable?) {
        fadeDrawable.beginBatchMode()
        fadeOutBranches()
        if (fadeDrawable.getDrawable(RETRY_IMAGE_INDEX) != null) {
            fadeInLayer(RETRY_IMAGE_INDEX)
        } else {
            fadeInLayer(PLACEHOLDER_IMAGE_INDEX)
        }
        fadeDrawable.endBatchMode()
    }

    fun setRetryImage(drawable: Drawable?) {
        setChildDrawableAtIndex(RETRY_IMAGE_INDEX, drawable)
    }

    /**
     * A null scaleType leaves any existing wrapper and its scale type as they are.
     */
    fun setFailureImage(drawable: Drawable?, scaleType: ScaleType?) {
        setChildDrawableAtIndex(FAILURE_IMAGE_INDEX, drawable)
        if (scaleType != null) {
            getScaleTypeDrawableAtIndex(FAILURE_IMAGE_INDEX)
                .setScaleType(scaleType)
        }
    }

    fun setPlaceholderImage(drawable: Drawable?, scaleType: ScaleType?) {
        setChildDrawableAtIndex(PLACEHOLDER_IMAGE_INDEX, drawable)
        if (scaleType != null) {
            getScaleTypeDrawableAtIndex(PLACEHOLDER_IMAGE_INDEX)
                .setScaleType(scaleType)
        }
    }

    fun setProgressBarImage(drawable: Drawable?, scaleType: ScaleType?) {
        setChildDrawableAtIndex(PROGRESS_BAR_IMAGE_INDEX, drawable)
        if (scaleType != null) {
            getScaleTypeDrawableAtIndex(
                PROGRESS_BAR_IMAGE_INDEX
            ).setScaleType(scaleType)
        }
    }

    fun setRetryImage(drawable: Drawable?, scaleType: ScaleType?) {
        setChildDrawableAtIndex(RETRY_IMAGE_INDEX, drawable)
        if (scaleType != null) {
            getScaleTypeDrawableAtIndex(RETRY_IMAGE_INDEX)
                .setScaleType(scaleType)
        }
    }

    /**
     * Sets the given overlay image, removing the old one.
     */
    fun setOverlayImage(drawable: Drawable?) {
        setOverlayImage(0, drawable)
    }

    /**
     * Returns before opening a batch when there is no progress bar to update.
     */
    override fun setProgress(progress: Float, immediate: Boolean) {
        if (fadeDrawable.getDrawable(PROGRESS_BAR_IMAGE_INDEX) == null) {
            return
        }
        fadeDrawable.beginBatchMode()
        setProgress(progress)
        if (immediate) {
            fadeDrawable.finishTransitionImmediately()
        }
        fadeDrawable.endBatchMode()
    }

    companion object {

        /**
         * Default transition duration in milliseconds, applied in init and changeable through
         * fadeDuration.
         */
        private const val DEFAULT_FADE_DURATION = 150

        /**
         * Layer positions in the FadeDrawable array. The overlay index is the last one and sets
         * the array size.
         */
        private const val BACKGROUND_IMAGE_INDEX = 0
        private const val PLACEHOLDER_IMAGE_INDEX = 1
        private const val ACTUAL_IMAGE_INDEX = 2
        private const val PROGRESS_BAR_IMAGE_INDEX = 3
        private const val RETRY_IMAGE_INDEX = 4
        private const val FAILURE_IMAGE_INDEX = 5
        private const val OVERLAY_IMAGES_INDEX = 6

        private val DEFAULT_ACTUAL_IMAGE_SCALE_TYPE: ScaleType = ScaleType.CENTER_CROP
    }

    init {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("ImageDraweeHierarchy initialize")
        }
        emptyActualImageDrawable = ColorDrawable(Color.TRANSPARENT)
        actualImageWrapper = ForwardingDrawable(emptyActualImageDrawable)

        // Only the actual image slot is filled here; the other slots stay null until their setters
        // run.
        val layers: Array<Drawable?> = arrayOfNulls(
            OVERLAY_IMAGES_INDEX + 1
        )
        // actual image
        layers[ACTUAL_IMAGE_INDEX] = ImageWrappingUtils.maybeWrapWithScaleType(
            actualImageWrapper,
            DEFAULT_ACTUAL_IMAGE_SCALE_TYPE, null
        )
        fadeDrawable = FadeDrawable(layers, false, ACTUAL_IMAGE_INDEX)
        fadeDrawable.transitionDuration = DEFAULT_FADE_DURATION
        topLevelDrawable = RootDrawable(fadeDrawable)
        // Mutates the root once during construction, so its state is its own before any drawing
        // happens.
        topLevelDrawable.mutate()
        // Must run after fadeDrawable is assigned, because it sets the initial visibility of all
        // layers.
        resetFade()
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection()
        }
    }
}
