package ru.gardetra.sbis.design.files_picker.view.picker_panel.adapter

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItem
import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItemState
import ru.gardetra.sbis.design.files_picker.view.picker_panel.item.TabPanelItemViewModel
import ru.gardetra.sbis.design.files_picker.view.picker_panel.list.TabPanelListApi
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Класс адаптер, реализующий установку необходимых данных в списке вкладок в [TabPanel].
 *
 * @param E тип модели вкладки.
 *
 * @property selectedTabEvent событие, излучающее информацию об открытой вкладке.
 * Основное применение - использование LiveData (как observer) для отслеживания открытой вкладки.
 */
class TabPanelAdapter<E : TabPanelItem> {

    /**
     * mutableMapOf keeps insertion order, so tabs stay in the order added and first() is the
     * earliest added tab.
     */
    private val tabsMap: MutableMap<E, TabPanelItemViewModel> = mutableMapOf()
    val selectedTabEvent = MutableLiveData<E>()

    private var currentTab: E? = null

    private fun selectState(currentTab: E, newState: Boolean) {
        // Отсутствие вкладки в отладочной сборке - ошибка, иначе только логируется
        val itemViewModel = tabsMap[currentTab] ?: run {
            val error = IllegalStateException("Can't find tab in map $tabsMap with key $currentTab")
            if (isDebug()) throw error
            Timber.e(error)
            null
        }
        itemViewModel?.let {
            val state = it.state
            if (newState) {
                // Only selection updates currentTab; unselecting leaves it, and the next
                // setSelected unselects it again.
                this@TabPanelAdapter.currentTab = currentTab
                state.value = TabPanelItemState.SelectedState
                selectedTabEvent.value = currentTab
            } else {
                state.value = TabPanelItemState.UnselectedState
            }
        }
    }

    /**
     * The old tab is unselected first; choosing the current tab again unselects and reselects it,
     * re-emitting selectedTabEvent.
     */
    internal fun setSelected(item: E) {
        currentTab?.also {
            selectState(it, false)
        }
        selectState(item, true)
    }

    fun add(item: E) {
        // A duplicate would replace the tab's view model, so it is rejected.
        tabsMap.keys.contains(item) && throw IllegalArgumentException("Tab item $item already present")
        val itemVM = TabPanelItemViewModelImpl(item) {
            setSelected(it)
        }
        tabsMap[item] = itemVM
    }

    fun add(items: Array<E>) {
        // Stops at the first duplicate; items before it stay added.
        items.forEach { add(it) }
    }

    /**
     * Установка первой вкладки выбранной.
     */
    fun setFirstSelected() {
        // With no tabs nothing is selected and no event is emitted.
        if (tabsMap.isNotEmpty()) {
            setSelected(tabsMap.keys.first())
        }
    }

    internal fun setTabPanelList(api: TabPanelListApi) {
        api.setTabPanelAdapter(tabsMap)
    }
}
