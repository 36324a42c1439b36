/*
 * Wraps one tab item with a LiveData state that starts unselected, and passes the user's selection
 * of that item to an optional listener.
 */
package ru.gardetra.sbis.design.files_picker.view.picker_panel.adapter

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItem
import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItemState
import ru.gardetra.sbis.design.files_picker.view.picker_panel.item.TabPanelItemViewModel

internal class TabPanelItemViewModelImpl<E : TabPanelItem> private constructor(
    private val item: E,
    override val state:  MutableLiveData<TabPanelItemState>,
    private val onSelectListener: ((E) -> Unit)? = null
) : TabPanelItemViewModel {

    /**
     * Each instance gets its own new state holder, so tabs never share state.
     */
    constructor(item: E, onSelectListener: ((E) -> Unit)? = null) : this(
        item,
        MutableLiveData<TabPanelItemState>(TabPanelItemState.UnselectedState),
        onSelectListener
    )

    override fun onSelect() {
        // Without a listener, selecting does nothing here, and the state is left unchanged.
        onSelectListener?.invoke(item)
    }
}
