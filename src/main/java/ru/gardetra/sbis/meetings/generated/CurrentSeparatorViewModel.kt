package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.Date

/**
 * Current separator view model
 * @param date date
 * @param value value
 */
@Keep
data class CurrentSeparatorViewModel(
        var date: Date,
        var value: String = ""
)
