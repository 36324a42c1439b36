/*
 * Describes which logo icon to show: a brand image, a brand logo, a default icon or none, each
 * holding an SbisDrawable. It turns that choice into an IconDrawer for a given context and style
 * holder. The drawable is resolved in createIconDrawer, and the companion functions wrap ready
 * Drawables as SbisDrawable.Value.
 */
package ru.gardetra.sbis.design.logo.utils.icon

import android.content.Context
import android.graphics.drawable.Drawable

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.logo.utils.SbisLogoStyleHolder
import ru.gardetra.sbis.design.theme.res.SbisDrawable

sealed class SbisLogoIcon {

    /** @SelfDocumented */
    class BrandImage internal constructor(override val iconDrawable: SbisDrawable) : SbisLogoIcon()

    /** @SelfDocumented */
    class BrandLogo internal constructor(override val iconDrawable: SbisDrawable) : SbisLogoIcon()

    /** @SelfDocumented */
    class DefaultIcon internal constructor(
        override val iconDrawable: SbisDrawable = SbisDrawable.Attr(R.attr.logoViewDefaultIcon)
    ) : SbisLogoIcon()

    data object Empty : SbisLogoIcon() {
        override val iconDrawable: SbisDrawable.NotSpecified = SbisDrawable.NotSpecified
    }

    /** @SelfDocumented */
    abstract val iconDrawable: SbisDrawable

    /** @SelfDocumented */
    internal fun createIconDrawer(
        context: Context,
        styleHolder: SbisLogoStyleHolder
    ): IconDrawer {
        // When the drawable cannot be resolved, the shared empty drawer is returned, so callers
        // always get a usable IconDrawer.
        val drawable = iconDrawable.getOrNull(context)
            ?: return EmptyIconDrawer
        // Brand image and brand logo take the view height from the style holder. The default icon
        // and any other case keep the drawable's intrinsic height, and DefaultIconDrawer then
        // scales the width to match.
        val height = when (this) {
            is BrandImage, is BrandLogo -> styleHolder.viewHeight
            else -> drawable.intrinsicHeight
        }
        return DefaultIconDrawer(drawable, height)
    }

    companion object {
        /** Создать иконку-изображение бренда из готового [Drawable]. */
        internal fun BrandImage(drawable: Drawable) = BrandImage(SbisDrawable.Value(drawable))

        /** Создать логотип бренда из готового [Drawable]. */
        internal fun BrandLogo(drawable: Drawable) = BrandLogo(SbisDrawable.Value(drawable))

        /** Создать иконку по умолчанию из готового [Drawable]. */
        internal fun DefaultIcon(drawable: Drawable) = DefaultIcon(SbisDrawable.Value(drawable))
    }
}
