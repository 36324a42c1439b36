/*
 * Turns each rating-details list entry into a list cell and picks the section options it belongs
 * to. Both entry points unwrap item.value.getValue() and branch on its runtime type. Participant
 * and timeline entries go to their own mappers, while dots, dividers, the show-more button and the
 * remaining-days counter are built here. The dots and show-more cells report clicks by pushing
 * Intent.ClickDots or Intent.ClickShowMore into the injected handler, so the cell itself takes no
 * action. Any type not listed is logged as an error and replaced by a thin divider, so the list
 * still renders.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list

import java.io.Serializable
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.motivation.generated.Divider
import ru.gardetra.sbis.motivation.generated.Dots
import ru.gardetra.sbis.motivation.generated.RatingDetailsShowMore
import ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem
import ru.gardetra.sbis.motivation.generated.RatingParticipantViewModel
import ru.gardetra.sbis.motivation.generated.RemainingDaysViewModel
import ru.gardetra.sbis.motivation.generated.TimelineViewModel
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerItem
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerModel
import ru.gardetra.sbis.motivation_screens.features.common.dots.cell.DotsItem
import ru.gardetra.sbis.motivation_screens.features.common.dots.model.DefaultDotsModel
import ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.RatingParticipantMapper
import ru.gardetra.sbis.motivation_screens.features.ratings.common.participant.cell.RatingParticipantItem
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.show_more.RatingShowMore
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.show_more.RatingShowMoreModel
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.RatingTimelineMapper
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.remaining_days.RemainingDaysItem
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.Intent
import timber.log.Timber

/**
 * Маппер для перехода от [RatingDetailsViewItem] к [Item].
 */
class RatingDetailsMapper(
    private val handler: IntentHandler<Intent>,
    private val participantMapper: RatingParticipantMapper = RatingParticipantMapper,
    private val timelineMapper: RatingTimelineMapper = RatingTimelineMapper
) : ItemInSectionMapper<RatingDetailsViewItem, Item<*, *>> {

    /**
     * Options for every section that is not a timeline; its flags match timelineOptions, so the
     * two differ only as separate instances.
     */
    private val participantsOptions = Options(
        hasTopMargin = false,
        hasDividers = false
    )

    /**
     * Timeline sections share those flags.
     */
    private val timelineOptions = Options(
        hasTopMargin = false,
        hasDividers = false
    )

    /**
     * Fallback cell for unsupported entries: a divider with the X3S offset and no explicit colour,
     * unlike the Divider branch, which passes SeparatorColor.DEFAULT.
     */
    private fun createStubItem(): DividerItem =
        DividerItem(DividerModel(Offset.X3S))

    /**
     * Only TimelineViewModel entries get timelineOptions; participants, dots, dividers, show-more,
     * remaining-days and anything else fall into participantsOptions.
     */
    override fun mapSection(item: RatingDetailsViewItem): SectionOptions =
        when (item.value.getValue()) {
            is TimelineViewModel -> timelineOptions
            else -> participantsOptions
        }

    override fun map(item: RatingDetailsViewItem, defaultClickAction: (RatingDetailsViewItem) -> Unit): Item<*, *> {
        // The dots height is the XS photo size converted to pixels for the given context, and the
        // !! throws if XS has no photoImageSize. The show-more title is a string resource
        // formatted with value.count as its only argument, so a count of 12 gives that resource's
        // text with 12 substituted.
        return when (val value = item.value.getValue()) {
            is RatingParticipantViewModel -> RatingParticipantItem(participantMapper.map(value))
            is TimelineViewModel -> timelineMapper.map(value)
            is Dots -> DotsItem(
                DefaultDotsModel(
                    value.id,
                    17,
                    customHeightProvider = {
                        PhotoSize.XS.photoImageSize!!.getDimenPx(it)
                    }
                ),
                options = ItemOptions(
                    clickAction = { handler.accept(Intent.ClickDots) },
                    isClickable = true,
                    isHighlightable = true
                )
            )
            is Divider -> DividerItem(DividerModel(Offset.X2S, SeparatorColor.DEFAULT))
            is RatingDetailsShowMore -> RatingShowMore(
                model = RatingShowMoreModel(
                    PlatformSbisString.ResWithArgs(
                        R.string.motivation_rating_details_more_button,
                        arrayOf<Serializable>(value.count)
                    )
                ),
                options = ItemOptions(
                    clickAction = { handler.accept(Intent.ClickShowMore) },
                    isClickable = true,
                    isHighlightable = true
                )
            )
            is RemainingDaysViewModel -> RemainingDaysItem(
                remainingDays = value.remainingDays.toInt()
            )
            else -> {
                // The error is logged, not thrown, so one unknown entry does not break the whole
                // details list.
                Timber.e("Не поддержан вариант $value на экране деталей рейтинга.")
                createStubItem()
            }
        }
    }
}
