package ru.gardetra.sbis.attachments.bluetooth_exchange

/**
 * Метка состояния, действие над значением которой выполняется однократно.
 */
internal class StateLabel<VALUE>(val value: VALUE) {

    private var isExecute: Boolean = false

    fun execute(executor: (VALUE) -> Unit) {
        if (isExecute.not()) {
            executor(value)
            // Set after the call, so an executor that throws runs again next time.
            isExecute = true
        }
    }
}
