package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.offline.theming.generated.Color
import ru.gardetra.sbis.offline.theming.generated.ThemeProperties

/**
 * Плашка закрепленных сообщений. Стили.
 *
 * @property authorName Цвет имени автора закрепленного сообщения.
 * @property messageText Цвет текста закрепленного сообщения.
 * @property border Цвет фона выделенного сообщения.
 * @property selectedIndicator Цвет выделенного индикатора переключения сообщений.
 * @property unselectedIndicator Цвет невыделенного индикатора переключения сообщений.
 */
@Keep
@Suppress("CanBeParameter", "RedundantSuppression")
@Parcelize
data class ConversationPinnedPanelTheme
/**
 * Every property is a constructor var, so Parcelize writes all six to the parcel; defaults on
 * every parameter give a no-argument constructor, and Keep stops shrinking from removing the
 * class.
 */
constructor(
    var themeProperties: ThemeProperties = ThemeProperties(),
    var authorName: Color = Color(),
    var messageText: Color = Color(),
    var border: Color = Color(),
    var selectedIndicator: Color = Color(),
    var unselectedIndicator: Color = Color()
) : Parcelable
