/*
 * Chooses the adapter action for a data-change event: inserts, moves and changes get actions with
 * matching per-item notifications, while removals and full item sets get ForceUpdateAction, which
 * always requests a diff.
 */
@file:JvmName("DataChangeActionKt")

package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.ItemChanged
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted
import ru.gardetra.sbis.crud3.view.datachange.ItemMoved
import ru.gardetra.sbis.crud3.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud3.view.datachange.SetItems

/**
 * Преобразует событие изменения данных в действие для обновления адаптера.
 */
internal fun DataChange<UniversalBindingItem>.toAction(): DataChangeAction {
    // The when returns a value and has no else branch, so it compiles only while these cases cover
    // every DataChange subtype.
    return when (this) {
        is ItemInserted -> InsertedAction(this)
        is ItemMoved -> MovedAction(this)
        is ItemChanged -> ChangedAction(this)
        is ItemRemoved, is SetItems -> ForceUpdateAction(this)
    }
}
