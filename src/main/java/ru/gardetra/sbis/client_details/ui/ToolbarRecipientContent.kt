package ru.gardetra.sbis.client_details.ui

import android.content.Context
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardToolbarData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Содержимое тулбара карточки клиента об ответственном: подсказка при создании клиента
 * и имя ответственного у существующего клиента.
 */
internal class ToolbarRecipientContent(private val context: Context) {

    /** Подсказка, показываемая при создании клиента. */
    val hintText = SbisTextView(context)

    /** Имя ответственного за существующего клиента. */
    val responsibleTitle = SbisTextView(context)

    /** Заполнить содержимое по модели тулбара [model]. */
    fun setData(model: ClientCardToolbarData) {
        when (model) {
            is ClientCardToolbarData.Creating -> hintText.text = model.title.getString(context)
            is ClientCardToolbarData.Existing -> responsibleTitle.text = model.responsible?.title.orEmpty()
        }
    }
}
