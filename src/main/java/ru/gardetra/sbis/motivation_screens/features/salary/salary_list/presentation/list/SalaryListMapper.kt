package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges.BadgesManager
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.Intent

/**
 * Маппер для превращения элементов ввода [SalaryListItem] в элементы вывода [Item] на экране списка зарплат.
 *
 * @param intentHandler обработчик намерений
 * @param resourceProvider поставщик ресурсов
 */
class SalaryListMapper(
    private val intentHandler: IntentHandler<Intent>,
    private val resourceProvider: ResourceProvider,
) : ItemInSectionMapper<SalaryListItem, Item<out Any, out RecyclerView.ViewHolder>> {

    // Одни и те же опции для всех секций списка
    private val options = Options(hasTopMargin = false, hasDividers = false)

    /**
     * A new BadgesManager is created for every mapped item, so items never share badge state. The
     * default click action is passed through unchanged.
     */
    override fun map(
        item: SalaryListItem,
        defaultClickAction: (SalaryListItem) -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder> = item.toDisplayModel(
        resourceProvider = resourceProvider,
        manager = BadgesManager(),
        defaultClickAction = defaultClickAction,
        intentHandler = intentHandler,
    )

    /**
     * Every section gets the same shared options instance, whatever the item: no top margin and no
     * dividers anywhere in the list.
     */
    override fun mapSection(item: SalaryListItem): SectionOptions = options
}
