/*
 * Carries mutable, parcelable message panel styling: a background and an author name color.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.offline.theming.generated.Background
import ru.gardetra.sbis.offline.theming.generated.Color

@Keep
@Parcelize
data class ConversationMessagePanelTheme(
    var background: Background = Background(),
    var authorName: Color = Color(),
) : Parcelable
