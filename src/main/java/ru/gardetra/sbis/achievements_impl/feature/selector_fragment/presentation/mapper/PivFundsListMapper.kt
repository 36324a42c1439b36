/*
 * Builds list-view data for a selector screen from the first element of the data passed to map,
 * which is read as a ListResultModel. If it carries a piv-type result, pivsToListData is used;
 * otherwise a funds result goes to fundsToListData; with neither, an empty Plain list is returned.
 * Each search row becomes a BindingItem that wraps a SelectorItemVM or a TextCell, and its click
 * handler calls one of the injected select commands. Search match intervals become
 * background-colour spans through withHighlight. For pivs, header rows decide whether later rows
 * go to the incentives or the penalties collection, and filterSetting.isChangedSearchInput chooses
 * between one flat list and two sections.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.mapper

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan

import androidx.annotation.ColorInt

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundCommand
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundFolderCommand
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivCommand
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivFolderCommand
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FundsFilterSetting
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.SelectorItemVM
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.TextCell
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.TEXT_COLOR_RED
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.TEXT_SIZE_18
import ru.gardetra.sbis.achievements_impl.utils.ValuesFormatter
import ru.gardetra.sbis.achievements_impl.utils.urlSize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.piv_document.generated.FundInfo
import ru.gardetra.sbis.piv_document.generated.FundSearchItem
import ru.gardetra.sbis.piv_document.generated.ItemTypeEnum
import ru.gardetra.sbis.piv_document.generated.TypeFolder
import ru.gardetra.sbis.piv_document.generated.TypeInfo
import ru.gardetra.sbis.piv_document.generated.TypeSearchItem

/**
 * Маппер данных для результата поиска в экране выбора выплат и фондов.
 */
class PivFundsListMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val valuesFormatter: ValuesFormatter,
    private val selectFundCommand: SelectFundCommand,
    private val selectPivCommand: SelectPivCommand,
    private val selectPivFolderCommand: SelectPivFolderCommand,
    private val selectFundFolderCommand: SelectFundFolderCommand,
    private val filterSetting: FundsFilterSetting,
    private val resultReceiverId: String
) : Mapper {

    /**
     * Resolved once, when the mapper is constructed, and reused for every span that withHighlight
     * creates.
     */
    @ColorInt
    private val highlightColor = resourceProvider.getColor(ru.gardetra.sbis.design.R.color.text_search_highlight_color)

    /**
     * A zero balance gives null so no value is shown, for example 0.0 gives null and 1500.0 gives
     * the formatter's money string.
     */
    private fun formatMoneyValue(value: Double?): String? {
        return if (value != 0.0) valuesFormatter.formatMoneyWithFraction(value) else null
    }

    /**
     * Folders get no subtitle; other funds get their name with search matches highlighted.
     */
    private fun fundToViewModel(source: FundInfo): SelectorItemVM {
        return SelectorItemVM(
                id = source.id,
                groupValue = source.fundKindName,
                subtitle = if (source.isFolder) null else source.getName().withHighlight(source.highlight),
                value = when (source.virtualCoinIcon.isEmpty()) {
                    true -> formatMoneyValue(source.balance.toDouble())
                    false -> formatMoney(source.balance.toDouble(), false)
                },
                isFolder = source.isFolder,
        )
    }

    /**
     * A single search item can carry a folder, a path and a fund at once; they are added in that
     * order. All rows go into one section with a top margin and no top divider.
     */
    private fun fundsToListData(data: ArrayList<FundSearchItem>): ListData {
        val result = arrayListOf<Item<*, *>>()
        data.forEach { cell ->
            cell.folder?.let { fund ->
                val model = fundToViewModel(fund)
                // A fund folder click passes only the folder, while a fund click below also passes
                // resultReceiverId.
                result.add(BindingItem(
                        data = model,
                        config = R.layout.achievements_selector_item,
                        listener = model,
                        options = ru.gardetra.sbis.list.view.item.Options(
                                onClick = { selectFundFolderCommand.invoke(fund) }
                        )
                ))
            }
            // Path text is shown as given, even when empty, unlike the piv branch, which skips
            // empty path names.
            cell.path?.let {
                val model = TextCell(
                        cellData = it
                )
                result.add(BindingItem(
                        data = model,
                        config = R.layout.achievements_selector_item_path,
                        listener = model
                ))
            }
            cell.fund?.let { fund ->
                val model = fundToViewModel(fund)
                result.add(BindingItem(
                        data = model,
                        config = R.layout.achievements_selector_item,
                        listener = model,
                        options = ru.gardetra.sbis.list.view.item.Options(
                                onClick = { selectFundCommand.invoke(fund, resultReceiverId) }
                        )
                ))
            }
        }
        val section = Section(
                data = result,
                options = Options(hasTopMargin = true, hasTopDivider = false)
        )
        return Sections(sections = listOf(section))
    }

    /**
     * Only INCENTIVE and PENALTY map to a type; for anything else the result is null, so
     * pivsToListData drops type rows and header rows of that kind.
     */
    private fun mapDocType(itemTypeEnum: ItemTypeEnum): AchievementsType? {
        return when (itemTypeEnum) {
            ItemTypeEnum.INCENTIVE -> AchievementsType.INCENTIVE
            ItemTypeEnum.PENALTY -> AchievementsType.PENALTY
            // Игнорируем типы, которые не являются поощрениями и взысканиями.
            else -> null
        }
    }

    /**
     * Folder rows always get isFolder = true and plain text, with no highlight and no icon.
     */
    private fun pivFolderToViewModel(source: TypeFolder): SelectorItemVM {
        return SelectorItemVM(
                id = source.id,
                text = source.getName(),
                isFolder = true,
        )
    }

    /**
     * The icon URL is adjusted by urlSize to the pixel size of the arrow dimension resource.
     */
    private fun pivTypeToViewModel(source: TypeInfo): SelectorItemVM {
        return SelectorItemVM(
                id = source.id,
                text = source.getName().withHighlight(source.highlight),
                icon = source.icon.urlSize(resourceProvider.getDimensionPixelSize(R.dimen.achievements_cell_attachments_arrow_size))
        )
    }

    /**
     * Rows are appended to currentList, which starts as incentives, so rows that come before any
     * header land in incentives. A header switches the target before the header itself is added,
     * so each header heads its own collection. For example, [type A, header PENALTY, type B] gives
     * incentives [A] and penalties [header, B]. A type's own itemType only decides whether it is
     * kept and what is passed to selectPivCommand, not which collection it joins.
     */
    private fun pivsToListData(data: ArrayList<TypeSearchItem>): ListData {
        val incentives = arrayListOf<Item<*, *>>()
        val penalties = arrayListOf<Item<*, *>>()
        var currentList = incentives

        // Переключает список, в который добавляются элементы после заголовка
        fun changeCurrentFilledList(achievementsType: AchievementsType) {
            // The when is exhaustive over AchievementsType, so adding an enum value means handling
            // it here and in the header text below.
            currentList = when (achievementsType) {
                AchievementsType.INCENTIVE -> incentives
                AchievementsType.PENALTY -> penalties
            }
        }

        data.forEach { cell ->
            cell.folder?.let { typeFolder ->
                val model = pivFolderToViewModel(typeFolder)
                val item = BindingItem(
                        data = model,
                        config = R.layout.achievements_selector_item,
                        listener = model,
                        options = ru.gardetra.sbis.list.view.item.Options(
                                onClick = { selectPivFolderCommand.invoke(typeFolder) }
                        )
                )
                currentList.add(item)
            }
            // Path rows with empty names are skipped. Clicking a path opens that folder through
            // the same command as a folder row.
            cell.path?.let { pathOrNull ->
                if(pathOrNull.getName().isNotEmpty()) {
                    val model = TextCell(
                            cellData = pathOrNull.getName()
                    )
                    currentList.add(BindingItem(
                            data = model,
                            config = R.layout.achievements_selector_item_path,
                            listener = model,
                            options = ru.gardetra.sbis.list.view.item.Options(
                                    onClick = { selectPivFolderCommand.invoke(pathOrNull) }
                            )
                    ))
                }
            }
            // Types whose itemType is neither incentive nor penalty produce no row.
            cell.type?.let { typeInfo ->
                mapDocType(typeInfo.itemType)?.let { achievementsType ->
                    val model = pivTypeToViewModel(typeInfo)
                    currentList.add(BindingItem(
                            data = model,
                            config = R.layout.achievements_selector_item,
                            listener = model,
                            options = ru.gardetra.sbis.list.view.item.Options(
                                    onClick = { selectPivCommand.invoke(typeInfo, achievementsType) }
                            )
                    ))
                }
            }
            // The first let switches the collection and returns the styled header cell, or null
            // for unmapped header types. The second let adds that cell bold, so an unmapped header
            // neither switches the collection nor adds a row.
            cell.header?.let { itemTypeEnum ->
                mapDocType(itemTypeEnum)?.let { achievementsType ->
                    changeCurrentFilledList(achievementsType)
                    TextCell(
                            cellData = when (achievementsType) {
                                AchievementsType.INCENTIVE -> resourceProvider.getString(R.string.achievements_selector_incentive_hint)
                                AchievementsType.PENALTY -> resourceProvider.getString(R.string.achievements_selector_penalty_hint)
                            },
                            textColor = TEXT_COLOR_RED,
                            textSize = TEXT_SIZE_18,
                    )
                }?.let { header ->
                    currentList.add(BindingItem(
                            data = header,
                            config = R.layout.achievements_selector_item_path,
                            listener = header,
                            options = ru.gardetra.sbis.list.view.item.Options(forceBold = true)
                    ))
                }
            }
            // divider is nullable, so comparing it with true treats null like false. A divider row
            // has Unit data and no listener or click.
            if (cell.divider == true) {
                currentList.add(BindingItem(
                        data = Unit,
                        config = R.layout.achievements_selector_item_divider_without_regulation
                ))
            }
        }

        // The returns inside the branches exit the function directly, so the value of the when is
        // not used.
        return when  {
            filterSetting.isChangedSearchInput -> {
            //если поисковый ввод изменён, то мы показываем плоский список, который состоит из двух коллекций - поощрений и взысканий
            val result = incentives + penalties
            return Plain(
                    items = result,
                    options = Options(enableDivider = false, hasTopDivider = false)
            )
            }
            else ->  {
                val firstSection = Section(
                        data = incentives,
                        options = Options(enableDivider = false, hasTopDivider = false)
                )
                // The penalties section shows a top divider only when the incentives section has
                // rows, so an empty first section leaves no divider above the penalties.
                val secondSection = Section(
                        data = penalties,
                        options = Options(
                                enableDivider = false,
                                hasTopDivider = incentives.isNotEmpty()
                        )
                )
                return Sections(sections = listOf(firstSection, secondSection))
            }
        }
    }

    /**
     * The list is read as flat pairs of start and inclusive end offsets, and end + 1 turns each
     * end into the exclusive bound that setSpan expects. For example, [0, 2, 5, 6] on "abcdefg"
     * highlights "abc" (0 to 3) and "fg" (5 to 7). An empty list returns the text with no spans.
     */
    private fun String.withHighlight(byteIntervals: ArrayList<Int>): Spannable {
        val spannable = SpannableString(this)
        if (byteIntervals.isNotEmpty()) {
            // Steps over even indices, so the value at end is the start of a pair and the value at
            // end + 1 is its end.
            for (end in byteIntervals.indices step 2) {
                spannable.setSpan(
                        BackgroundColorSpan(highlightColor),
                        byteIntervals[end],
                        byteIntervals[end + 1] + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * firstOrNull gives null for an empty list, and the nullable cast keeps that null, so the
     * method falls through to an empty Plain list. When both results are present, piv types take
     * precedence and the funds result is ignored.
     */
    override fun map(data: List<*>): ListData {
        (data.firstOrNull() as ListResultModel?)?.let {
            it.listPivTypes?.result?.let { items ->
                return pivsToListData(items)
            }
        }
        (data.firstOrNull() as ListResultModel?)?.let {
            it.listFunds?.result?.let { items ->
                return fundsToListData(items)
            }
        }
        return Plain()
    }
}
