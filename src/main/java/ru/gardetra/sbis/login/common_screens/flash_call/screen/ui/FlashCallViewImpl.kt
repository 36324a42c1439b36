/*
 * Implements the MVI view for the flash-call screen. The constructor styles the call-back button
 * with a translucent brand colour, shows the formatted number on it and dispatches AskToCall with
 * the unformatted number on click. It also makes the timer text able to receive link taps. Each
 * render rebuilds that text: a waiting message with the user's phone and remaining time, or a
 * time-over message when the time is empty. In both cases the legacy-confirm phrase is turned into
 * a span that dispatches SwitchToLegacyWay.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.formatPhone
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.fixLinksForXiaomi
import ru.gardetra.sbis.login.common_screens.R
import ru.gardetra.sbis.login.common_screens.databinding.AuthCommonScreensFlashCallFragmentBinding

/** @SelfDocumented */
internal class FlashCallViewImpl(
    private val binding: AuthCommonScreensFlashCallFragmentBinding,
    callBackPhone: String,
    private val userPhone: String
) : BaseMviView<FlashCallView.Model, FlashCallView.Event>(),
    FlashCallView {

    init {
        binding.authCallBackPhone.run {
            style = createTransparentButtonStyle()
            // The button shows the formatted number, but the click event below carries the raw
            // callBackPhone string.
            title = SbisButtonTitle(callBackPhone.formatPhone())
            setOnClickListener { dispatch(FlashCallView.Event.AskToCall(callBackPhone)) }
        }
        binding.authTimerText.run {
            // Without LinkMovementMethod, the ClickableSpan added in render would never receive
            // taps; the transparent highlight stops a coloured block from flashing on tap.
            movementMethod = LinkMovementMethod()
            highlightColor = Color.TRANSPARENT
            fixLinksForXiaomi()
        }
    }

    /**
     * Добавление ссылки для перехода на прежний способ подтверждения
     */
    private fun String.addLegacyConfirmLink(): Spannable {
        val stringBuilder = SpannableString.valueOf(this)
        // Only the first occurrence is linked; if the phrase is absent (-1), the text is returned
        // without a span.
        val start = stringBuilder.indexOf(confirmLegacyText)
        if (start != NOT_FOUND) {
            val linkColor = binding.root.context.getColorFromAttr(RDesign.attr.linkTextColor)
            // The span runs from the phrase's first character to the end of the whole string, and
            // SPAN_INCLUSIVE_EXCLUSIVE lets it grow over text inserted at its start.
            stringBuilder.setSpan(
                FlashCallClickableSpan(
                    linkColor, object : FlashCallListener {
                        override fun onClick() {
                            dispatch(FlashCallView.Event.SwitchToLegacyWay)
                        }
                    }
                ), start, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return stringBuilder
    }

    /**
     * Создание стиля полупрозрачной кнопки
     */
    private fun createTransparentButtonStyle(): SbisButtonCustomStyle {
        val context = binding.root.context
        // BTNS_ALPHA is 255 * 0.16 = 40.8, which toInt truncates to 40, so the background is the
        // brand colour at about 16% opacity.
        val backgroundColor = ColorUtils.setAlphaComponent(
            SbisColor.Attr(RDesign.attr.brandColor).getColor(context),
            BTNS_ALPHA.toInt()
        )
        val textColor = SbisColor.Attr(RDesign.attr.textColor).getColor(context)
        return SbisButtonCustomStyle(
            ColorStateList.valueOf(backgroundColor),
            titleStyle = SbisButtonTitleStyle.create(ColorStateList.valueOf(textColor)),
            iconStyle = SbisButtonIconStyle(ColorStateList.valueOf(textColor))
        )
    }

    private fun processTimerText(model: FlashCallView.Model) {
        binding.authTimerText.apply {
            // The model's time string alone chooses the message: any non-empty value gives the
            // waiting text, and an empty one gives the time-over text.
            text = if (model.time.isNotEmpty()) {
                // The format arguments are passed in the order user phone, remaining time, legacy
                // phrase, and the same phrase is searched for afterwards to place the link.
                context.getString(R.string.auth_common_screens_waiting_call_or, userPhone, model.time, confirmLegacyText)
                    .addLegacyConfirmLink()
            } else
                context.getString(R.string.auth_common_screens_time_over, confirmLegacyText).addLegacyConfirmLink()
        }
    }

    override fun render(model: FlashCallView.Model) {
        processTimerText(model)
    }

    /**
     * Resolved once, on the first render; the init block never reads it.
     */
    private val confirmLegacyText: String by lazy {
        binding.root.resources.getString(R.string.auth_common_screens_switch_to_legacy_confirm)
    }

    /**
     * Спан ссылки с обработкой клика
     */
    class FlashCallClickableSpan(@ColorInt private val linkColor: Int, private val listener: FlashCallListener) :
        ClickableSpan() {
        /**
         * The tapped widget is ignored; the click is only forwarded to the listener.
         */
        override fun onClick(widget: View) = listener.onClick()
        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                // The link is drawn without an underline, in the colour read from the
                // linkTextColor attribute.
                isUnderlineText = false
                color = linkColor
            }
        }
    }

    /** @SelfDocumented */
    interface FlashCallListener {
        /** @SelfDocumented */
        fun onClick()
    }

    private companion object {
        /**
         * Matches the -1 that indexOf returns when the phrase is not found.
         */
        private const val NOT_FOUND = -1

        private const val BTNS_ALPHA = 255 * 0.16
    }
}
