/*
 * Its forced diff flag makes applyTo always pass true to setContent, so no per-item notifications
 * are sent.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange

/**
 * Реализация действий для обновления адаптера.
 */
internal class ForceUpdateAction(event: DataChange<UniversalBindingItem>) : DataChangeAction(event) {

    override val forceDiffUtil = true
}
