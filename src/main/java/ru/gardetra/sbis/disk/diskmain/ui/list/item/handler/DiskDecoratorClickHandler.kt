package ru.gardetra.sbis.disk.diskmain.ui.list.item.handler

import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionDecorator

/**
 * Обработчик события клика на декоратор.
 */
internal interface DiskDecoratorClickHandler {

    /**
     * Событие клика на декоратор списка.
     * @param decorator декоратор.
     */
    fun onDecoratorClicked(decorator: DiskCollectionDecorator)
}
