package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текст заголовка [ViolationDetailsTitleView]: имена участников или простой заголовок.
 */
class ViolationDetailsTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Имена участников через запятую и, если [hiddenCount] больше нуля, число не указанных: "Иванов, Петров +3".
     */
    fun setParticipantsNames(names: List<String>?, hiddenCount: Int) {
        val joined = names.orEmpty().joinToString(", ")
        text = if (hiddenCount > 0) "$joined +$hiddenCount" else joined
    }

    /** Простой заголовок [title]. */
    fun setSimpleTitle(title: String?) {
        text = title
    }
}
