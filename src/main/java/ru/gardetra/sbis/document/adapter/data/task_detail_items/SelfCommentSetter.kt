package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable

import androidx.databinding.ObservableField

/**
 * Обработчик и конвертор [Spannable] описания в [ObservableField]
 *
 *  @param obsrReason поле, куда будет записано описание
 * */
class SelfCommentSetter(private val obsrReason: ObservableField<Spannable>): (Spannable)->Unit{
    /**
     * Writes the spannable unchanged into the bound field, replacing any earlier description.
     */
    override fun invoke(spannable: Spannable) {
        obsrReason.set(spannable)
    }
}
