package ru.gardetra.sbis.schedulecontrol.messagepanel.contract

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.schedule_control.generated.ViolationManager

/**
 * Поставщик менеджера нарушений для панели сообщений нарушения.
 */
interface ViolationManagerProvider : Feature {

    /** Поставщик [ViolationManager]. */
    val violationManager: DependencyProvider<ViolationManager>
}
