/*
 * A list cell that shows an optional paid-or-unpaid value with its color and click listener, plus
 * an optional detail value. Visibility flags and display values are derived from the nullable
 * model and details. Missing parts fall back to empty text or an unspecified color. Item identity
 * compares the model's field objects, while content compares their current values; both also need
 * equal details.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View

import androidx.databinding.ObservableField

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class PaidOrNotCell(
    val paidModel: PaidOrNotModel? = null,
    val details: PositionInfo.DetailedInfo?
) : BaseCell(R.layout.cadres_documents_vacations_cell_paid_or_not), ComparableItem<PaidOrNotCell> {
    val onPaidOrNotClickListener: View.OnClickListener? = paidModel?.clickListener
    val isPaidVisible: Boolean = paidModel != null
    val isDetailsVisible: Boolean = details != null
    /**
     * Without a model, each cell gets its own new empty field.
     */
    val paidOrNot: ObservableField<String> = paidModel?.paidOrNot ?: ObservableField<String>("")
    val detailsValue: String = details?.value ?: ""
    val detailsValueType: SbisString = details?.valueType ?: PlatformSbisString.EMPTY
    /**
     * Without a model, every read returns a new field holding NotSpecified.
     */
    val paidOrNotColor: ObservableField<SbisColor>
        get() = paidModel?.paidOrNotColor ?: ObservableField<SbisColor>(SbisColor.NotSpecified)

    override fun areTheSame(otherItem: PaidOrNotCell): Boolean = equalsBy(otherItem) { model1, model2 ->
        model1?.paidOrNot == model2?.paidOrNot && model1?.paidOrNotColor == model2?.paidOrNotColor
    }

    override fun hasTheSameContent(otherItem: PaidOrNotCell): Boolean = equalsBy(otherItem) { model1, model2 ->
        model1?.paidOrNot?.get() == model2?.paidOrNot?.get() &&
            model1?.paidOrNotColor?.get() == model2?.paidOrNotColor?.get()
    }

    /**
     * Because && binds tighter than ||, the same instance gives true at once; otherwise both the
     * models and the details must match. Two null models pass the model check.
     */
    private fun equalsBy(
        other: PaidOrNotCell,
        compareModels: (PaidOrNotModel?, PaidOrNotModel?) -> Boolean
    ): Boolean =
        this === other || compareModels(paidModel, other.paidModel) && details == other.details
}
