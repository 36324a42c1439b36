/*
 * Turns a collection decorator into a titled list action button; a click hands that decorator to
 * the click handler this class delegates to.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical

import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator
import ru.gardetra.sbis.disk.diskmain.ui.list.item.handler.DiskDecoratorClickHandler
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вьюмодель кнопки действия списка.
 */
internal class DiskVerticalControlVM(
    private val model: DiskCollectionDecorator,
    clickHandler: DiskDecoratorClickHandler,
    val title: CharSequence
) : ComparableItem<DiskVerticalControlVM>, DiskDecoratorClickHandler by clickHandler {

    /**
     * Resolves to the delegated handler's method and passes the wrapped decorator.
     */
    fun onClick() = onDecoratorClicked(model)

    /**
     * Identity rests only on the decorator id, so a changed title still counts as the same item.
     */
    override fun areTheSame(otherItem: DiskVerticalControlVM): Boolean = otherItem.model.id == model.id
}
