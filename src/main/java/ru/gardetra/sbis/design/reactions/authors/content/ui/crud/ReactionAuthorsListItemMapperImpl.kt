/*
 * Turns each decorated emotion-authors record into a list item for a RecyclerView. The injected
 * data mapper first converts the record into item data, and the class of that data picks one of
 * two view holder helpers. A click option passes the original record to the action delegate's
 * openDetails. mapSection separately tells the list whether a section already holds all its
 * elements. The constants 100 and 200 tie each data class to its holder helper.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.crud

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorCollageData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders.ReactionAuthorCollageViewHolder
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders.ReactionAuthorPersonViewHolder
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders.ReactionAuthorsViewHolderHelper
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер списка реакций
 *
 * [dataMapper] маппер сущности [Decorated] на данные списка [ReactionAuthorsItemData]
 *
 * @see ReactionAuthorCollageViewHolder
 * @see ReactionAuthorPersonViewHolder
 */
internal class ReactionAuthorsListItemMapperImpl(
    private val dataMapper: ReactionAuthorsItemDataMapper
) : ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>> {

    /**
     * Helpers are matched by viewHolderType. Each type constant returned by getViewHolderType must
     * appear here, or first in map throws NoSuchElementException.
     */
    private val viewHolderHelpers = listOf(
        ReactionAuthorsViewHolderHelper(REACTION_AUTHORS_REACTION_ITEM_TYPE) { parent -> ReactionAuthorCollageViewHolder(parent) },
        ReactionAuthorsViewHolderHelper(REACTION_AUTHORS_PERSON_ITEM_TYPE) { parent -> ReactionAuthorPersonViewHolder(parent) }
    )

    /**
     * getViewHolderType is evaluated once per helper compared, and first stops at the first match.
     * For example, a ReactionAuthorCollageData gives 100, which matches the collage helper.
     */
    override fun map(
        item: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>,
        actionDelegate: ItemActionDelegate<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, ParcelableTuple2<UUID, String>>
    ): Item<out Any, out RecyclerView.ViewHolder> = dataMapper.map(item).let { data ->
        val viewHolderHelper = viewHolderHelpers
            .first { helper ->
                helper.viewHolderType == getViewHolderType(data)
            }
        Item(
            data = data,
            viewHolderHelper = viewHolderHelper,
            options = ru.gardetra.sbis.list.view.item.Options({
                // The click captures the decorated source item, not the mapped data, so
                // openDetails receives the full record.
                actionDelegate.openDetails(item)
            })
        )
    }

    override fun mapSection(
        item: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>
    ): SectionOptions = Options {
        // Because of the safe calls, a null origin or null data yields null, which is not equal to
        // true. The section is then reported as not containing all elements.
        containsAllElements = item.origin?.data?.isCollageDataFull() == true
    }

    /**
     * Any data that is not ReactionAuthorCollageData gets the person type.
     * ReactionAuthorPersonViewHolder then casts it to ReactionAuthorPersonData, so other
     * subclasses would fail at bind.
     */
    private fun getViewHolderType(dataModel: ReactionAuthorsItemData): Any =
        if (dataModel is ReactionAuthorCollageData) {
            REACTION_AUTHORS_REACTION_ITEM_TYPE
        } else {
            REACTION_AUTHORS_PERSON_ITEM_TYPE
        }
}

private const val REACTION_AUTHORS_REACTION_ITEM_TYPE = 100
private const val REACTION_AUTHORS_PERSON_ITEM_TYPE = 200
