package unnamed

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Помощник клавиатуры для push-уведомлений переписки.
 */
interface CommunicatorPushKeyboardHelper {

    /** Поставщик [CommunicatorPushKeyboardHelper]. */
    interface Provider : Feature
}
