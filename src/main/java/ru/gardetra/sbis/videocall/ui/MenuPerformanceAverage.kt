package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.perf.utils.DevicePerformanceManager
import ru.gardetra.sbis.perf.utils.PerformanceClass

/**
 * Минимальное значение производительности
 *
 * @return флаг на то, что устройство не слабее класса [PerformanceClass.AVERAGE]
 */
internal object MenuPerformanceAverage : () -> Boolean {

    /**
     * Stateless object that queries the device performance class again on every call.
     */
    override fun invoke(): Boolean = DevicePerformanceManager.isCurrentAtLeast(PerformanceClass.AVERAGE)
}
