/*
 * Binds a RatingHeader to a header cell that may show a banner. bind resets the title's text,
 * colors and padding, then sizes and loads the banner, then tints the gradient overlay, then sets
 * top padding by adapter position. Without image info the banner and gradient are hidden, and the
 * title gets an opaque background and fills the cell. currentImage is the only state: it holds the
 * latest bound image so that a delayed layout callback from an earlier bind cannot load a stale
 * URL into the reused holder.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header.cell

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.GradientShaderFactory
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingsListCellHeaderBinding
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.ImageInfo
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader

internal class RatingHeaderViewHolder(
    private val binding: MotivationRatingsListCellHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Image info from the most recent bind; layout callbacks compare against it by identity before
     * loading.
     */
    private var currentImage: ImageInfo? = null

    private val gradientView get() = binding.motivationRatingsListCellHeaderGradient

    private val headerImageView get() = binding.motivationRatingsListCellHeaderImage

    private val titleView get() = binding.motivationRatingsListCellHeaderTitle

    private fun configureGradient(data: RatingHeader) {
        // Visibility follows hasImageInfo(); a new background is built only when imageInfo is
        // present, otherwise the previous drawable is left on the view.
        gradientView.isVisible = data.hasImageInfo()
        data.imageInfo?.let { imageInfo ->
            gradientView.background = PaintDrawable().apply {
                shape = RectShape()
                // The gradient is derived from the banner's dominant color, and a new drawable is
                // created on every bind.
                shaderFactory = GradientShaderFactory(imageInfo.dominantColor)
            }
        }
    }

    private fun configureImage(data: RatingHeader) {
        val actualImage = data.imageInfo
        // Stored before loading starts, so a listener left pending by an earlier bind sees a
        // different object and skips.
        currentImage = actualImage
        headerImageView.isVisible = actualImage != null
        actualImage?.let { image ->
            val imageHeight = calculateRatingHeaderImageHeight(
                configuration = DeviceConfigurationUtils.getDeviceConfiguration(headerImageView.context),
                screenHeight = headerImageView.context.resources.displayMetrics.heightPixels
            )
            // Height depends on screen height and configuration, e.g. a portrait phone with a 2400
            // px screen gives 600 px.
            headerImageView.layoutParams = headerImageView.layoutParams.apply {
                width = MATCH_PARENT
                height = imageHeight
            }
            // Center crop fills the fixed-size box regardless of the image's aspect ratio.
            headerImageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            // The URL needs the real view width, so if the view is not laid out yet or a layout is
            // pending, loading waits for the next layout pass.
            if (!headerImageView.isLaidOut || headerImageView.isLayoutRequested) {
                headerImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removed on its first call, so each registered listener fires once.
                        v.removeOnLayoutChangeListener(this)
                        // Skips the load if the holder was rebound to other image info before this
                        // layout happened.
                        if (currentImage === image) {
                            // Uses the width measured in this layout pass together with the
                            // computed height.
                            headerImageView.setImageURI(image.getImageUrl(v.width, imageHeight))
                            v.isVisible = true
                        }
                    }
                })
            } else if (currentImage === image) {
                // The view is already laid out, so its current width is usable at once.
                headerImageView.setImageURI(image.getImageUrl(headerImageView.width, imageHeight))
                headerImageView.isVisible = true
            }
        }
    }

    private fun configurePadding() {
        // Only the cell at adapter position 0 has no top padding; any other position, including
        // NO_POSITION (-1), gets Offset.S.
        binding.motivationRatingsListCellHeaderImageContainer.updatePadding(
            top = if (bindingAdapterPosition != 0) Offset.S.getDimenPx(headerImageView.context) else 0
        )
    }

    private fun configureTitleView(data: RatingHeader) {
        titleView.text = data.name
        val imageInfo = data.imageInfo
        titleView.setTextColor(
            imageInfo.let {
                // Theme default color without a banner; on a banner, white text for dark themes
                // and black otherwise.
                if (it == null) TextColor.DEFAULT.getValue(titleView.context)
                else ContextCompat.getColor(titleView.context, if (it.isDarkTheme) R.color.text_color_white else R.color.text_color_black_1)
            }
        )
        titleView.background = imageInfo.let {
            // An opaque background only without a banner, so that a banner stays visible behind
            // the title.
            if (it == null) ColorDrawable(BackgroundColor.DEFAULT.getValue(titleView.context))
            else null
        }
        // Bottom padding is L without a banner and M with one.
        val paddingBottom = (if (imageInfo == null) Offset.L else Offset.M).getDimenPx(titleView.context)
        titleView.updatePadding(bottom = paddingBottom)
        titleView.updateLayoutParams {
            // Over a banner the title wraps its text; without one it fills the cell.
            height = if (data.hasImageInfo()) WRAP_CONTENT else MATCH_PARENT
        }
    }

    /**
     * Every step sets its views unconditionally, because the holder is reused for different
     * headers.
     */
    fun bind(data: RatingHeader) {
        configureTitleView(data)
        configureImage(data)
        configureGradient(data)
        configurePadding()
    }
}
