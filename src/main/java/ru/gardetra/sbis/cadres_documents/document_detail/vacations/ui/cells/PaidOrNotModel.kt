package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Ячейка с признаком оплаты, которая является кликабельной.
 *
 * @property paidOrNot          оплачиваемость отпуска.
 * @property paidOrNotColor     цвет выбранной оплачиваемости.
 * @property onPaidOrNotClickCallback   коллбек на клик.
 */
data class PaidOrNotModel(
    val paidOrNot: ObservableField<String>,
    val paidOrNotColor: ObservableField<SbisColor>,
    private val onPaidOrNotClickCallback: (View) -> Unit
) {
    /**
     * Built once per instance, so each rebind gets the same listener object; the clicked view is
     * passed on to the callback.
     */
    val clickListener: View.OnClickListener = View.OnClickListener { onPaidOrNotClickCallback(it) }
}
