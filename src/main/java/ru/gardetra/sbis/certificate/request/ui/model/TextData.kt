package ru.gardetra.sbis.certificate.request.ui.model

import android.text.Spannable
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

internal sealed class TextData {
    data class Normal(val text: String) : TextData()
    data class ResId(@StringRes val textId: Int) : TextData()
    data class NormalSpannable(val value: Spannable) : TextData()

    /**
     * @property textId идентификатор строки
     * @property listOfSpanData данные для применения для участков строки стилей
     */
    data class ResIdClickableSpannable(
        @StringRes val textId: Int,
        val listOfSpanData: List<ClickableSpanData>
    ) : TextData() {
        /**
         * @property startIndexId начальный индекс участка, к которому применяется стиль
         * @property endIndexId конечный индекс участка, к которому применяется стиль
         * @property action лямбда, выполняемая по клику на участке строки
         */
        data class ClickableSpanData(
            @IntegerRes val startIndexId: Int,
            @IntegerRes val endIndexId: Int,
            val action: () -> Unit
        )
    }
    /**
     * A singleton meaning there is no text to show.
     */
    object NoData : TextData()
}
