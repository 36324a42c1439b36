package ru.gardetra.sbis.document.adapter.data.task_detail_items.common

import androidx.annotation.ColorRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.task_common.data.DirectBankState

/**
 * Дата с доп данными в виде статусов.
 * */
sealed class DateWithStatuses {

    data class Common(
            val term: String,
            val responsible: DocumentResponsible
    ) : DateWithStatuses()

    /**
     * @property state статус.
     * @property date дата.
     * */
    data class Bank(
            val state: DirectBankState,
            val date: String
    ) : DateWithStatuses() {

        /** Ресурс цвета иконки статуса. */
        @get:ColorRes
        val iconColor: Int?
            get() = when (state) {
                // For UNUSED the icon ignores the state's own titleColor and always uses
                // text_color_black_3.
                DirectBankState.UNUSED -> R.color.text_color_black_3
                else -> state.titleColor
            }

        /** Ресурс цвета текста статуса. */
        @get:ColorRes
        val textColor: Int?
            get() = when (state) {
                // For EXECUTED only the text takes text_color_black_3; its icon keeps titleColor,
                // and its text is hidden anyway.
                DirectBankState.EXECUTED, DirectBankState.UNUSED -> R.color.text_color_black_3
                else -> state.titleColor
            }

        /** Видимость текста статуса. */
        val textVisibility: Boolean
            get() = state != DirectBankState.EXECUTED
    }
}
