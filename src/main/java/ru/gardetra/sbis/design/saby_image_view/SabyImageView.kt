/*
 * Plain image view that renders through a SabyImageDrawable and implements SabyImageApi by
 * delegating to it. The drawable is created from XML attributes at construction. setImageDrawable
 * binds any SabyImageDrawable to this view's window attachment, so a replacement is bound as well.
 */
package ru.gardetra.sbis.design.saby_image_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.saby_image.decl.SabyImageApi
import ru.gardetra.sbis.saby_image.decl.SabyImageCustomScale
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.saby_image.decl.SabyImageMask
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale

class SabyImageView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val smartLoad: Boolean = true
) : AppCompatImageView(context, attrs, defStyleAttr), SabyImageApi {

    /**
     * Installs the default drawable, so setters that need an existing drawable work right after
     * construction.
     */
    init {
        requireSabyImageDrawable()
    }

    /**
     * The hierarchy comes from the same XML attributes this view was inflated with, and smartLoad
     * is passed through.
     */
    private fun createDefSabyImageDrawable(): SabyImageDrawable {
        return SabyImageDrawable(
            context,
            GenericDraweeHierarchyInflater.inflateBuilder(context, attrs).build(),
            smartLoad = smartLoad
        )
    }

    private fun requireSabyImageDrawable(): SabyImageDrawable {
        // Returns the current drawable, or builds one and installs it through setImageDrawable,
        // which also binds it.
        return sabyImageDrawable() ?: createDefSabyImageDrawable()
            .also(::setImageDrawable)
    }

    private fun sabyImageDrawable(): SabyImageDrawable? {
        return drawable as? SabyImageDrawable
    }

    //region ru.gardetra.sbis.saby_image.decl.SabyImageApi
    override fun clear() {
        // Does nothing when the current drawable is not a SabyImageDrawable, as do the setters
        // below that use sabyImageDrawable().
        sabyImageDrawable()?.clear()
    }

    override fun load(request: SabyImageRequest, callback: SabyImageLoadingCallback?, silentMode: Boolean) {
        // Unlike the scalable view, this passes the caller's callback on unwrapped.
        requireSabyImageDrawable().load(request, callback, silentMode)
    }

    override fun setAnimationFadeDuration(duration: Int) {
        sabyImageDrawable()?.setAnimationFadeDuration(duration)
    }

    override fun setAutoPlayAnimation(autoPlay: Boolean) {
        sabyImageDrawable()?.setAutoPlayAnimation(autoPlay)
    }

    override fun setContentBackgroundColor(@ColorInt color: Int?) {
        sabyImageDrawable()?.setContentBackgroundColor(color)
    }

    override fun setCornerRadius(radius: SbisDimen?) {
        sabyImageDrawable()?.setCornerRadius(radius)
    }

    override fun setCustomScale(transform: SabyImageCustomScale) {
        sabyImageDrawable()?.setCustomScale(transform)
    }

    override fun setFailurePlaceholder(placeholder: SabyImagePlaceholder?) {
        sabyImageDrawable()?.setFailurePlaceholder(placeholder)
    }

    /**
     * Any drawable is accepted, but only SabyImageDrawable instances are bound. After an ordinary
     * drawable is set, the nullable setters are no-ops until load or setRetainOnFailure installs a
     * new default drawable.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        (drawable as? SabyImageDrawable)?.bindToLifecycle(this)
    }

    override fun setMask(mask: SabyImageMask?) {
        sabyImageDrawable()?.setMask(mask)
    }

    override fun setPlaceholder(placeholder: SabyImagePlaceholder?) {
        sabyImageDrawable()?.setPlaceholder(placeholder)
    }

    override fun setProgressPlaceholder(placeholder: SabyImagePlaceholder?) {
        sabyImageDrawable()?.setProgressPlaceholder(placeholder)
    }

    override fun setRetainOnFailure(retain: Boolean) {
        // Creates a drawable if needed, so the retain setting is never dropped.
        requireSabyImageDrawable().setRetainOnFailure(retain)
    }

    override fun setRetryPlaceholder(placeholder: SabyImagePlaceholder?) {
        sabyImageDrawable()?.setRetryPlaceholder(placeholder)
    }

    override fun setScale(scale: SabyImageScale) {
        sabyImageDrawable()?.setScale(scale)
    }
    //endregion
}
