package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import ru.gardetra.sbis.common.util.ObservableString

/**
 * Обновляет итоговый текст [deliveryTypeText] с указанием способа доставки при изменении полей [CertificateEditor.deliveryType],
 * [CertificateEditor.textNumberOfCopies] или [CertificateEditor.emailOrAddress]
 *
 * @param deliveryTypeText Итоговый текст с указанием способа доставки
 * @param editor Обработчик полей заявления
 */
internal class DeliveryTextObserver(
    private val deliveryTypeText: ObservableString,
    private val editor: CertificateEditor
) : Observable.OnPropertyChangedCallback() {

    /**
     * Both sender and propertyId are ignored, and the text is always rebuilt from the editor's
     * current fields. That lets one class serve all three sources.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        deliveryTypeText.set(editor.getDeliveryText())
    }
}
