/*
 * Defines data-binding adapters for XML attributes on achievement screens: resource-based padding,
 * background and height, attachment lists, buttons, the circular badge image, the comment expand
 * check, the fund balance text, list orientation and toolbar menu visibility. Resource ids of 0 or
 * null count as "not set", and in that case the view keeps what it already has. Several adapters
 * reuse one another; for example applyConfig goes through setPadding, which goes through
 * setCustomPaddingFromRes.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeeExpandCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.Padding
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.formatFractionalPart
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.achievements_impl.R as AchievementsR

/**
 * Only the padding part of the cell config is applied here.
 */
@BindingAdapter(value = ["applyConfig"])
internal fun applyConfig(view: View, config: AchievementsCellConfig) {
    setPadding(view, config.padding)
}

@BindingAdapter("attrBackground")
internal fun attrBackground(view: View, @ColorRes color: Int) {
    // A color value of 0 leaves the current background unchanged.
    if (color.isValidRes()) {
        view.background =
            ColorDrawable(ContextCompat.getColor(view.context, color))
    }
}

@BindingAdapter("setPaddingConfig")
internal fun setPadding(view: View, config: Padding) {
    setCustomPaddingFromRes(view, config.start, config.top, config.end, config.bottom)
}

@BindingAdapter("attrLayoutHeight")
internal fun attrLayoutHeight(view: View, @DimenRes height: Int) {
    // The view must already have layout params, because their height is written directly.
    if (height.isValidRes()) {
        view.layoutParams.height = view.resources.getDimensionPixelSize(height)
    }
}

/** Ресурс считается заданным, если он не null и не 0. */
private fun Int?.isValidRes(): Boolean = this != null && this != 0

@BindingAdapter(
    value = ["attrPaddingStart", "attrPaddingTop", "attrPaddingEnd", "attrPaddingBottom"],
    requireAll = false
)
/**
 * Because requireAll is false, an attribute missing from XML arrives as null. For example, if only
 * attrPaddingTop is given, the top padding becomes that dimension in pixels and the other three
 * sides keep their current values.
 */
internal fun setCustomPaddingFromRes(
    view: View,
    @DimenRes paddingStart: Int?,
    @DimenRes paddingTop: Int?,
    @DimenRes paddingEnd: Int?,
    @DimenRes paddingBottom: Int?
) {
    with(view) {
        with(view.context.resources) {
            val start =
                if (paddingStart.isValidRes()) getDimensionPixelSize(paddingStart!!) else paddingLeft
            val top = if (paddingTop.isValidRes()) getDimensionPixelSize(paddingTop!!) else view.paddingTop
            val end = if (paddingEnd.isValidRes()) getDimensionPixelSize(paddingEnd!!) else paddingRight
            val bottom =
                if (paddingBottom.isValidRes()) getDimensionPixelSize(paddingBottom!!) else view.paddingBottom
            view.setPadding(
                start, top, end, bottom
            )
        }
    }
}

@BindingAdapter("bindAttachments")
internal fun bindAttachments(
    view: AttachmentCardListView,
    viewer: AttachmentCardListViewer
) {
    // The binding goes in reverse here: the viewer receives the view to render attachments into.
    viewer.setAttachmentListView(view)
}

@BindingAdapter(value = ["SbisButtonBind_counter"])
internal fun SbisButton.sbisButtonBindCounter(
    unreadMessages: Int
) {
    // A copy of the current model is made with a new icon and counter, so its other fields, such
    // as the title or style, are kept.
    this.model = model.copy(
        icon = SbisButtonTextIcon(
            icon = SbisMobileIcon.Icon.smi_menuMessages, size = SbisButtonIconSize.X7L
        ),
        counter = SbisButtonCounter(
            value = unreadMessages,
            style = InfoSbisCounterStyle
        ),
    )
}

@BindingAdapter("SbisRoundButtonBind_state")
internal fun SbisRoundButton.sbisRoundButtonBindState(state: SbisButtonState) {
    setState(state)
}

@BindingAdapter(value = ["setBadgeUrl"])
internal fun SimpleDraweeView.setBadgeUrl(url: String?) {
    // A null or blank url returns before anything is touched, so the view keeps its earlier image
    // and styling.
    if (url.isNullOrBlank()) return
    hierarchy?.apply {
        setPlaceholderImage(
            ColorDrawable(ContextCompat.getColor(context, R.color.palette_color_gray2))
        )
        val shape = GradientDrawable().apply {
            setShape(GradientDrawable.OVAL)
            setColor(ContextCompat.getColor(context, R.color.palette_color_white0))
        }
        background = shape
        elevation = context.resources.getDimension(AchievementsR.dimen.achievements_badge_icon_elevation_size)
        // Scaling down inside the border keeps the image within the circle, so the border ring
        // drawn around it is not covered.
        setRoundingParams(
            RoundingParams.asCircle()
                .setScaleDownInsideBorders(true)
                .setBorder(
                    ContextCompat.getColor(context, R.color.palette_color_black5),
                    context.resources.getDimension(AchievementsR.dimen.achievements_badge_icon_stroke_width)
                )
        )
    }
    val request = Fresco.newDraweeControllerBuilder()
        .setUri(url)
        .setAutoPlayAnimations(true)
        .build()
    controller = request
}

/**
 * None of the three attributes has requireAll set to false, so all of them must be bound for this
 * adapter to apply.
 */
@BindingAdapter("comment", "setCommentVisibilityObservable", "secondSubtitleExpandBtnIsEnabled")
fun TextView.setTextAndHideControlTitleIfNeeded(
    comment: CharSequence,
    commentExpandControlIsVisible: ObservableBoolean,
    secondSubtitleExpandBtnIsEnabled: Boolean,
) {
    text = comment
    // When expansion is disabled, only the text is set and the visibility flag keeps its last
    // value.
    if (!secondSubtitleExpandBtnIsEnabled) return
    val padding = resources.getDimensionPixelSize(AchievementsR.dimen.achievements_size_12) * 2
    val photoWidth = resources.getDimensionPixelSize(EmployeeExpandCell.EMPLOYEE_PHOTO_SIZE)
    val photoPadding = resources.getDimensionPixelSize(AchievementsR.dimen.achievements_employee_photo_padding_end)
    // The single-line text width is compared with three lines' worth of free width. For example,
    // with a screen width of 1080, padding of 48, a photo of 40 and photo padding of 12, the limit
    // is 3240 − (144 + 120 + 36) = 2940 px, and the control is shown only when the text is wider
    // than that.
    val maxWidth = (resources.displayMetrics.widthPixels * 3) - (padding * 3 + photoWidth * 3 + photoPadding * 3)
    commentExpandControlIsVisible.set(paint.measureText(comment.toString()) > maxWidth.toFloat())
}

@BindingAdapter("fundBalance", "rewardType")
fun TextView.setFundBalance(balance: Double, rewardType: RewardType) {
    val formatted: CharSequence = when (rewardType) {
        // These reward types keep the fractional part. Others are truncated toward zero by toLong,
        // so 12.7 shows as 12 and −3.9 as −3.
        RewardType.ONLY_SUM, RewardType.SUM_WITH_VIRTUAL_SUM ->
            formatFractionalPart(context, balance, AchievementsR.style.AchievementsUnitAppearance)
        else -> formatMoney(balance.toLong(), false)
    }
    // The sign check uses the raw balance, so −0.5, which is formatted as 0 for the truncating
    // types, is still drawn in red.
    text = if (balance >= 0) {
        formatted
    } else {
        SpannableString(formatted).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.palette_color_red1)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

@BindingAdapter(value = ["setListOrientation"])
fun setListOrientation(view: RecyclerView, orientation: Int) {
    // The orientation is a LinearLayoutManager constant (HORIZONTAL or VERTICAL). Any existing
    // layout manager is replaced, and the list is not reversed.
    view.layoutManager = LinearLayoutManager(view.context, orientation, false)
}

@BindingAdapter(value = ["setVisibilityMenuButton"])
fun Toolbar.setVisibilityMenuButton(isVisible: Boolean) {
    // GONE, not INVISIBLE, so the hidden menu button frees its space in the toolbar.
    rightPanel2.visibility = if (isVisible) View.VISIBLE else View.GONE
}
