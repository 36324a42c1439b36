/*
 * Builds the model for the filter screen. It always includes a multi-select chips selector for
 * document types, and adds a catalog entry that opens a position-picker fragment only when there
 * are at least two positions. Initial selections come from the isChecked flags of the input data.
 * The picker fragment receives the current position list and writes updated check flags back
 * through onFinishedSelect. The extension function at the end reads the finished result Bundle
 * under the same keys and turns chip values and position ids into the callback's arguments.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocDurvFilterType
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterPosition
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.DurvFiltrationType
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

class TimeRecordsDocumentsDataSource(
    private val timeRecordsDocumentFilterItems: TimeRecordsDocumentFilterData
) : SbisFilterDataSource {

    /**
     * Every type becomes a chip titled from its string resource, with the type itself as the value
     * that later comes back in the result bundle.
     */
    private val listTypesChips = timeRecordsDocumentFilterItems.filterTypes.map {
        SbisFilterSelectorItem(
            title = SbisFilterStringProvider.Res(it.titleRes),
            value = it.type
        )
    }

    /**
     * Only checked types, used as the selector's initial value.
     */
    private val selectTypesChips = timeRecordsDocumentFilterItems.filterTypes
        .filter { it.isChecked }.map {
            SbisFilterSelectorItem(
                title = SbisFilterStringProvider.Res(it.titleRes),
                value = it.type
            )
        }

    /**
     * Readable from outside but replaced only by onFinishedSelect, so a picker opened later starts
     * from the updated check flags.
     */
    var listFilterPosition: List<TimeRecordsDocumentFilterPosition> = timeRecordsDocumentFilterItems.filterPositions
        private set

    /**
     * Computed once at construction from the input flags. It is not refreshed after
     * onFinishedSelect changes listFilterPosition. Each value is the chainId, which the result
     * reader converts to Long.
     */
    private var selectListFilterPosition = timeRecordsDocumentFilterItems.filterPositions
        .filter { it.isChecked }.map {
            SbisFilterSelectorItem(
                title = SbisFilterStringProvider.Value(it.positionName),
                value = it.chainId
            )
        }

    /**
     * Built once; itemsStream hands out this same list.
     */
    private val items: List<SbisFilterItemModel<*>> = buildList {
        add(
            SbisFilterSelectorModel(
                title = SbisFilterStringProvider.Value(""),
                key = "DrvFilter",
                items = listTypesChips,
                displayMode = SbisFilterSelectorDisplayMode.Chips(),
                selectionType = SbisFilterSelectorSelectionType.MULTIPLE,
                value = selectTypesChips,
                presetValue = emptyList(),
            )
        )

        // With zero or one position no position filter is offered. If the result then lacks the
        // position key, positionIds falls back to an empty list.
        if (timeRecordsDocumentFilterItems.filterPositions.size > 1) {
            add(
                SbisFilterCatalogModel(
                    title = SbisFilterStringProvider.Res(R.string.calendar_design_event_card_employee_position_header),
                    key = "DrvFilterPosition",
                    provider = PositionProvider(),
                    value = selectListFilterPosition,
                    presetValue = emptyList(),
                )
            )
        }
    }

    /**
     * flowOf emits the list once and completes, so later changes to listFilterPosition do not
     * produce new items.
     */
    override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>> = flowOf(items)

    /**
     * Declared inner so the factory and its callback can read and replace the enclosing source's
     * listFilterPosition.
     */
    inner class PositionProvider :
        SbisFilterCatalogProvider<TimeRecordsDocFilterPositionFragment, Long> {

        // The factory ignores its argument. Each fragment it creates gets the position list as it
        // stands at that moment.
        override val fragmentFactory =
            SbisFilterCatalogFragmentFactory<TimeRecordsDocFilterPositionFragment, Long> { _ ->
                TimeRecordsDocFilterPositionFragment().apply {
                    listFilterPosition = this@TimeRecordsDocumentsDataSource.listFilterPosition
                    // Marks as checked the positions chosen in the catalog, unchecks the rest
                    onFinishedSelect = { selectedItems ->
                        this@TimeRecordsDocumentsDataSource.listFilterPosition =
                            this@TimeRecordsDocumentsDataSource.listFilterPosition.map {
                                // For example, positions with chainIds 1, 2 and 3 and a selection
                                // holding only chainId 2 leave just position 2 checked.
                                it.copy(isChecked = selectedItems.any { item -> item.chainId == it.chainId })
                            }
                    }
                }
            }

        override val catalogDataController =
            object : SbisFilterCatalogDataController<TimeRecordsDocFilterPositionFragment> {
                override fun interactCatalog(
                    fragment: TimeRecordsDocFilterPositionFragment,
                    interaction: SbisFilterCatalogDataManager.() -> Unit
                ) {
                    // Runs the framework's interaction block with the fragment's data manager as
                    // receiver, so calls such as finishSelection or resetSelection reach that
                    // manager.
                    fragment.getDataManager().interaction()
                }
            }
    }
}

/**
 * Must equal the key literal given to the selector model above, since the model does not use this
 * constant.
 */
private const val TIME_RECORDS_DOCUMENT_FILTER = "DrvFilter"
/**
 * Must equal the catalog model's key literal, for the same reason.
 */
private const val TIME_RECORDS_DOCUMENT_FILTER_POSITION = "DrvFilterPosition"

/** Осуществить подписку на действия, связанные с фильтром справочника документов УРВ. */
fun Fragment.subscribeToCatalogFilterResult(
    callback: (filterType: List<DurvFiltrationType>, positionIds: List<Long>) -> Unit
) {
    // Registers on childFragmentManager. Each time the filter framework delivers a finished
    // result, both lists are parsed from it and passed to the callback.
    SbisFilterComponent.subscribeFilterFinished(this@subscribeToCatalogFilterResult, childFragmentManager) { result: Bundle ->
        val specialStatusesBundle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelableArrayList(TIME_RECORDS_DOCUMENT_FILTER, SbisFilterSelectorItem::class.java)
            } else {
                result.getParcelableArrayList(TIME_RECORDS_DOCUMENT_FILTER)
            } ?: emptyList()

        val filterSpecialStatus = specialStatusesBundle.map {
            // Relies on every chip value being a TimeRecordsDocDurvFilterType; any other value
            // type throws ClassCastException.
            it.value as TimeRecordsDocDurvFilterType
        }

        // Matches by enum name, so the result follows DurvFiltrationType declaration order rather
        // than selection order. Names without a counterpart are dropped, and duplicates cannot
        // appear.
        val statusTypesList = DurvFiltrationType.entries
            .filter { state ->
                filterSpecialStatus.any { it.name == state.name }
            }

        val positionsBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelableArrayList(TIME_RECORDS_DOCUMENT_FILTER_POSITION, SbisFilterSelectorItem::class.java)
        } else {
            result.getParcelableArrayList(TIME_RECORDS_DOCUMENT_FILTER_POSITION)
        } ?: emptyList()
        // Casting to Number before toLong accepts the chainId whether it was boxed as Int or Long.
        val positionIds = positionsBundle.map {
            (it.value as Number).toLong()
        }

        // Either list may be empty, for instance when nothing was selected or the position filter
        // was not shown.
        callback(statusTypesList, positionIds)
    }
}
