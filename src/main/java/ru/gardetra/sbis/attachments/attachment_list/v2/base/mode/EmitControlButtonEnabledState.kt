package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Выпускает в коллектор все значения состояния доступности кнопок управления режима [mode].
 */
internal suspend fun FlowCollector<Any>.emitControlButtonEnabledState(mode: AttachmentListMode<*>) {
    // emitAll collects the whole flow, so this call suspends until the mode's
    // controlButtonEnabledState flow completes.
    emitAll(mode.controlButtonEnabledState)
}
