/*
 * Holds the table-of-contents list state and reports row clicks. showContents converts a
 * SabyDocTableOfContents into a one-section Sections inside viewModelScope and publishes it
 * through listData, and reset swaps in an empty Sections. Each row's click handler emits that
 * row's SabyDocContentsVM into itemClickAction.
 */
package ru.gardetra.sbis.sabydoc_viewer.ui.contents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.math.max

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocTableOfContents

/**
 * VM-хранилище содержимого оглавления.
 */
internal class SabyDocContentsViewModel : ViewModel() {
    private val _listData = MutableStateFlow<ListData>(Sections(emptyList()))
    /**
     * The one-slot buffer lets tryEmit from a click succeed while a collector is still busy. If
     * the slot is already full, tryEmit returns false and that click is lost.
     */
    private val _itemClickAction = MutableSharedFlow<SabyDocContentsVM>(extraBufferCapacity = 1/*для tryEmit*/)

    /** Данные для списка. */
    val listData: StateFlow<ListData> = _listData

    /** Событие нажатия на заголовок. */
    val itemClickAction: SharedFlow<SabyDocContentsVM> = _itemClickAction

    /** Конвертировать данные оглавления в ListData. */
    private fun toListData(
        tableModel: SabyDocTableOfContents,
        selectedId: String?
    ): ListData {
        val viewModels = mutableListOf<Item>()
        // Stays 0 when selectedId is null or matches no item, so index 0 is then passed as the
        // second argument of Sections.
        var selectedIndex = 0
        tableModel.items.forEachIndexed { index, item ->
            val isSelected = item.id == selectedId
            if (isSelected) {
                selectedIndex = index
            }
            // Level is shifted to start at zero and clamped, so levels 1 and 0 both give indent 0
            // and level 3 gives 2.
            val vm = SabyDocContentsVM(item.id, item.text, isSelected, max(item.level - 1, 0))
            viewModels += Item(
                data = vm,
                viewHolderHelper = SabyDocContentsViewHolderHelper(),
                options = ru.gardetra.sbis.list.view.item.Options(onClick = {
                    _itemClickAction.tryEmit(vm)
                }, showDivider = true)
            )
        }

        return Sections(
            listOf(
                Section(
                    items = viewModels,
                    options = Options(
                        needUseDynamicContentWidth = false
                    )
                )
            ),
            selectedIndex
        )
    }

    /** Сбросить текущее снимок содержимого оглавления. */
    fun reset() {
        _listData.tryEmit(Sections(emptyList()))
    }

    /** Показать оглавление. */
    fun showContents(tableModel: SabyDocTableOfContents, selectedId: String?) {
        viewModelScope.launch {
            _listData.emit(toListData(tableModel, selectedId))
        }
    }
}
