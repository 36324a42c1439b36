/*
 * Holds, in its companion object, two compile-time event name constants: one incoming and one
 * outgoing.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Конфигурация БНП для счетчика
 *
 */
@Keep
data class TaskCountersConsts(val dummy: Unit? = null) {
    companion object {
        const val INCOMING_BNP_EVENT_NAME = "tasks"
        const val OUTGOING_BNP_EVENT_NAME = "tasksFromMe"
    }
}
