package ru.gardetra.sbis.design_selection.ui.content.listener

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Слушатель нажатий на элементы списка выбора: передаёт их модели экрана содержимого.
 */
class SelectionItemClickListener<ITEM : SelectionItem> : SelectionClickDelegate<ITEM> {

    /** Нажатие на элемент списка. */
    sealed interface Click<ITEM> {
        val item: ITEM

        /** Нажатие на элемент или на кнопку добавления. */
        data class Select<ITEM>(override val item: ITEM) : Click<ITEM>

        /** Нажатие на кнопку перехода в папку. */
        data class Navigate<ITEM>(override val item: ITEM) : Click<ITEM>
    }

    private val _clicks = MutableSharedFlow<Click<ITEM>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Нажатия на элементы. */
    val clicks: SharedFlow<Click<ITEM>> get() = _clicks

    override fun onAddButtonClicked(item: ITEM) {
        _clicks.tryEmit(Click.Select(item))
    }

    override fun onItemClicked(item: ITEM) {
        _clicks.tryEmit(Click.Select(item))
    }

    /** Долгое нажатие на экране выбора ничего не делает. */
    override fun onItemLongClicked(item: ITEM) = Unit

    override fun onNavigateClicked(item: ITEM) {
        _clicks.tryEmit(Click.Navigate(item))
    }
}
