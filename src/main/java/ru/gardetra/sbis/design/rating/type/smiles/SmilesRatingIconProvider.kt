/*
 * Builds and styles the clickable smiley icons of a rating view. createIcons makes one text layout
 * per empty smiley of the controller's icon type and binds each click to a fixed rating. It then
 * calls updateIconSize, which reads the pixel size and spacing from the current icon type
 * controller and passes on to updateIcons. updateIcons restyles every layout from
 * controller.value, so iconSizePx must be set by updateIconSize first, or the text size stays 0.
 */
package ru.gardetra.sbis.design.rating.type.smiles

import androidx.annotation.Px
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.rating.R
import ru.gardetra.sbis.design.rating.api.SbisRatingViewController
import ru.gardetra.sbis.design.rating.type.RatingIconProvider
import ru.gardetra.sbis.design.rating.utils.RatingIconModel
import ru.gardetra.sbis.design.rating.utils.RatingTextLayoutFactory
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Реализация фабрики иконок для смайлов.
 */
internal class SmilesRatingIconProvider(
    private val controller: SbisRatingViewController,
    private val iconFactory: RatingTextLayoutFactory = RatingTextLayoutFactory()
) : RatingIconProvider {

    @Px
    private var iconSizePx: Int = 0

    @Px
    override var iconsOffset: Int = 0

    private fun createIcon(): TextLayout {
        return iconFactory.create {
            paint.typeface =
                controller.iconType.emptyIcons.first().getTypeface(controller.ratingView.context)
        }
    }

    private fun getIcon(index: Int, currentRating: Double): RatingIconModel {
        // Only the smiley that matches the current rating takes its own colour from
        // otherIconColors, and all others use emptyIconColor; for example, rating 4.0 maps to
        // index 2, so only the third smiley is coloured.
        return if (index == getIconIndexByRating(currentRating)) {
            RatingIconModel(
                controller.iconType.emptyIcons[index],
                controller.styleHolder.otherIconColors[index]
            )
        } else {
            RatingIconModel(
                controller.iconType.emptyIcons[index],
                controller.styleHolder.emptyIconColor
            )
        }
    }

    private fun getIconIndexByRating(rating: Double): Int {
        return when {
            // Ratings in [1, 3) map to the first smiley, exactly 3.0 to the second and anything
            // above 3.0 to the third. Anything below 1, including 0.0 after a reset, gives -1,
            // which matches no index, so every smiley stays uncoloured.
            rating >= 1 && rating < 3 -> 0
            rating == 3.0 -> 1
            rating > 3.0 -> 2
            else -> -1
        }
    }

    /**
     * Возвращает размер отступа между иконками
     */
    private fun getOffsetIcon(iconSize: IconSize): Offset {
        // This relies on the ordering of IconSize: sizes up to X3L get the ST spacing, and larger
        // sizes get M.
        return if (iconSize <= IconSize.X3L) {
            Offset.ST
        } else {
            Offset.M
        }
    }

    private fun getRatingByIconIndex(iconIndex: Int) = when (iconIndex) {
        // Each index maps into its own range in getIconIndexByRating, so a clicked smiley is the
        // one highlighted afterwards.
        0 -> 1.0
        1 -> 3.0
        2 -> 5.0
        else -> throw IllegalStateException("Unexpected rating icon index $iconIndex")
    }

    override fun createIcons(): List<TextLayout> {
        val list = mutableListOf<TextLayout>()
        for (i in controller.iconType.emptyIcons.indices) {
            val icon = createIcon().apply {
                id = R.id.rating_icon
                makeClickable(controller.ratingView)
                setOnClickListener { _, _ ->
                    val newRating = getRatingByIconIndex(i)
                    // A click on the already selected smiley is ignored unless resetting is
                    // allowed, and then the value becomes 0.0. A click on a different smiley sets
                    // its rating, and the callback fires in both of these cases.
                    if (newRating != controller.value || controller.allowUserToResetRating) {
                        controller.value = if (newRating != controller.value) newRating else 0.0
                        controller.onRatingSelected?.invoke(controller.value)
                    }
                }
            }
            list.add(icon)
        }
        updateIconSize(list)
        return list
    }

    override fun updateIconSize(icons: List<TextLayout>) {
        controller.currentIconTypeController.apply {
            // The explicit receiver on the next statement makes the provider's own iconsOffset the
            // one assigned. Both values are resolved to pixels through the view's context.
            iconSizePx = iconSize.getDimenPx(controller.ratingView.context)
            this@SmilesRatingIconProvider.iconsOffset =
                getOffsetIcon(iconSize).getDimenPx(controller.ratingView.context)
        }
        updateIcons(icons)
    }

    override fun updateIcons(icons: List<TextLayout>) {
        icons.forEachIndexed { index, layout ->
            val icon = getIcon(index, controller.value)
            layout.configure {
                text = icon.icon.symbol
                paint.typeface = icon.icon.getTypeface(controller.ratingView.context)
                paint.color = icon.color
                // The glyph's text size is the icon size in pixels.
                paint.textSize = iconSizePx.toFloat()
            }
        }
    }

}
