package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.item

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityItemData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Модель отображения элемента сущности с поддержкой свайпа.
 *
 * @param entity - сущность.
 * @param isSelectable - может ли быть выбран.
 * @param swipeableVm - модель состояния свайпа.
 * @param optionHandler - обработчик опции.
 *
 * @param T - тип сущности.
 */
internal abstract class SwipeableEntityItemData<T> (
    entity: T,
    isSelectable: Boolean,
    val swipeableVm: SwipeableVm,
    val optionHandler: (EntityListOption<T>) -> Unit,
) : EntityItemData<T>(entity, isSelectable)
