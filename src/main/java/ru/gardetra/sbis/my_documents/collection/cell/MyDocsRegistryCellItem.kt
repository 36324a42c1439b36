package ru.gardetra.sbis.my_documents.collection.cell

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Элемент списка ячейки "Мои документы".
 */
class MyDocsRegistryCellItem(
    data: MyDocsRegistryCellModel,
    viewHolderHelper: MyDocsRegistryCellViewHolderHelper = MyDocsRegistryCellViewHolderHelper(),
    options: Options
) : Item<MyDocsRegistryCellModel, MyDocsRegistryCellViewHolder>(
    data,
    viewHolderHelper,
    data,
    options
)
