/*
 * Adapts a list of `ReactionAuthorsItemData` rows to the list's `ViewHolderHelper` contract,
 * reporting a fixed `viewHolderType` and delegating holder creation to the supplied lambda.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Помощник ячеек списка авторов реакций с типом [viewHolderType], создающий их через [createHolder].
 */
internal class ReactionAuthorsViewHolderHelper(
    override val viewHolderType: Any,
    private val createHolder: (ViewGroup) -> AbstractViewHolder<ReactionAuthorsItemData>
) : ViewHolderHelper<ReactionAuthorsItemData, AbstractViewHolder<ReactionAuthorsItemData>> {

    /**
     * Creation is entirely up to `createHolder`, which receives the parent so the holder's view
     * can be inflated against it.
     */
    override fun createViewHolder(parentView: ViewGroup): AbstractViewHolder<ReactionAuthorsItemData> =
        createHolder(parentView)

    /**
     * Binding goes straight to the holder's own `bind`.
     */
    override fun bindToViewHolder(data: ReactionAuthorsItemData, viewHolder: AbstractViewHolder<ReactionAuthorsItemData>) {
        viewHolder.bind(data)
    }
}
