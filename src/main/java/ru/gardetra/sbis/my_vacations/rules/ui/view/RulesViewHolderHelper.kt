package ru.gardetra.sbis.my_vacations.rules.ui.view

import android.view.ViewGroup

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хэлпер для вью холдера с правилами получения отпускных.
 */
@ExcludeFromCoverageGenerated
class RulesViewHolderHelper : ViewHolderHelper<RulesCardView.Model, RulesViewHolder> {

    /**
     * Связывает данные с вью холдером.
     * @param data данные для элемента раскладки
     * @param viewHolder вью холдер
     */
    override fun bindToViewHolder(data: RulesCardView.Model, viewHolder: RulesViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * Создает вью холдер.
     * @param parentView родительская вью
     */
    override fun createViewHolder(parentView: ViewGroup): RulesViewHolder {
        // Each holder owns one new card wrapped in its own container. Later binds reuse this card,
        // which is why RulesCardView.setModel fully rebuilds its rows.
        val view = RulesCardView(parentView.context)
        return RulesViewHolder(view)
    }
}
