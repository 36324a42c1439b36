/*
 * Sealed base of the open events; every subtype must supply the receiverId it targets.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command

sealed class RxOpenEvent {

    abstract val receiverId: String

}
