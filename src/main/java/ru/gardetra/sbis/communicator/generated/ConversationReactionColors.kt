package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.offline.theming.generated.Color
import ru.gardetra.sbis.offline.theming.generated.ThemeProperties

/**
 * Стили реакций в диалоге.
 *
 * @property selectedBackground Цвет фона поставленной пользователем реакции в диалоге.
 * @property unselectedText Цвет текста непоставленной реакции в диалоге.
 */
@Keep
@Suppress("CanBeParameter", "RedundantSuppression")
@Parcelize
data class ConversationReactionColors
/**
 * Parcelize parcels all three constructor properties; defaults on each parameter also yield a
 * no-argument constructor, which Keep preserves.
 */
constructor(
    var themeProperties: ThemeProperties = ThemeProperties(),
    var selectedBackground: Color = Color(),
    var unselectedText: Color = Color()
) : Parcelable
