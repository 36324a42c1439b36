package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable

import androidx.databinding.ObservableField

/**
 * Обработчик и конвертор [Spannable] причины в [ObservableField]
 *
 *  @param obsrReason поле, куда будет записана цель задачи
 * */
class ReasonSpannableSetter(private val obsrReason: ObservableField<Spannable>) :(Spannable) -> Unit{
    /**
     * Writes the spannable unchanged into the bound field, replacing any earlier reason.
     */
    override fun invoke(spannable: Spannable) {
        obsrReason.set(spannable)
    }
}
