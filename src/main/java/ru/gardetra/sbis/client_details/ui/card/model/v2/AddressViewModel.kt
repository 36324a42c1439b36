package ru.gardetra.sbis.client_details.ui.card.model.v2

import android.view.View
import java.util.UUID
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserValueChangeListener
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView

/**
 * Viewmodel адреса для TextBox
 *
 * @param id уникальный id, для DiffUtil
 * @param address отображаемый текст
 * @param isReadMode режим чтения
 */
data class AddressViewModel(
    val id: UUID,
    val address: String,
    val isReadMode: Boolean
) {
    /** Слушатель удаления адреса */
    var deleteIconClickListener: ((View) -> Unit)? = null

    /** Слушатель изменения адреса*/
    var addressTextChangeListener: AddressChooserValueChangeListener? = null

    /** Слушатель для биндинга виджета */
    var bindChooser: ((AddressChooserView) -> Unit)? = null
}
