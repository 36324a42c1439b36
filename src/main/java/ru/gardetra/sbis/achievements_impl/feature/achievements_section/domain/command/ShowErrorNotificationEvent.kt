/*
 * Asks the receiver named by receiverId to show message as an error.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command

class ShowErrorNotificationEvent (
    val message: String,
    override val receiverId: String
): RxOpenEvent()
