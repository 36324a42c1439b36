package ru.gardetra.sbis.communication_decl.call_history

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича, предоставляющая экран журнала звонков.
 */
interface CallHistoryProvider : Feature {
    /**
     * Возвращает экран журнала звонков.
     * @param needShowMissedCalls флаг необходимости сразу показывать пропущенные звонки.
     */
    fun getCallHistoryFragment(needShowMissedCalls: Boolean): Fragment
}
