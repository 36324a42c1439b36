/*
 * Declares the entry point that provides the chat booking repository and builds fragments that
 * open an existing booking or start a new one for a chat.
 */
package ru.gardetra.sbis.hostess_chat_decl

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API создания и открытия бронирования из чата.
 *
 * @see Feature
 */
interface BookingFromChatFeature : Feature {

    val bookingFromChatRepository: BookingFromChatRepository

    fun openNewBookingFromChat(bookingUuid: UUID): androidx.fragment.app.Fragment

    /**
     * The client name and phone are optional and default to null.
     */
    fun createNewBookingFromChat(chatUuid: UUID, clientName: String? = null, clientPhone: String? = null): androidx.fragment.app.Fragment
}
