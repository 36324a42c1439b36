package ru.gardetra.sbis.document.list.item

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.databinding.ObservableField

/**
 * Вспомогательный класс для работы с описанием.
 *
 * @param descriptionSource   текст описания.
 *
 * @param descriptionStart    начальная позиция в тексте для выделения подстроки.
 *
 * @param descriptionEnd      конечная позиция в тексте для выделения подстроки.
 *
 * @param unreadColor         цвет для непрочитанного элемента.
 *
 * @param readColor           цвет для прочитанного элемента.
 */
internal class DescriptionDelegate(
    private var descriptionSource: Spanned = SpannedString(""),
    private var descriptionStart: Int = 0,
    private var descriptionEnd: Int = 0,
    @ColorInt private val unreadColor: Int = Color.BLACK,
    @ColorInt private val readColor: Int = Color.BLACK
) {

    /**
     * Текст описания с выделенной цветом подстрокой.
     */
    val description = ObservableField<Spannable>()

    /**
     * Only the text and range are copied; this instance keeps its own read and unread colors.
     */
    internal fun merge(delegate: DescriptionDelegate, unread: Boolean) {
        descriptionSource = delegate.descriptionSource
        descriptionStart = delegate.descriptionStart
        descriptionEnd = delegate.descriptionEnd
        updateDescription(unread)
    }

    /**
     * Texts are compared by string content, so differences only in spans or colors count as equal.
     */
    internal infix fun notEquals(delegate: DescriptionDelegate): Boolean =
        descriptionSource.toString() != delegate.descriptionSource.toString() ||
                descriptionStart != delegate.descriptionStart ||
                descriptionEnd != delegate.descriptionEnd

    /**
     * Start and end must lie within the text, with start not after end. For example, "Hello world"
     * with 0..5 colors "Hello".
     */
    internal fun updateDescription(unread: Boolean) =
        SpannableStringBuilder(descriptionSource).run {
            setSpan(
                ForegroundColorSpan(if (unread) unreadColor else readColor),
                descriptionStart,
                descriptionEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            description.set(this)
        }
}
