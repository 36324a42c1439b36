package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.service.generated.DecoratedItem
import ru.gardetra.sbis.service.generated.ItemWithIndex

/**
 * Обёртка для DecoratedItem, содержащая также индекс обёрнутого элемента в оригинальной коллекции.
 */
typealias ItemWithIndexOfDecoratedOfMessageConfiguration = ItemWithIndex<DecoratedItem<MessageConfiguration>>
