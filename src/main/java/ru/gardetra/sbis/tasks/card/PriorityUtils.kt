/*
 * Data-binding adapter that renders a task priority into a SbisTextView as either styled title
 * text or a colored icon glyph, and hides the view when there is no priority.
 */
package ru.gardetra.sbis.tasks.card

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.edo.common.IconSpan
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory

/**
 * Установить [приоритет][PriorityInfo] задачи.
 * Если требуется название и оно не пустое, показывается текстовый вид приоритета, иначе его иконка.
 *
 * @param info информация о приоритете
 */
@BindingAdapter("priority")
fun SbisTextView.setPriority(info: PriorityInfo?) {
    // A null info leaves text and visibility untouched, unlike a null vm, which clears the text
    // and hides the view.
    if (info == null) return
    val priority = info.vm
    val useTitle = info.useTitle
    val isUnderline = info.isUnderline
    val text = if (priority == null) {
        null
    } else {
        // An empty title falls back to the icon even when useTitle is set.
        if (useTitle && priority.title.isNotEmpty()) {
            DocPriorityVMFactory.createStyledPriority(
                context, priority, isUnderline
            )
        } else {
            val icon = priority.iconVM.value
            // Both spans cover the whole symbol string, from 0 to its length.
            SpannableString(icon.symbol).apply {
                setSpan(IconSpan(context, icon), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(priority.iconVM.color.getColor(context)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    this.text = text
    visibility = if (priority == null) View.GONE else View.VISIBLE
}
