package ru.gardetra.sbis.design.view.input.base

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view.input.base.api.InputViewRequiredApi

/**
 * Делегат поддержки представления поля с пометкой о его обязательно для заполнения.
 *
 * @param requiredStarColor цвет звезды "*".
 */
internal class InputViewRequiredDelegate(
    @ColorInt requiredStarColor: Int
) : InputViewRequiredApi {

    override var isRequiredField = false

    /**
     * Текст представляющий величину "звезда".
     */
    private val requiredStar: SpannableString by nonSyncLazy {
        // Built once, on first use. The leading space separates the star from the text, and the
        // color span covers both characters.
        val spannableRequiredText = SpannableString(" *")
        spannableRequiredText.setSpan(
            ForegroundColorSpan(requiredStarColor), 0, spannableRequiredText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableRequiredText
    }

    /**
     * Вернуть заданный текст с учетом его обязательности для заполнения.
     */
    fun getRequiredText(text: CharSequence): CharSequence = when {
        // Blank text (empty or whitespace only) is returned unchanged, so an empty field shows no
        // star. For example, "Name" becomes "Name *" with a colored star.
        isRequiredField && !text.isBlank() -> {
            SpannedString(
                SpannableStringBuilder().apply {
                    append(text)
                    append(requiredStar)
                }
            )
        }
        else -> text
    }
}
