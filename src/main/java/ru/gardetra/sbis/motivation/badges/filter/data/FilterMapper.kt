/*
 * Builds the badge filter dialog's item lists from a MotivationTypeList: a common list with the
 * status items ("all", "actual"), the "Type" title and an "all types" checkbox, plus separate
 * header and item lists for the incentive and penalty sections. Every checkable item is stored in
 * a map keyed by its filter type and handed to filterHelper, which tracks selection, and each
 * item's click calls back into filterHelper. Clicks on a section header flip this mapper's
 * expansion flag for that section and post a TypeHeaderClickModel on the bus. Status items are
 * created once in init and given to the helper before any apply call, while apply registers the
 * type items and only then calls initSelection.
 */
package ru.gardetra.sbis.motivation.badges.filter.data

import javax.inject.Inject

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.common_filters.SublistHeaderFilterItem
import ru.gardetra.sbis.common_filters.base.CheckStyle
import ru.gardetra.sbis.common_filters.base.ClickableVm
import ru.gardetra.sbis.common_filters.base.ExpandableVm
import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.common_filters.base.NoType
import ru.gardetra.sbis.common_filters.util.createCheckableFilterItem
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.badges.filter.domain.BadgeType
import ru.gardetra.sbis.motivation.badges.filter.domain.TypeHeaderClickModel
import ru.gardetra.sbis.motivation.badges.filter.presentation.adapter.DividerFilterItem
import ru.gardetra.sbis.motivation.badges.filter.presentation.adapter.MarkableFilterItem
import ru.gardetra.sbis.motivation.badges.filter.presentation.adapter.TitleFilterItem
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesBaseFilterType
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesOtherFilterType
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper
import ru.gardetra.sbis.motivation.generated.MotivationTypeList

/**
 * Реализация маппера для диалога фильтрации
 *
 * @param rxBux - шина событий
 * @param filterHelper - хелпер фильтров
 * @param resourceProvider - интерфейс получения ресурсов
 * @param incentiveIsExpanded - развернута ли секция "поощрения"
 * @param penaltyIsExpanded - развернута ли секция "взыскания"
 *
 */
internal class FilterMapper @Inject constructor(
    private val rxBux: RxBus,
    private val filterHelper: BadgesUIFilterHelper,
    private val resourceProvider: ResourceProvider,
    private var incentiveIsExpanded: Boolean,
    private var penaltyIsExpanded: Boolean
): BadgesTypeMapper {
    companion object {
        internal const val ALL_TYPES_ID = -127L
    }
    //Мапа фильтров по статусам
    private val baseFilterItems: LinkedHashMap<BadgesBaseFilterType, MarkableFilterItem>

    init {
        baseFilterItems = linkedMapOf(
            BadgesBaseFilterType.ALL to createBaseSelectableItem(BadgesBaseFilterType.ALL),
            BadgesBaseFilterType.ACTUAL to createBaseSelectableItem(BadgesBaseFilterType.ACTUAL)
        )
        // Registering in init means the helper already holds these items before any click lambda
        // below looks them up through getBaseTypeItems.
        filterHelper.setBaseTypeItems(baseFilterItems)
    }
    /**
     * Создание базового типа фильтрации - статус актуальности значка.
     * Есть два базовых предмета фильтрации: "все" и "актуальные"
     *
     * @param type - тип значка
     * @return FilterItem
     */
    private fun createBaseSelectableItem(type: BadgesBaseFilterType): MarkableFilterItem {
        return MarkableFilterItem (
            title = resourceProvider.getString(type.resId),
            filterType = type,
            selectableVm = ClickableVm(
                clickAction = {
                    if (filterHelper.getBaseTypeItems()[type]?.selectableVm?.isSelected?.not() == true) {
                        filterHelper.selectBaseFilterType(type)
                    }
                }
            )
        )
    }

    private fun getBaseFilterItems(): List<FilterItem> {
        val list = arrayListOf<FilterItem>()
        // Each status item is followed by a divider, so the two entries give four rows: ALL,
        // divider, ACTUAL, divider.
        baseFilterItems.forEach {
            list.add(it.value)
            list.add(getDivider())
        }
        return list
    }

    /**
     * Разделитель элементов фильтрации
     *
     * @return объект разделителя
     */
    private fun getDivider(): DividerFilterItem = DividerFilterItem(ru.gardetra.sbis.motivation_common.R.dimen.motivation_dimen_minimal_1dp)


    /**
     * Преобразование данных справочника типов значков в данные для отображения и фильтрации
     *
     * @param list - DTO справочники типов значков
     * @return FilterDataResult
     */
    override fun apply(list: MotivationTypeList): FilterDataResult {

        // The common list gets, in order: status rows with dividers, the "Type" title, the "all
        // types" item and its divider.
        val resultList = arrayListOf<FilterItem>().apply {
            addAll(getBaseFilterItems())
        }

        // Linked map keeps registration order: "all types" first, then incentive types, then
        // penalty types.
        val otherFilterItems = linkedMapOf<BadgesOtherFilterType, CheckableFilterItem>()
        val incentiveList = arrayListOf<FilterItem>()
        val penaltyList = arrayListOf<FilterItem>()

        //Заголовок таба "Тип"
        TitleFilterItem(
            title = resourceProvider.getString(R.string.motivation_badges_filter_item_title_type),
            filterType = NoType,
            isBold = false
        ).also {
            resultList.add(it)
        }

        //Фильтр "все типы"
        createCheckableFilterItem(
            filterType = BadgesOtherFilterType.ALL_TYPES_TYPE,
            title = resourceProvider.getString(R.string.motivation_badges_filter_item_all_types),
            checkStyle = CheckStyle.CHECKBOX_MULTI,
            onClickAction = {
                filterHelper.selectOtherFilterType(BadgesOtherFilterType.ALL_TYPES_TYPE)
            }
        ).also {
            // Stored with the per-type items so the helper manages "all types" through the same
            // map.
            otherFilterItems[BadgesOtherFilterType.ALL_TYPES_TYPE] = it
            resultList.addAll(listOf(it, getDivider()))
        }

        //Шапка секции "поощерение"
        val incentiveHeaderList = SublistHeaderFilterItem(
            NoType,
            NoType,
            "",
            resourceProvider.getString(BadgeType.INCENTIVE.titleRes),
            expandableVm = ExpandableVm(isExpanded = incentiveIsExpanded)
        ).apply {
            // Flipping the field makes the next apply call build the header with the toggled
            // state; the bus event tells subscribers which section was clicked.
            onClickAction = Runnable {
                incentiveIsExpanded = !incentiveIsExpanded
                rxBux.post(TypeHeaderClickModel(BadgeType.INCENTIVE))
            }
        }.let {
            // The incentive header and its divider are returned as a two-element list, unlike
            // penaltyHeader, which is a single item.
            listOf(it, getDivider())
        }
        //Виды значков связанные с поощрением
        list.incentive.forEach { statusData ->
            BadgesOtherFilterType(
                name = statusData.name,
                id = statusData.id
            ).let { type ->
                createCheckableFilterItem(
                    filterType = type,
                    title = statusData.name,
                    checkStyle = CheckStyle.CHECKBOX_MULTI,
                    onClickAction = {
                        filterHelper.selectOtherFilterType(type)
                    }
                ).also {filterItem ->
                    otherFilterItems[type] = filterItem
                    // Every incentive item is followed by its own divider, so n types give 2n
                    // rows.
                    incentiveList.addAll(listOf(filterItem, getDivider()))
                }
            }
        }

        //Шапка секции "взыскание"
        val penaltyHeader = SublistHeaderFilterItem(
            NoType,
            NoType,
            "",
            resourceProvider.getString(BadgeType.PENALTY.titleRes),
            expandableVm = ExpandableVm(isExpanded = penaltyIsExpanded)
        ).apply {
            onClickAction = Runnable {
                penaltyIsExpanded = !penaltyIsExpanded
                rxBux.post(TypeHeaderClickModel(BadgeType.PENALTY))
            }
        }
        //Виды значков связанные со взысканием
        if (list.penalty.isEmpty().not()) {
            penaltyList.add(getDivider())
        }
        list.penalty.forEach { statusData ->
            BadgesOtherFilterType(
                name = statusData.name,
                id = statusData.id
            ).let { type ->
                createCheckableFilterItem(
                    filterType = type,
                    title = statusData.name,
                    checkStyle = CheckStyle.CHECKBOX_MULTI,
                    onClickAction = {
                        filterHelper.selectOtherFilterType(type)
                    }
                ).also {filterItem ->
                    otherFilterItems[type] = filterItem
                    penaltyList.addAll(listOf(filterItem, getDivider()))
                }
            }
        }

        // Type items are handed over before initSelection, so selection is set up with every item
        // built in this call.
        filterHelper.setOtherTypeItems(otherFilterItems)
        filterHelper.initSelection()

        // Carries the common list, the incentive header list (header plus divider), incentive
        // rows, the single penalty header item and penalty rows.
        return FilterDataResult(resultList, incentiveHeaderList, incentiveList, penaltyHeader, penaltyList)
    }
}
