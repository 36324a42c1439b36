/*
 * Turns each RatingListViewItem into a list cell by checking the runtime type of its wrapped
 * value. Headers, participants and dots become clickable cells whose click reports a rating id to
 * clickListener. Dividers become XL-offset dividers, and any other value is logged and replaced by
 * a small stub divider. Every item goes into a section with the same options, which by default
 * turn off section dividers and the top margin. The controller is only handed to the header
 * mapper, which uses it to build banner image URLs.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.motivation.generated.Dots
import ru.gardetra.sbis.motivation.generated.RatingController
import ru.gardetra.sbis.motivation.generated.RatingHeaderViewModel
import ru.gardetra.sbis.motivation.generated.RatingListDivider
import ru.gardetra.sbis.motivation.generated.RatingListViewItem
import ru.gardetra.sbis.motivation.generated.RatingParticipantViewModel
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerItem
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerModel
import ru.gardetra.sbis.motivation_screens.features.common.dots.cell.DotsItem
import ru.gardetra.sbis.motivation_screens.features.common.dots.model.DefaultDotsModel
import ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.RatingParticipantMapper
import ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.cell.RatingParticipantItem
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header.RatingClickListener
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header.RatingHeaderMapper
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header.cell.RatingHeaderItem

import timber.log.Timber

/**
 * Only the controller is required; the default click listener does nothing, so taps on ratings
 * have no effect unless a listener is passed in.
 */
internal class RatingListMapper(
    private val controller: RatingController,
    private val sectionOptions: Options = Options(hasDividers = false, hasTopMargin = false),
    private val headerMapper: RatingHeaderMapper = RatingHeaderMapper(controller),
    private val participantMapper: RatingParticipantMapper = RatingParticipantMapper,
    private val clickListener: RatingClickListener = RatingClickListener {}
) : ItemInSectionMapper<RatingListViewItem, Item<out Any, out RecyclerView.ViewHolder>> {

    // Fallback cell for unsupported content: a thin X3S divider, so the list keeps a cell for the
    // item instead of failing.
    private fun createStubItem(): DividerItem = DividerItem(
        DividerModel(Offset.X3S)
    )

    /**
     * Настройки ячейки с обработчиком клика, передающим id рейтинга в [clickListener].
     */
    private fun getItemOptionsWithClickListener(
        ratingId: Long?
    ) = ru.gardetra.sbis.list.view.item.Options(
        clickAction = {
            if (ratingId != null) {
                // A null id still leaves the cell clickable, but the click then does nothing.
                clickListener.onClick(ratingId)
            }
        },
        isClickable = true
    )

    // defaultClickAction is never used: each clickable cell gets its own action from
    // getItemOptionsWithClickListener.
    override fun map(
        item: RatingListViewItem,
        defaultClickAction: (RatingListViewItem) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> = when (val content = item.value.getValue()) {
        is RatingHeaderViewModel ->
            RatingHeaderItem(headerMapper.map(content), options = getItemOptionsWithClickListener(content.ratingId))

        is RatingParticipantViewModel ->
            RatingParticipantItem(participantMapper.map(content, true), options = getItemOptionsWithClickListener(content.ratingId))

        is Dots ->
            DotsItem(
                DefaultDotsModel(content.id, 17) { context -> PhotoSize.XS.photoImageSize!!.getDimenPx(context) },
                options = getItemOptionsWithClickListener(content.id)
            )

        is RatingListDivider ->
            DividerItem(DividerModel(Offset.XL))

        else -> {
            // Unknown variants are logged as errors, not thrown, so a new item type degrades to a
            // stub cell.
            Timber.e("Не поддержан вариант $content на экране рейтингов.")
            createStubItem()
        }
    }

    // The item is ignored: all items share the single Options instance given at construction.
    override fun mapSection(item: RatingListViewItem): Options = sectionOptions
}
