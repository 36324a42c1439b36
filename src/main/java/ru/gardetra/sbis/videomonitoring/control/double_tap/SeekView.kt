/*
 * Animates a seek overlay of three icons by changing their alpha values in a repeating five-step
 * cycle, and turns the arrow group half a turn for backward seeks. start() disposes any previous
 * cycle, builds a new list of five animators and starts the first one. Each animator's last
 * callback starts the next one, so the cycle runs until stop() disposes all of them and sets every
 * icon back to zero alpha.
 */
package ru.gardetra.sbis.videomonitoring.control.double_tap

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.videomonitoring.R

internal class SeekView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    /**
     * The lookup is lazy because the children exist only after init inflates the layout;
     * requireViewById throws if the id is missing.
     */
    private val icon1: ImageView by lazy {
        requireViewById(R.id.vmp_icon_1)
    }

    private val icon2: ImageView by lazy {
        requireViewById(R.id.vmp_icon_2)
    }

    private val icon3: ImageView by lazy {
        requireViewById(R.id.vmp_icon_3)
    }

    private val triangleContainer: View by lazy {
        requireViewById(R.id.vmp_triangle_container)
    }

    private val animationFactory = AnimatorFactory()

    private var animatorSequence: List<RewindValueAnimator>? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.vmp_double_tap_overlay_seek, this, true)
    }

    /**
     * The setter reads triangleContainer, so the layout must already be inflated; false turns the
     * triangles 180 degrees.
     */
    var isForward = true
        set(value) {
            triangleContainer.rotation = if (value) 0f else 180f
            field = value
        }

    // Each animator starts the next one by index; the last one loops back to the first.
    private fun buildAnimatorSequence(): List<RewindValueAnimator> {
        val result = mutableListOf<RewindValueAnimator>()
        // Returns a lookup rather than the animator itself, because later entries are not yet in
        // the list when earlier ones are built.
        val createLambda: (Int) -> () -> ValueAnimator = { index ->
            { result[index] }
        }

        result.add(animationFactory.create(icon1, createLambda(1)))
        result.add(animationFactory.create(icon2, createLambda(2), 1f))
        // Sets icon1 from icon3's previous alpha before returning the value for icon3, so icon1
        // fades while icon3 brightens.
        result.add(animationFactory.create(icon3, createLambda(3), 1f, 1f, 0f, { it.also { icon1.alpha = 1 - icon3.alpha } } ))
        // Passing 1 - it makes the accent icon's alpha run opposite to the animated value.
        result.add(animationFactory.create(icon2, createLambda(4), 0f, 1f, 1f) {
            1 - it
        })
        result.add(animationFactory.create(icon3, createLambda(0), 0f, 0f, 1f) {
            1 - it
        })

        return result
    }

    private fun resetAlpha() {
        icon1.alpha = 0f
        icon2.alpha = 0f
        icon3.alpha = 0f
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    fun start() {
        // stop() sets the list to null, so the check below always builds a new sequence.
        stop()

        if (animatorSequence.isNullOrEmpty()) {
           animatorSequence = buildAnimatorSequence()
        }
        animatorSequence?.firstOrNull()?.start()
    }

    fun stop() {
        animatorSequence?.forEach { if (!it.isDisposed()) { it.dispose() } }

        animatorSequence = null
        resetAlpha()
    }

    /**
     * Each animator's first lambda sets fixed alphas on all three icons, the second changes only
     * accentView, and the third starts the next animator.
     */
    inner class AnimatorFactory {
        fun create(
            accentView: View,
            nextAnimation: () -> ValueAnimator,
            alpha1: Float = 0f,
            alpha2: Float = 0f,
            alpha3: Float = 0f,
            animationChannel: (Float) -> Float = { it }
        ): RewindValueAnimator =
            RewindValueAnimator(
                { icon1.alpha = alpha1; icon2.alpha = alpha2; icon3.alpha = alpha3 },
                { accentView.alpha = animationChannel(it); },
                { nextAnimation().start() })
    }
}
