/*
 * Builds a constraint layout with a description text of up to three lines and two media previews,
 * one for video and one for audio, placed under the text. The constructor creates the three
 * children, reads the search-highlight colors from the theme and then wires all constraints in one
 * ConstraintSet. Both previews take the same slot below the text, so setData shows at most one of
 * them, chosen by the model's media, and hides the other. It also rebuilds the text with highlight
 * spans on each call and hides the text view when the resulting text is empty.
 */
package ru.gardetra.sbis.tasks.registry.variation.list.cell

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.common.util.getCompatFont
import ru.gardetra.sbis.design.audio_player_view.view.preview.AudioPreview
import ru.gardetra.sbis.design.audio_player_view.view.preview.data.AudioPreviewData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.video_message_view.preview.VideoPreview
import ru.gardetra.sbis.design.video_message_view.preview.data.VideoPreviewData
import ru.gardetra.sbis.tasks.registry.variation.R
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.design.R as RDesign

/**
 * Элемент ячейки реестра с описанием, содержащим медиа вложения и текст.
 */
class DescriptionDocRegistryCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Children are created once in init and only get new data and visibility in setData
     * afterwards.
     */
    private val descriptionView: SbisTextView
    private val videoPreview: VideoPreview
    private val audioPreview: AudioPreview

    /**
     * Resolved once from the theme in init and reused for every highlight span.
     */
    @ColorInt
    private val searchHighlightTextColor: Int

    @ColorInt
    private val searchHighlightBackgroundColor: Int

    /**
     * Ids are assigned before the ConstraintSet below refers to them; the connections are keyed by
     * these ids, not by view references.
     */
    init {
        //create descriptionView
        descriptionView = SbisTextView(context).apply {
            id = R.id.tasks_registry_variation_item_description_text
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 3
            setTextColor(context.getColorFromAttr(RDesign.attr.textColor))
            textSize = ThemeUtil.getDimen(context, RDesign.attr.fontSize_m_scaleOn)
            typeface = context.getCompatFont(RDesign.font.roboto_regular)
            visibility = View.VISIBLE
        }
        // MATCH_CONSTRAINT width only stretches because both start and end are connected to the
        // parent further down.
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT))

        //create video
        videoPreview = VideoPreview(context).apply {
            id = R.id.tasks_registry_variation_item_description_first_video
            visibility = View.GONE
        }.also { addView(it, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)) }

        //create audio
        audioPreview = AudioPreview(context).apply {
            id = R.id.tasks_registry_variation_item_description_first_audio
            visibility = View.GONE
        }.also { addView(it, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)) }

        //init highlight colors
        searchHighlightTextColor = ThemeUtil.getThemeColorInt(context, RDesign.attr.textColorDecoratorHighlight)
        searchHighlightBackgroundColor = ThemeUtil.getThemeColorInt(context, RDesign.attr.textBackgroundColorDecoratorHighlight)

        // clone copies the current layout params of the added children first, so applyTo keeps
        // their sizes while adding the connections.
        val constraint = ConstraintSet().apply {
            // Each preview is held between the bottom of the text and the bottom of the parent, so
            // the text sits above whichever preview is visible.
            clone(this@DescriptionDocRegistryCellView)
            // descriptionView
            connect(
                R.id.tasks_registry_variation_item_description_text, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP
            )
            connect(
                R.id.tasks_registry_variation_item_description_text, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            connect(
                R.id.tasks_registry_variation_item_description_text, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            // videoView
            connect(
                R.id.tasks_registry_variation_item_description_first_video, ConstraintSet.TOP,
                R.id.tasks_registry_variation_item_description_text, ConstraintSet.BOTTOM
            )
            connect(
                R.id.tasks_registry_variation_item_description_first_video, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
            connect(
                R.id.tasks_registry_variation_item_description_first_video, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            connect(
                R.id.tasks_registry_variation_item_description_first_video, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            //audio
            connect(
                R.id.tasks_registry_variation_item_description_first_audio, ConstraintSet.TOP,
                R.id.tasks_registry_variation_item_description_text, ConstraintSet.BOTTOM
            )
            connect(
                R.id.tasks_registry_variation_item_description_first_audio, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
            connect(
                R.id.tasks_registry_variation_item_description_first_audio, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            connect(
                R.id.tasks_registry_variation_item_description_first_audio, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
        }
        // Applying at the end of init means the layout is final before the first setData call.
        constraint.applyTo(this)
    }

    /**
     * Кладет данные в элемент.
     */
    fun setData(model: DescriptionDocRegistryCellModel) {
        // All four values are assigned in every branch of the when, so each call resets both
        // previews and neither keeps data from an earlier model.
        val videoData: VideoPreviewData?
        val audioData: AudioPreviewData?
        val videoViewVisibility: Int
        val audioViewVisibility: Int
        when (val media = model.media) {
            is DescriptionDocRegistryCellModel.Media.Audio -> {
                audioData = media.data
                audioViewVisibility = View.VISIBLE
                videoData = null
                videoViewVisibility = View.GONE
            }

            is DescriptionDocRegistryCellModel.Media.Video -> {
                videoData = media.data
                videoViewVisibility = View.VISIBLE
                audioData = null
                audioViewVisibility = View.GONE
            }

            // No media: both previews get null data and are hidden, leaving only the text.
            null -> {
                videoData = null
                audioData = null
                videoViewVisibility = View.GONE
                audioViewVisibility = View.GONE
            }
        }
        // Data is passed before visibility is set, and the hidden preview always receives null.
        videoPreview.setData(videoData)
        videoPreview.visibility = videoViewVisibility
        audioPreview.setData(audioData)
        audioPreview.visibility = audioViewVisibility

        // The spans are built on a fresh SpannableString on each call, so no highlights from a
        // previous model carry over.
        val descriptionFormatted: Spannable = model.text.run {
            val highlights = model.textHighlights
            val spannable = SpannableString(this)
            for (range in highlights) {
                val length = spannable.length
                // Each range's first and last are clamped to 0..length. For text of length 10,
                // range 2..5 gives start 2, end 5; range -3..4 gives 0, 4; range 12..15 gives 10,
                // 10.
                var start = max(0, min(range.first, length))
                var end = min(max(0, range.last), length)
                // Empty spans are skipped, as in the 12..15 example, where both bounds clamp to
                // 10.
                if (start == end) {
                    continue
                }
                // end ends up below start only when first is greater than last; range 5..2 swaps
                // to start 2, end 5.
                if (end < start) {
                    val t = start
                    start = end
                    end = t
                }

                // The background and text color spans share the same bounds, and
                // EXCLUSIVE_EXCLUSIVE keeps either edge from growing over text inserted at it.
                spannable.setSpan(
                    BackgroundColorSpan(searchHighlightBackgroundColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    ForegroundColorSpan(searchHighlightTextColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable
        }
        descriptionView.run {
            text = descriptionFormatted
            // An empty description is hidden so that only the preview, if any, shows in the cell.
            visibility =
                if (descriptionFormatted.isEmpty()) View.GONE
                else View.VISIBLE
        }
    }
}
