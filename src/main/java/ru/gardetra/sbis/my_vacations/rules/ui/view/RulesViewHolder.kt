package ru.gardetra.sbis.my_vacations.rules.ui.view

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Вью холдер для вью блока с правилами получения отпускных.
 */
@ExcludeFromCoverageGenerated
class RulesViewHolder(private val view: RulesCardView) : RecyclerView.ViewHolder(
    RulesCardView.createCardContainer(view)
) {

    /**
     * Связывает данные вью блока с вью холдером.
     * @param model данные для элемента раскладки
     */
    fun bind(model: RulesCardView.Model) = view.setModel(model)
}
