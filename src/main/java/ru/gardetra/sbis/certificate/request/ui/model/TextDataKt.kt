/*
 * Binds a TextData to a TextView for the textData attribute, choosing how the text is set by the
 * value's subtype. In the clickable-resource case, each span entry's integer resources become a
 * range with a click handler. Each range is checked against the text length and against the ranges
 * already accepted, and any failure drops every span while the text still shows.
 */
@file:JvmName("TextDataKt")

package ru.gardetra.sbis.certificate.request.ui.model

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.IntegerRes
import androidx.databinding.BindingAdapter

/**
 * Id 0 gives -1, which the range check below always rejects, whether it is the start or the end.
 */
private fun Resources.getIntegerSafely(@IntegerRes id: Int): Int = if (id != 0) getInteger(id) else -1

@BindingAdapter("textData")
internal fun TextView.setTextData(data: TextData?) {
    // Null data matches no branch, so the current text is kept and the view is made visible.
    val isNoData = data is TextData.NoData
    if (isNoData) {
        text = ""
    } else if (data is TextData.Normal) {
        text = data.text
    } else if (data is TextData.ResId) {
        setText(data.textId)
    } else if (data is TextData.NormalSpannable) {
        text = data.value
    } else if (data is TextData.ResIdClickableSpannable) {
        val spannedText = SpannableString(resources.getString(data.textId))
        val preparedDataSet = LinkedHashSet<ClickableSpanPreparedData>()

        // Labelled so that the inner overlap scan can end the whole entry loop.
        loop@ for (spanData in data.listOfSpanData) {
            val preparedData = ClickableSpanPreparedData(
                resources.getIntegerSafely(spanData.startIndexId),
                resources.getIntegerSafely(spanData.endIndexId),
                object: ClickableSpan() {
                    override fun onClick(view: View) {
                        spanData.action.invoke()
                    }
                }
            )

            // Начальный индекс не может быть меньше 0 или больше/равен конечному,
            // конечный индекс не может выходить за длину текста
            val startInvalid = preparedData.startIndex < 0 ||
                    preparedData.startIndex >= preparedData.endIndex ||
                    preparedData.endIndex > spannedText.length

            // For a 10-character text, the ranges 2..12 and 5..5 both fail.
            if (startInvalid) {
                // Недопустимый диапазон - чистим список и завершаем обработку,
                // текст будет отображен без спанов.
                preparedDataSet.clear()
                break
            }

            // Если входящий диапазон пересекается с уже добавленными -
            // чистим список и завершаем обработку,
            // Текст будет отображен без отчеркиваний.

            for (it in preparedDataSet) {
                // Because the comparisons are inclusive, ranges that only touch count as
                // overlapping: an accepted 0..4 rejects a new 4..8. The third clause catches a new
                // range that fully encloses an accepted one.
                val invalid1 = (
                    it.startIndex <= preparedData.startIndex && preparedData.startIndex <= it.endIndex ) ||
                        (it.startIndex <= preparedData.endIndex && preparedData.endIndex <= it.endIndex) ||
                        (preparedData.startIndex <= it.startIndex && it.endIndex <= preparedData.endIndex
                )

                if (invalid1) {
                    preparedDataSet.clear()
                    break@loop
                }
            }

            preparedDataSet.add(
                preparedData
            )
        }

        preparedDataSet.forEach {
            spannedText.setSpan(it.span, it.startIndex, it.endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        text = spannedText
        // Needed for taps on a ClickableSpan to reach its onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }

    // The view is shown for every value other than NoData, including null.
    visibility = if (isNoData) View.GONE else View.VISIBLE
}
