package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView

/**
 * Вью-холдер организации в списке одиночного выбора получателей.
 */
internal class ContractorSingleSelectorItemViewHolder(
    private val personItemView: PersonSelectorItemView
) : RecyclerView.ViewHolder(personItemView) {

    /**
     * Отобразить организацию [model].
     */
    fun bind(model: ContractorSelectorItemModel) = personItemView.setData(model)
}
