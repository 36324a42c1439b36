/*
 * Shows one author's reaction row. The title and subtitle go into two text views, and the photo
 * fields go to the person view through setPersonData. Each bind call first casts the generic item
 * data to ReactionAuthorPersonData. The binding is inflated from the parent's context without
 * being attached, and no extra padding is set.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.profile.person.setPersonData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorPersonData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.design.reactions.authors.content.ui.binding.ReactionAuthorsPersonItemViewBinding

/**
 * Вью холдер реакции автора
 * [binding] - вью баиндинг блока с реакцией и автором
 *
 * @see ReactionAuthorsPersonItemViewBinding
 * @see ReactionAuthorsItemData
 */
internal class ReactionAuthorPersonViewHolder(
    parentView: ViewGroup,
    private val binding: ReactionAuthorsPersonItemViewBinding = ReactionAuthorsPersonItemViewBinding.inflate(LayoutInflater.from(parentView.context))
) : AbstractViewHolder<ReactionAuthorsItemData>(binding.root) {

    /**
     * Throws ClassCastException if other data arrives. The mapper sends every item that is not
     * collage data to this holder.
     */
    private fun getPersonData(dataModel: ReactionAuthorsItemData) = dataModel as ReactionAuthorPersonData

    override fun bind(dataModel: ReactionAuthorsItemData) {
        super.bind(dataModel)
        val data = getPersonData(dataModel)
        binding.nameView.text = data.title
        binding.infoView.text = data.subtitle
        // When photo is null, the URL, UUID and initials stub all pass as null. The final argument
        // is always null here.
        setPersonData(
            binding.personView,
            data.photo?.photoUrl,
            data.photo?.uuid,
            data.photo?.initialsStubData,
            null
        )
    }
}
