/*
 * Asks the receiver named by receiverId to open fund selection for kindId.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command

class OpenSelectionFundEvent(
    val kindId: Long,
    override val receiverId: String
): RxOpenEvent()
