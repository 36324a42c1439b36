/*
 * Parcelable description of the conversation a settings screen is opened for, so it can travel
 * inside Intents or fragment arguments. Dialog always has a UUID, while Channel's UUID may be
 * null. Both expose an optional current theme that defaults to null.
 */
package ru.gardetra.sbis.communicator.common.themes_registry

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel

sealed interface ConversationSettingsMode : Parcelable {

    /**
     * Текущая выбранная тема переписки.
     */
    val currentTheme: ConversationThemingModel?

    @Parcelize
    data class Dialog(
        val uuid: UUID,
        val title: String?,
        val canDelete: Boolean,
        val isPrivate: Boolean,
        override val currentTheme: ConversationThemingModel? = null,
    ) : ConversationSettingsMode


    @Parcelize
    data class Channel(
        val uuid: UUID?,
        val isNew: Boolean,
        val isDraft: Boolean,
        val isAdmin: Boolean,
        val canQuitFromChat: Boolean = false,
        override val currentTheme: ConversationThemingModel? = null,
    ) : ConversationSettingsMode {

        /**
         * True when the channel is new or a draft; for example, isNew=false and isDraft=true gives
         * true.
         */
        val isCreatingChannel: Boolean
            get() = isNew || isDraft
    }
}
