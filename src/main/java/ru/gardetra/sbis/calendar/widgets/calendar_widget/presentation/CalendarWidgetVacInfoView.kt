/*
 * Shows one vacation or business-trip summary as a flat rounded card, with a count and a round
 * icon on the first row and a one-line name below. The three text views are created with the
 * object, and setupView nests them as card, then vertical container, then a frame for count and
 * icon. setData can be called again at any time and overwrites texts, colors and, for one type,
 * margins from a CalendarWidgetVacInfo whose type supplies icon, colors and label.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import kotlin.math.abs

import ru.gardetra.sbis.calendar.widgets.calendar_widget.data.CalendarVacInfoType
import ru.gardetra.sbis.calendar.widgets.calendar_widget.data.CalendarWidgetVacInfo
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin
import ru.gardetra.sbis.design.utils.extentions.updateRightMargin

/**
 * View по отображению информации об отпусках, командировках
 */
internal class CalendarWidgetVacInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * These fields must stay above the init block, because setupView adds them to the layout and
     * would find them unset otherwise.
     */
    private val countTextView = createCountTextView()
    private val iconTextView = createIconTextView()
    private val nameTextView = createNameTextView()

    init {
        setupView()
    }

    private fun createCountTextView() = SbisTextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        setTextColor(TextColor.DEFAULT.getValue(context))
        textSize = FontSize.XL.getScaleOnDimen(context)
    }

    private fun createIconTextView() = SbisTextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            // Inside the shared FrameLayout the count stays at the start and the icon is pinned to
            // the end edge of the same row.
            it.gravity = Gravity.END
        }
        textSize = IconSize.S.getDimen(context)
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
            // setSize gives the white oval an intrinsic size of X3L, which the view takes as its
            // minimum size, and the S-sized glyph is centered inside it.
            val size = IconSize.X3L.getDimenPx(context)
            setSize(size, size)
        }
    }

    private fun createNameTextView() = SbisTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = Offset.X2S.getDimenPx(context)
        }
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        setTextColor(TextColor.DEFAULT.getValue(context))
        textSize = FontSize.X3S.getScaleOnDimen(context)
    }

    private fun setupView() {
        val horizontalPadding = Offset.XS.getDimenPx(context)
        layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // A width of 0 with weight 1 lets several of these cards in one horizontal
            // LinearLayout split the row equally.
            weight = CREATE_ITEM_WEIGHT
        }
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        minimumHeight = InlineHeight.X2L.getDimenPx(context)
        setRadius(BorderRadius.X2S.getDimen(context))
        // Zero elevation keeps the card flat, so only its background color and corner radius set
        // it apart.
        cardElevation = 0F

        val standardOffset = Offset.XS.getDimenPx(context)
        val containerLayout = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation =  LinearLayout.VERTICAL
            setPadding(standardOffset, standardOffset, standardOffset, standardOffset)
        }
        val countAndIconLayout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(countTextView)
            addView(iconTextView)
        }

        containerLayout.addView(countAndIconLayout)
        containerLayout.addView(nameTextView)
        addView(containerLayout)
    }

    /**
     * Заполняем представление данными модели
     */
    fun setData(model: CalendarWidgetVacInfo) = with(model) {
        // Only the magnitude is shown, so a count of -3 is displayed as 3.
        countTextView.text = abs(count).toString()
        // The icon glyph, its color and the card background all come from vacInfoType, and the
        // colors are resolved as theme attributes against the current context.
        iconTextView.setSabyIcon(vacInfoType.icon)
        iconTextView.setTextColor(SbisColor.Attr(vacInfoType.iconColor).getColor(iconTextView.context))
        nameTextView.text = context.getString(vacInfoType.text)
        val text = context.getString(vacInfoType.text)
        // Текст после первого пробела выделяется цветом подписи
        val spaceIndex = text.indexOf(" ")
        val spannableText = SpannableString(text)
        // For a 12-character label whose first space is at index 5, characters 5 through 11, the
        // space included, take the LABEL color, while a label without a space keeps the default
        // color throughout.
        if (spaceIndex != -1) {
            spannableText.setSpan(
                ForegroundColorSpan(TextColor.LABEL.getColor(context)),
                spaceIndex,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        nameTextView.text = spannableText
        setCardBackgroundColor(SbisColor.Attr(vacInfoType.backgroundColor).getColor(context))
        // Only TIME_OFF cards get X2S left and right margins, and other types leave the margins as
        // they were, so a card rebound from TIME_OFF keeps them.
        if (vacInfoType == CalendarVacInfoType.TIME_OFF) {
            updateLeftMargin(Offset.X2S.getDimenPx(context))
            updateRightMargin(Offset.X2S.getDimenPx(context))
        }
    }

    private companion object {

        /**
         * Every card uses the same weight, so each gets an equal width.
         */
        private const val CREATE_ITEM_WEIGHT = 1F
    }
}
