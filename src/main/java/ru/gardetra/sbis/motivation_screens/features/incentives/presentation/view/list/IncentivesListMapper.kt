/*
 * Converts incentive list items into list cells. Incentive values become value cells with a
 * formatted badge URL and a converted value, and incentive types become type cells with their
 * title. Any other variant is logged and replaced by a thin divider. The click callback is
 * ignored, and every section gets the same Options instance, created once per mapper.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.motivation.generated.IncentiveTypeViewModel
import ru.gardetra.sbis.motivation.generated.IncentiveViewItem
import ru.gardetra.sbis.motivation.generated.IncentiveViewModel
import ru.gardetra.sbis.motivation_common.kpi.toUIValueVariant
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerItem
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerModel
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.type.IncentivesTypeItem
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.type.IncentivesTypeModel
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.value.IncentivesValueItem
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.value.IncentivesValueModel
import timber.log.Timber

/**
 * Маппер для списка стимулов.
 */
class IncentivesListMapper(
    private val urlFormatter: (url: String) -> String? = UrlUtils::checkAndFormatUrlWithHost
) : ItemInSectionMapper<IncentiveViewItem, Item<*, *>> {

    /** Поведение секций.*/
    private val sectionOptions = Options()

    /**
     * Builds a fresh divider with the X3S offset for each unsupported item.
     */
    private fun createStubItem() = DividerItem(DividerModel(Offset.X3S))

    /**
     * Chooses the cell by the runtime type of item.value.getValue(). A null value falls to the
     * else branch, where the log shows "null".
     */
    override fun map(
        item: IncentiveViewItem,
        @Suppress("UNUSED_PARAMETER") defaultClickAction: (IncentiveViewItem) -> Unit
    ): Item<*, *> =
        when (val value = item.value.getValue()) {
            is IncentiveViewModel -> {
                // When the formatter returns null, an empty string is used, so iconUrl is never
                // null.
                val badgeUrl = urlFormatter(value.badgeUrl) ?: ""
                // A null value stays null in the model instead of being converted.
                IncentivesValueItem(
                    IncentivesValueModel(
                        title = value.name,
                        comment = value.comment,
                        iconUrl = badgeUrl,
                        value = value.value?.toUIValueVariant()
                    )
                )
            }
            is IncentiveTypeViewModel -> IncentivesTypeItem(IncentivesTypeModel(title = value.title))
            else -> {
                // Неизвестный тип элемента, показываем заглушку.
                Timber.e("Не поддержан вариант ${value?.toString()} на экране стимулов.")
                // Returns a placeholder instead of throwing, so one unsupported item does not
                // break the whole list.
                createStubItem()
            }
        }

    /**
     * All sections share one Options instance.
     */
    override fun mapSection(item: IncentiveViewItem) = sectionOptions
}
