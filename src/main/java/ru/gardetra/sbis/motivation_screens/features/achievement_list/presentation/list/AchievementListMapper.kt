/*
 * Converts each PivShortViewItem from the list source into a RecyclerView item, choosing by the
 * concrete type of its wrapped value: an achievement cell, an incentives button, or a divider
 * placeholder for any other type. Achievement taps go to the injected AchievementClickHandler.
 * Button presses go through EventHandler, and both paths reach the store as intents. Every section
 * gets the same card layout.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.motivation.generated.IncentivesButtonViewModel
import ru.gardetra.sbis.motivation.generated.PivShortViewItem
import ru.gardetra.sbis.motivation.generated.PivShortViewModel
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.button.ButtonItem
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.button.ButtonModel
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.button.ButtonViewHolderHelper
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.Event
import ru.gardetra.sbis.motivation_screens.features.common.achievements.AchievementListConfig
import ru.gardetra.sbis.motivation_screens.features.common.achievements.mapAchievement
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementClickHandler
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerItem
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerModel
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter
import timber.log.Timber

internal class AchievementListMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val clickHandler: AchievementClickHandler,
    private val eventHandler: EventHandler,
    private val titleFormatter: AchievementListTitleFormatter,
    private val imageUrlFormatter: AchievementListImageUrlFormatter
) : ItemInSectionMapper<PivShortViewItem, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Card inset is LIST_PADDING_BY_STANDARD_DP (8) on the left, top and right, and 0 at the
     * bottom; the bottom spacing comes from the section options instead.
     */
    private val cardOption = SingleCard(
        Rect(LIST_PADDING_BY_STANDARD_DP, LIST_PADDING_BY_STANDARD_DP, LIST_PADDING_BY_STANDARD_DP, 0),
        true,
        true
    )

    /**
     * Built once and shared by every achievement cell this mapper produces.
     */
    private val listConfig = AchievementListConfig(true, true)

    /**
     * The button carries Event.StimulsButtonClicked, which EventHandler later turns into a store
     * intent.
     */
    private fun configureIncentivesButton(): ButtonItem = ButtonModel(
        title = resourceProvider.getString(R.string.motivation_achievement_list_can_get_button_name),
        event = Event.StimulsButtonClicked
    ).toDisplayItem()


    /**
     * Stands in for unsupported values so the list still gets an item at that position.
     */
    private fun createStubItem(): DividerItem = DividerItem(DividerModel(Offset.X3S))
    
    /**
     * The button is created already selectable and selected.
     */
    private fun ButtonModel.toDisplayItem() = ButtonItem(
        this, ButtonViewHolderHelper(eventHandler), Options(isSelectable = true, isSelected = true)
    )

    override fun map(
        item: PivShortViewItem,
        defaultClickAction: (PivShortViewItem) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> =
        when (val itemModel = item.value.getValue()) {
            is PivShortViewModel -> itemModel.mapAchievement(
                titleFormatter,
                imageUrlFormatter,
                resourceProvider,
                listConfig,
                clickHandler::onItemClick
            )
            is IncentivesButtonViewModel -> configureIncentivesButton()
            else -> {
                // Logs instead of throwing, so one unknown value type does not break rendering of
                // the whole list.
                Timber.e("Не поддержан вариант $itemModel на экране достижений.")
                createStubItem()
            }
        }

    /**
     * Same options for every section: no top margin, bottom margin on, and the shared card insets.
     */
    override fun mapSection(item: PivShortViewItem): ru.gardetra.sbis.list.view.section.Options {
        return ru.gardetra.sbis.list.view.section.Options(hasTopMargin = false, hasBottomMargin = true, cardOption = cardOption)
    }
}
