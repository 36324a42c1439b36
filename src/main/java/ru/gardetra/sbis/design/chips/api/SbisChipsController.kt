package ru.gardetra.sbis.design.chips.api

import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.list.SbisChipsAdapter
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode

/**
 * Контроллер [SbisChipsView]: хранит плашки, выделение и конфигурацию, обрабатывает выбор плашек
 * по режиму выделения и передаёт события делегату.
 */
internal class SbisChipsController : SbisChipsViewApi {

    private var view: SbisChipsView? = null
    private var adapter: SbisChipsAdapter? = null

    override var items: List<SbisChipsItem> = emptyList()
        set(value) {
            field = value
            adapter?.submitList(value)
        }

    override var selectedKeys: List<Int> = emptyList()
        set(value) {
            if (field == value) return
            val changedIds = field.toSet() xor value.toSet()
            field = value
            adapter?.let {
                it.selectedKeys = value
                it.updateElements(changedIds)
            }
            value.lastOrNull()?.let { id -> adapter?.getPositionById(id) }
                ?.takeIf { it >= 0 }
                ?.let { view?.scrollToPosition(it) }
        }

    override var selectionDelegate: SbisChipsSelectionDelegate? = null

    override var configuration: SbisChipsConfiguration = SbisChipsConfiguration()
        set(value) {
            if (field == value) return
            val isMultilineChanged = field.multiline != value.multiline
            field = value
            adapter?.let {
                it.chipsConfiguration = value
                it.multiline = value.multiline
                it.notifyItemRangeChanged(0, it.itemCount)
            }
            if (isMultilineChanged) view?.changeMultiline(value.multiline)
            view?.invalidateItemDecorations()
        }

    /**
     * Подключить контроллер к [view] и её адаптеру [adapter].
     */
    fun attach(view: SbisChipsView, adapter: SbisChipsAdapter) {
        this.view = view
        this.adapter = adapter
        adapter.chipsConfiguration = configuration
        adapter.multiline = configuration.multiline
        adapter.selectedKeys = selectedKeys
        adapter.submitList(items)
        view.changeMultiline(configuration.multiline)
    }

    /**
     * Пользователь выбрал ([isSelected] = true) или снял выбор с плашки [id].
     */
    fun handleSelectedChanged(id: Int, isSelected: Boolean) {
        val newKeys = when (val mode = configuration.selectionMode) {
            SbisChipsSelectionMode.Single -> when {
                isSelected -> listOf(id)
                configuration.allowEmptySelection -> emptyList()
                else -> return
            }
            SbisChipsSelectionMode.Multiple -> when {
                isSelected -> selectedKeys + id
                selectedKeys.size > 1 || configuration.allowEmptySelection -> selectedKeys - id
                else -> return
            }
            is SbisChipsSelectionMode.Custom -> when {
                isSelected -> mode.selector(id)
                configuration.allowEmptySelection -> selectedKeys - id
                else -> return
            }
        }
        selectedKeys = newKeys
        selectionDelegate?.apply {
            if (isSelected) onSelect(id) else onDeselect(id)
            onChange(newKeys)
        }
    }

    private infix fun Set<Int>.xor(other: Set<Int>): Set<Int> = (this - other) + (other - this)
}
