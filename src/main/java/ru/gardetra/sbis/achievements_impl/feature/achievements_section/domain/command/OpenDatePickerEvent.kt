/*
 * Asks the receiver named by receiverId to open a date picker set to oldDate.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command

import java.util.Date

class OpenDatePickerEvent(
    val oldDate: Date,
    override val receiverId: String
): RxOpenEvent()
