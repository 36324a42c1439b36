/*
 * Pairs theme properties with element colors for one conversation message, as a parcelable value.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.offline.theming.generated.ThemeProperties

/**
 * Both properties default to new instances, so neither starts out null.
 */
@Keep
@Parcelize
data class ConversationMessageTheme(
    var themeProperties: ThemeProperties = ThemeProperties(),
    var elementsColors: ConversationMessageElementsColors = ConversationMessageElementsColors(),
) : Parcelable
