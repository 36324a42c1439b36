/*
 * Turns a concrete factory's cells into list items and passes them to a screen callback. update()
 * wraps each cell from createStatementCells() in a BindingItem. When additional fields are
 * present, it adds a small divider and then those fields. The holder's attach cell always goes
 * last, and the whole list goes to updateAction. setScreenUpdateAction stores the callback, starts
 * collecting additional-field lists in the given scope and runs a first update at once.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DividerCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell

/**
 * Базовая фабрика для документов.
 */
abstract class BaseStatementDocumentFactory(
        open val holder: BaseDocumentHolder<out AbstractStatement>
) {

    /**
     * Сформировать ячейки.
     */
    abstract fun createStatementCells(): List<StatementBaseCell>

    /**
     * Дополнительные поля.
     */
    var additionalFields: List<BindingItem<*>>? = null

    /**
     * Действие по обновлению экрана.
     */
    private var updateAction: (List<Item<*, RecyclerView.ViewHolder>>) -> Unit =  {}

    /**
     * Appends in call order, so the order of addTo calls sets the order of cells on screen.
     */
    fun addTo(cell: StatementBaseCell, list: MutableList<StatementBaseCell>) {
        list.add(cell)
    }

    /**
     * Устанавливается действие по обновлению экрана.
     *
     * @param scope Скоуп корутины, в которой происходит условное ожидание "коллбэков" дополнительных полей.
     * @param action Действие по обновлению.
     */
    fun setScreenUpdateAction(
            scope: CoroutineScope,
            action: (List<Item<*, RecyclerView.ViewHolder>>) -> Unit
    ) {
        // The callback is stored before any update, so the first update below already reaches the
        // screen.
        updateAction = action
        // Collection runs on the IO dispatcher and lasts until the given scope is cancelled.
        scope.launch(Dispatchers.IO) {
            holder.additionalFieldsComponent.items.collect {
                // Empty lists are skipped, so additionalFields keeps the last non-empty list;
                // return@collect ends only this emission, not the collection.
                if (it.isNotEmpty()) {
                    additionalFields = it
                    // update() calls the screen callback, so it is switched to the main
                    // dispatcher; immediate avoids a re-post when already on main.
                    withContext(Dispatchers.Main.immediate) {
                        update()
                    }
                    // The call runs inside the collector, so the next emission is handled only
                    // after it returns.
                    holder.collectAdditionalFieldsEvents()
                } else {
                    return@collect
                }
            }
        }
        // The first update shows the base cells and the attach cell, plus additional fields only
        // if a list was already stored.
        update()
    }

    /**
     * Генерация списка [Item] для отображения с последующей передачей в [updateAction].
     */
    fun update() {
        // Order of items: document cells, then the divider and additional fields, then the attach
        // cell.
        mutableListOf<Item<*, RecyclerView.ViewHolder>>().also {result ->
            result.addAll(createStatementCells().map { cell ->
                if (cell is ViewHolderCallback) {
                    // A cell that implements ViewHolderCallback gets a DataBindingViewHolderHelper
                    // for its layout. The cell itself serves as comparator and merger when it
                    // implements those interfaces; otherwise DefaultComparable and
                    // DefaultMergeable are used.
                    BindingItem(
                        cell,
                        DataBindingViewHolderHelper(cell.layoutId, cell),
                        cell.takeIf { it is ComparableItem } ?: DefaultComparable(cell),
                        Options(customSidePadding = true),
                        cell.takeIf { it is MergeableItem } ?: DefaultMergeable()
                    )
                } else {
                    // Other cells are bound by layout id alone, with the same comparator and
                    // merger fallback.
                    BindingItem(
                        cell,
                        cell.layoutId,
                        cell.takeIf { it is ComparableItem } ?: DefaultComparable(cell),
                        Options(customSidePadding = true),
                        cell.takeIf { it is MergeableItem } ?: DefaultMergeable()
                    )
                }
            })
            // additionalFields is only ever set to non-empty lists, so the divider appears only
            // when at least one field follows it.
            additionalFields?.let { fields ->
                with(DividerCell(DividerCell.SMALL_HEIGHT)) {
                    if (this is ViewHolderCallback) {
                        // The divider is passed directly as its own comparator, with no
                        // DefaultComparable fallback.
                        result.add(BindingItem(
                            this,
                            DataBindingViewHolderHelper(layoutId, this),
                            this,
                            Options(customSidePadding = true),
                            takeIf { it is MergeableItem } ?: DefaultMergeable()
                        ))
                    } else {
                        result.add(BindingItem(
                            this,
                            layoutId,
                            this,
                            Options(customSidePadding = true),
                            takeIf { it is MergeableItem } ?: DefaultMergeable()
                        ))
                    }
                }
                result.addAll(fields)
            }
            // The attach cell is added on every update, whatever the other content.
            result.add(holder.createAttachCell())
            updateAction(result)
        }
    }

}
