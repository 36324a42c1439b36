package ru.gardetra.sbis.notification_ui.feature.item.view.logo

import android.content.res.TypedArray
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StyleableRes
import ru.gardetra.sbis.notification_ui.feature.item.model.template.LogoVM

// Types of logos
internal const val LOGO_TYPE_TEXT = 1
/**
 * Each value maps to one layout and one view class in LogoViewDelegateImpl. Any other value throws
 * there.
 */
internal const val LOGO_TYPE_IMAGE = 2
internal const val LOGO_TYPE_SUPERELLIPSE_IMAGE = 3
/**
 * These values must stay distinct, because they are the only key that tells a reusable child from
 * one that must be replaced.
 */
internal const val LOGO_PERSON = 4

/**
 * Delegate, that represents Logo view of the template item.
 */
internal interface LogoViewDelegate {

    /**
     * Current notifications logo view.
     */
    var logoView: FrameLayout?

    /**
     * Set view-model for current notification's logo view.
     *
     * @param logoVM            notification's logo view-model.
     * @param successAction     executed with the logo view when it is set up.
     * @param failureAction     executed with the logo view when it is dropped.
     */
    fun setLogoVM(
        logoVM: LogoVM?,
        successAction: (View) -> Unit,
        failureAction: (View) -> Unit,
    )

    /**
     * Set logo content shape from [key] attributes.
     *
     * @param attrs XML attributes.
     * @param key   attribute key.
     */
    fun setLogoContentShapeFromAttrs(attrs: TypedArray, @StyleableRes key: Int)

}
