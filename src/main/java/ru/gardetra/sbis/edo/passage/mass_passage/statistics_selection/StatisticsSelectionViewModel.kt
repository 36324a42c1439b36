/*
 * Turns statistics info into a selectable list and reports which entry the user picks. The
 * constructor maps the info once into binding data, which the view model keeps for its whole life,
 * and publishes the first list from init. Each click then does one of two things. It toggles a
 * multi-item group and re-publishes the list, filtered again from that same binding data. Or it
 * emits a selectable id on selectionResult.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsGroupData
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemData
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemsMapper
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsSelectionViewData
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsSubItemData
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

class StatisticsSelectionViewModel(
    private val mapper: StatisticsItemsMapper,
    info: UiStatisticsInfo
) : ViewModel() {

    val viewData: StateFlow<StatisticsSelectionViewData>
        get() = _viewData
    val selectionResult: Flow<Long>
        get() = _selectionResult

    private val _viewData = MutableStateFlow(StatisticsSelectionViewData())

    /**
     * With no replay, an id emitted while nobody collects is lost; the one-slot buffer lets
     * tryEmit succeed without suspending.
     */
    private val _selectionResult = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    private val bindingDataList = mapper.mapToBindingData(info.data, ::onClick)

    /**
     * Must stay below the properties above, since initializers run in declaration order and
     * updateViewData reads them.
     */
    init {
        updateViewData()
    }

    private fun onClick(data: StatisticsItemData) {
        when (data) {
            is StatisticsSubItemData -> sendResult(data.selectableId)
            is StatisticsGroupData -> when {
                data.isManyItems -> {
                    data.switchState()
                    updateViewData()
                }

                else -> sendResult(data.subItems.first().selectableId)
            }
        }
    }

    private fun sendResult(selectableId: Long) {
        _selectionResult.tryEmit(selectableId)
    }

    private fun updateViewData() {
        _viewData.tryEmit(StatisticsSelectionViewData(mapper.mapToListData(bindingDataList)))
    }

}
