/*
 * Groups styling for incoming, outgoing and list messages, each with a color string and a message
 * theme.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so readers must handle absent values.
 */
@Keep
@Parcelize
data class ConversationMessagesTheme(
        var incomeColor: String? = null,
        var outcomeColor: String? = null,
        var listColor: String? = null,

        var incomeTheme: ConversationMessageTheme? = null,
        var outcomeTheme: ConversationMessageTheme? = null,
        var listTheme: ConversationMessageTheme? = null) : Parcelable
