package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View

import androidx.databinding.ObservableField

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.personal_documents_common.utils.isTrue

/**
 * Ячейка с периодом пребывания по мобилизации
 *
 * @property period Отображаемый период
 * @property days Количество дней. Отображается следом за датой
 * @property isPencilVisible Признак доступности редактирования
 * @property readOnly Признак доступности клика по [MobilizationPeriodCell]
 * @property onPencilClick Коллбэк клика по карандашу
 * @property paddings Сдвиг содержимого ячейки относительно стандартного значения
 */
class MobilizationPeriodCell(
    val period: ObservableField<String>,
    val days: ObservableField<String>,
    val isPencilVisible: ObservableField<Boolean>,
    val readOnly: ObservableField<Boolean>,
    private val onPencilClick: () -> Unit,
    val paddings: Padding
) : BaseCell(R.layout.cadres_documents_vacations_cell_period_mobilization),
    ComparableItem<MobilizationPeriodCell>, MergeableItem<MobilizationPeriodCell> {

    /** Слушатель кликов на карандаш. */
    val onPencilClickListener = View.OnClickListener {
        // The click is dropped whenever readOnly reports true, so the pencil may be visible yet
        // inert.
        if (!readOnly.isTrue) onPencilClick.invoke()
    }

    /**
     * Any two cells with equal paddings count as the same item, whatever their period.
     */
    override fun areTheSame(otherItem: MobilizationPeriodCell): Boolean =
        this === otherItem || paddings == otherItem.paddings

    /**
     * days is compared too, so a change in days alone is seen as changed content.
     */
    override fun hasTheSameContent(otherItem: MobilizationPeriodCell): Boolean {
        if (this === otherItem) return true
        if (period.get() != otherItem.period.get()) return false
        if (days.get() != otherItem.days.get()) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        if (isPencilVisible.get() != otherItem.isPencilVisible.get()) return false
        return true
    }

    /** При слиянии скопировать поля этого класса-обертки */
    override fun mergeFrom(otherItem: MobilizationPeriodCell) {
        // All four compared fields are merged, days included.
        period.set(otherItem.period.get())
        days.set(otherItem.days.get())
        readOnly.set(otherItem.readOnly.get())
        isPencilVisible.set(otherItem.isPencilVisible.get())
    }
}
