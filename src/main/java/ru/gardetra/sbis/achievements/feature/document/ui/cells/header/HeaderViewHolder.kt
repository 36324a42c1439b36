/*
 * Shows one header cell: a title, a subtitle that may end with a month phrase, and a round badge
 * image loaded through Fresco. The constructor styles the badge and sets an even padding once.
 * bind then changes only the top padding and rewrites the text, click listener and image for each
 * model. Taps on the subtitle reach the helper's callback only in edit state and only when the raw
 * month is known.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.header

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import java.util.Date
import ru.gardetra.sbis.achievements.databinding.AchievementCellHeaderBinding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_common.badges.configureAsCircleBadgeView

internal class HeaderViewHolder(
    private val binding: AchievementCellHeaderBinding,
    private val monthOnClick: (Date) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Used for the initial padding, and restored as the top padding when the model has no company.
     */
    private val defaultPadding = Offset.M.getDimenPx(binding.root.context)

    init {
        binding.achievementsCellHeadBadgeIcon.configureAsCircleBadgeView()
        binding.root.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    }

    private fun SimpleDraweeView.setBadgeUrl(url: String?) {
        // A null or blank URL leaves the view as it was.
        if (url.isNullOrBlank()) return

        hierarchy?.apply {
            val context = context
            val placeHolderColor = BackgroundColor.READ_ONLY.getValue(context)
            setPlaceholderImage(ColorDrawable(placeHolderColor))
            // background and elevation resolve to the view itself, because the hierarchy receiver
            // has no such properties.
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(BackgroundColor.DEFAULT.getValue(context))
            }
            elevation = Elevation.L.getDimen(context).toFloat()
            roundingParams = RoundingParams.asCircle()
                .setScaleDownInsideBorders(true)
                .setBorder(
                    ContextCompat.getColor(context, R.color.palette_color_black5),
                    BorderThickness.S.getDimen(context).toFloat()
                )
        }

        controller = Fresco.newDraweeControllerBuilder()
            .setUri(url)
            .setAutoPlayAnimations(true)
            .build()
    }

    private fun SbisTextView.updateClickListener(data: HeaderModel) {
        setOnClickListener(
            if (!data.isEditState || data.rawMonth == null) {
                null
            } else {
                View.OnClickListener {
                    // Reports the date captured at bind time.
                    monthOnClick(data.rawMonth)
                }
            }
        )
    }

    fun bind(data: HeaderModel) {
        with(binding) {
            // The top padding is set on every bind because a recycled view may still carry the
            // other value.
            val toPaddingPx = if (data.hasCompany) Offset.X2S.getDimenPx(binding.root.context) else defaultPadding
            root.setPadding(root.paddingLeft, toPaddingPx, root.paddingRight, root.paddingBottom)

            achievementsCellHeadTitle.text = data.title
            achievementsCellHeadSubtitle.updateClickListener(data)
            achievementsCellHeadSubtitle.formatPivSubtitleWithMonth(
                data.subtitle, data.month,
                data.isEditState, ru.gardetra.sbis.achievements.R.string.achievements_date_for_prefix
            )
            // The requested size is the badge's layout width in pixels; a width of 120, for
            // example, fills "%d" with 120.
            achievementsCellHeadBadgeIcon.setBadgeUrl(data.buildUrl(achievementsCellHeadBadgeIcon.layoutParams.width))
        }
    }
}
