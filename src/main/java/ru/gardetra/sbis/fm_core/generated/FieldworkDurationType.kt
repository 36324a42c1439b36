/*
 * Lists the ways a fieldwork's timing can be given; Fieldwork defaults to IN_TIME.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

@Keep
public enum class FieldworkDurationType constructor() {
        IN_TIME,
        BEFORE,
        AFTER,
        TIME_RANGE,
        PERIOD,
        WHEN
}
