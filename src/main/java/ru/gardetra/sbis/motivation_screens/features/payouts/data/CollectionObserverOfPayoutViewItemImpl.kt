package ru.gardetra.sbis.motivation_screens.features.payouts.data

import java.util.ArrayList

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfPayoutViewItem
import ru.gardetra.sbis.motivation.generated.PayoutViewItem
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutViewItem as ListItem

/**
 * Реализация обсервера для коллекции с элементами списка выплат.
 * Служит для преобразования данных коллекции и передачи результата в [callback].
 */
internal class CollectionObserverOfPayoutViewItemImpl(
    private val callback: ObserverCallback<ItemWithIndex<PayoutViewItem>, ListItem>,
    private val payoutItemMapper: PayoutItemMapper
) : CollectionObserverOfPayoutViewItem {

    // Начало изменения элементов.
    override fun onBeginUpdate() = Unit

    // Завершение изменения элементов.
    override fun onEndUpdate() = Unit

    // Добавление стаба.
    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)

    // Удаление стаба.
    override fun onRemoveStub() = callback.onRemoveStub()

    // Добавление нового элемента.
    override fun onAdd(items: ArrayList<ItemWithIndex<PayoutViewItem>>) = callback.onAdd(items)

    // Замена элементов по индексам.
    override fun onReplace(items: ArrayList<ItemWithIndex<PayoutViewItem>>) = callback.onReplace(items)

    // Перемещение элементов по индексам.
    override fun onMove(moves: ArrayList<IndexPair>) = callback.onMove(moves)

    // Полное удаление элементов по индексам.
    override fun onRemove(indices: ArrayList<Long>) = callback.onRemove(indices)

    // Полное обновление коллекции.
    override fun onReset(sourceData: ArrayList<PayoutViewItem>) = callback.onReset(sourceData.map {
        // onReset is the only event whose items are mapped here. Add and replace events pass the
        // raw ItemWithIndex values on unchanged, each with its index. The mapper throws on an
        // unknown variant type, so one bad element fails the whole reset and the list receives
        // none of it. An empty source list gives an empty reset.
        payoutItemMapper.map(it)
    })

    // Добавление спиннера для "пагинации".
    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    // Удаление спиннера для "пагинации".
    override fun onRemoveThrobber() = callback.onRemoveThrobber()

}
