package ru.gardetra.sbis.auth_request_code.flashcall.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.auth_request_code.R
import ru.gardetra.sbis.auth_request_code.databinding.AuthFlashCallFragmentBinding
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallView.Event
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallView.Model
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.R as RDesign

/**
 * Реализация вьюхи для FlashCall
 * Отображает информацию о том, какие действия может сделать пользователь на данном экране
 * Обрабатывается событие на нажатие "не надо тут", текст вьюхи и разметка
 * Обрабатывается событие на нажатие телефона - симулируем совершение звонка на телефон для
 * получения звонка на наш номер со сбрешенного номера
 *
 * @param view вью, к которой будет привязаться ViewImpl
 * @param phone номер "из звонка" куда пользователю будет предложено совершить звонок
 * @param userPhone Номер, с которым на данный момент работает пользователь на экране авторизации
 *
 * @see BaseMviView
 */
internal class FlashCallViewImpl(
    view: View,
    phone: String,
    private val userPhone: String
) : BaseMviView<Model, Event>(), FlashCallView {
    /** Биндинг вью */
    private val binding = AuthFlashCallFragmentBinding.bind(view)

    /** Цвет ссылки */
    private val linkColor by lazy { view.getColorFromAttr(RDesign.attr.linkTextColor) }

    /** Текст, отображающийся после номера телефона, с ссылкой "не надо тут" */
    private val confirmLegacyText by lazy { view.resources.getString(R.string.auth_switch_to_legacy_confirm) }

    init {
        binding.authCallBackPhone.also {
            it.text = PhoneFormatUtils.formatPhone(phone)
            it.setOnClickListener {
                // The raw phone is dispatched; the formatted form is for display only.
                dispatch(Event.AskToCall(phone))
            }
        }
        binding.authTimerText.apply {
            // Without LinkMovementMethod the ClickableSpan receives no clicks; the transparent
            // highlight hides the press background.
            movementMethod = LinkMovementMethod()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * The link runs from the first occurrence of confirmLegacyText to the end of the text, so the
     * phrase has to end the string. If it is absent, the text is returned without a link.
     */
    private fun addLegacyConfirmLink(text: String): Spannable {
        val spannable = SpannableString.valueOf(text)
        val from = spannable.indexOf(string = confirmLegacyText)
        if (from != NOT_FOUND) {
            val to = spannable.length
            spannable.setSpan(FlashCallClickableSpan(), from, to, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun processTimerText(model: Model) = with(binding.authTimerText) {
        // An empty time means the wait is over, so the time-over text replaces the countdown.
        text = if (model.time.isNotEmpty()) {
            val mainText = context.getString(R.string.auth_waiting_call_or, userPhone, model.time, confirmLegacyText)
            addLegacyConfirmLink(mainText)
        } else {
            val mainText = context.getString(R.string.auth_time_over, confirmLegacyText)
            addLegacyConfirmLink(mainText)
        }
    }

    override fun render(model: Model) {
        processTimerText(model)
    }

    inner class FlashCallClickableSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            dispatch(Event.SwitchToLegacyWay)
        }

        /**
         * Replaces the default link look: link color and no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = linkColor
        }
    }

    private companion object {
        /** Индекс, который возвращает indexOf, если ничего не нашел */
        const val NOT_FOUND = -1
    }
}
