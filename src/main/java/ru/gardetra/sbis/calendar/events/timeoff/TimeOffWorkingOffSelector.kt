/*
 * Reads the working-off flag that DeltaLoadDataFactory sets for a WORKING_OFF creation type.
 */
package ru.gardetra.sbis.calendar.events.timeoff

/**
 * Признак отработки
 */
internal object TimeOffWorkingOffSelector : (TimeOffViewModel.TimeOffDeltaLoadData) -> Boolean {
    override fun invoke(timeOffDeltaLoadData: TimeOffViewModel.TimeOffDeltaLoadData): Boolean {
        return timeOffDeltaLoadData.timeOffWorkingOff
    }
}
