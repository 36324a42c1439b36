/*
 * Draws one settings row and its title text, taking colors, spacing, font size and typeface from
 * the theme through the current Android context. SettingRow lays out a full-width row, makes it
 * clickable only when a click handler is given, and places an optional icon, the content and the
 * trailing slot in that order. SettingRowTitle renders a string in the theme text color, size and
 * Roboto regular font. Each themed value is cached with remember keyed on context and density, so
 * it is looked up again only when one of those changes.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.settings_screen.v2.sdk.IconElement

@Composable
internal fun SettingRow(
    modifier: Modifier = Modifier,
    icon: IconElement? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
    trailing: @Composable RowScope.() -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // Keyed only on context, since a color needs no density.
    val backgroundColor = remember(context) { Color(BackgroundColor.DEFAULT.getColor(context)) }
    // The theme gives a pixel value, which is turned into Dp with the current density; both are
    // keys so a density change recomputes the padding.
    val horizontalPadding = remember(context, density) { Offset.M.getDimenPx(context).toDp(density) }
    val verticalPadding = remember(context, density) { Offset.S.getDimenPx(context).toDp(density) }

    Row(
        modifier
            .fillMaxWidth()
            .then(onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier)
            .background(backgroundColor)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.let {
            FontIcon(icon = icon)
            // The gap after the icon reuses the vertical (S) offset rather than the horizontal
            // one.
            Spacer(Modifier.size(verticalPadding))
        }
        // Arrangement is Start with no spacing between slots, so any gap or push of trailing to
        // the end has to come from the slots' own modifiers.
        content()
        trailing()
    }
}

@Composable
internal fun SettingRowTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val textColor = remember(context) { Color(TextColor.DEFAULT.getColor(context)) }

    // Uses the scaled dimension in pixels, so the text size follows the user's font scale,
    // converted with the same density.
    val textSize = remember(context, density) { pxToDp(FontSize.M.getScaleOnDimenPx(context), density) }
    // If the typeface lookup returns null, fontFamily stays null and Text falls back to its
    // default font.
    val textFont = remember(context) { TypefaceManager.getRobotoRegularFont(context)?.let(::FontFamily) }
    Text(
        text = title,
        modifier = modifier,
        color = textColor,
        fontSize = textSize,
        fontFamily = textFont,
    )
}

/** Converts a pixel value into [Dp] using the given [density]. */
private fun Int.toDp(density: Density): Dp = density.run { this@toDp.toDp() }
