/*
 * Shows one reaction together with a collage of the authors who left it. The binding is inflated
 * from the parent's context without being attached to the parent. init adds vertical padding once,
 * when the holder is created. Each bind call casts the generic item data to collage data, then
 * pushes the emoji, the author list and the total count into their views.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorCollageData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.design.reactions.authors.content.ui.binding.ReactionAuthorsCollageItemViewBinding
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/**
 * Вью холдер реакции со списком авторов
 * [binding] - вью баиндинг блока с реакцией и коллажем авторов
 *
 * @see ReactionAuthorsCollageItemViewBinding
 * @see ReactionAuthorsListItemMapperImpl
 * @see ReactionAuthorsItemData
 */
internal class ReactionAuthorCollageViewHolder(
    parentView: ViewGroup,
    private val binding: ReactionAuthorsCollageItemViewBinding = ReactionAuthorsCollageItemViewBinding.inflate(LayoutInflater.from(parentView.context))
) : AbstractViewHolder<ReactionAuthorsItemData>(binding.root) {

    init {
        // Applies half of the ST offset in pixels to both top and bottom. Integer division rounds
        // down, so 15 px gives 7 px on each side.
        binding.root.setVerticalPadding(Offset.ST.getDimenPx(binding.root.context) / 2)
    }

    /**
     * Throws ClassCastException for any other data class. The mapper routes only
     * ReactionAuthorCollageData to this holder, through type 100.
     */
    private fun getPersonData(dataModel: ReactionAuthorsItemData) = dataModel as ReactionAuthorCollageData

    override fun bind(dataModel: ReactionAuthorsItemData) {
        super.bind(dataModel)
        val data = getPersonData(dataModel)
        binding.reactionView.update(SbisEmojiViewModel(data.reaction))
        val collageData = data.collageData
        binding.collageView.setDataList(collageData)
        // The total count is passed separately from the author list, so the collage can show a
        // total beyond the entries it draws.
        binding.collageView.setTotalCount(data.count.toInt())
    }
}
