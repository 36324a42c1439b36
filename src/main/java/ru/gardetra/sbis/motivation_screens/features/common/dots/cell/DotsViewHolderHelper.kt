/*
 * Connects DotsViewHolder to the list framework: it inflates the dots cell binding for each new
 * holder and forwards every model to bind.
 */
package ru.gardetra.sbis.motivation_screens.features.common.dots.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationCommonCellDotsBinding
import ru.gardetra.sbis.motivation_screens.features.common.dots.model.DotsModel

/**
 * Помощник создания ViewHolder'а ячейки с тремя точками.
 *
 */
internal class DotsViewHolderHelper<MODEL: DotsModel> : ViewHolderHelper<MODEL, DotsViewHolder<MODEL>> {

    override fun bindToViewHolder(data: MODEL, viewHolder: DotsViewHolder<MODEL>) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): DotsViewHolder<MODEL> {
        // Inflates without the parent, so the root gets no layout params from a parent, and bind
        // assigns them each time.
        return DotsViewHolder(
            MotivationCommonCellDotsBinding.inflate(
                LayoutInflater.from(parentView.context)
            )
        )
    }
}
