/*
 * Robolectric shadow for ApplicationStatistic whose static instance() returns an object that
 * ignores added rows and batches and does nothing on flush.
 */
package ru.gardetra.sbis.entrypoint_guard

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.ApplicationStatistic
import ru.gardetra.sbis.platform.generated.StatisticData

/**
 * Статистика без нативной библиотеки: записи отбрасываются.
 */
@Implements(ApplicationStatistic::class)
class ShadowApplicationStatistic {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ApplicationStatistic = object : ApplicationStatistic() {
            override fun addRow(statsRecord: StatisticData) = Unit
            override fun addBatch(statsData: ArrayList<StatisticData>) = Unit
            override fun flush() = Unit
        }
    }
}
