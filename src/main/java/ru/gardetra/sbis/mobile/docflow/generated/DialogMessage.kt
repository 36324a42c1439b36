/*
 * Parcelable data class pairing a Message with the UUID of its dialog and an optional date string
 * that stays null unless given.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communicator.generated.Message

@Keep
@Parcelize
data class DialogMessage(
		var dialogUuid: UUID,
		var message: Message,
		var dateForSticking: String? = null
) : Parcelable
