/*
 * This parcelable content creator carries the payment model, so the movable dialog container can
 * store it and later build a HandPaymentFragment from the same model.
 */
package ru.gardetra.sbis.penalty.impl.hand_payment

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel

/**
 * Класс, отвечающий за создание фрагмента с информацией о ручной оплате.
 */
@Parcelize
internal class HandPaymentScreenCreator(
    private val model: HandPaymentDialogModel,
) : ContentCreatorParcelable {

    /** @SelfDocumented */
    override fun createFragment(): Fragment {
        return HandPaymentFragment.newInstance(model)
    }
}
