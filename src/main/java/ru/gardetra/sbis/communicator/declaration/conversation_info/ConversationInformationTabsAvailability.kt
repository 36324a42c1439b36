package ru.gardetra.sbis.communicator.declaration.conversation_info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация о доступности закладок экрана информации о переписке.
 */
@Parcelize
class ConversationInformationTabsAvailability : Parcelable
