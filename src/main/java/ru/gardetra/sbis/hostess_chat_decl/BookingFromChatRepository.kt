/*
 * Declares suspend calls that link bookings to chats and that save, read or clear a booking draft
 * for each chat. Each call reports failure through Result.
 */
package ru.gardetra.sbis.hostess_chat_decl

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface BookingFromChatRepository : Feature {

    suspend fun unlinkBookingFromChat(bookingId: UUID): Result<Unit>

    suspend fun linkBookingToChat(bookingId: UUID, chatId: UUID): Result<Unit>

    /**
     * A successful Result may hold a null draft.
     */
    suspend fun findChatData(chatId: UUID): Result<BookingDraft?>

    suspend fun setChatData(chatId: UUID, data: BookingDraft): Result<Unit>

    suspend fun resetChatData(chatId: UUID): Result<Unit>
}
