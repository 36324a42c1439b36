/*
 * Draws an icon-font glyph as Compose text, rendering the icon's symbol string in a font family
 * built from that icon's typeface for the current context.
 */
@file:JvmName("DefaultDesignSystemKt")

package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import ru.gardetra.sbis.settings_screen.v2.sdk.IconElement

/**
 * Отображение иконки на основе [IconElement]
 *
 * @param icon иконка для отображения
 * @param modifier модификатор
 */
@Composable
fun FontIcon(
    icon: IconElement,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val text = icon.sabyFontIcon.symbol
    // Keyed on icon and context, so the typeface lookup and FontFamily wrapping rerun only when
    // either changes, not on every recomposition.
    val fontFamily = remember(icon, context) {
        FontFamily(
            icon.sabyFontIcon
                .getTypeface(context)
        )
    }
    Text(
        text = text,
        modifier = modifier,
        fontFamily = fontFamily
    )
}
