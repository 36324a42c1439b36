package ru.gardetra.sbis.design.compose_extension

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.annotation.StyleRes
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Theme wrapper for previews.
 *
 * @param themeResId Style for theme. By default BaseAppTheme.
 */
@Composable
fun SbisPreviewTheme(@StyleRes themeResId: Int = R.style.BaseAppTheme, content: @Composable () -> Unit) {
    val previewContext = LocalContext.current
    CompositionLocalProvider(LocalContext provides ContextThemeWrapper(previewContext, themeResId), content = content)
}

/**
 * Composable version of [pxToDp] for this size.
 * @return [TextUnit] in sp that matches this size.
 */
@Composable
fun FontSize.pxToDp(): TextUnit {
    val density = LocalDensity.current
    val context = LocalContext.current
    // Keyed on context as well as density: the pixel size is read through the context, so a theme
    // or configuration change must recompute it.
    return remember(this, density, context) { pxToDp(context, density) }
}

/**
 * Composable analog of [Density.toSp] for [px]
 * @return [TextUnit] in sp that matches [px].
 */
@Composable
fun pxToDp(px: Int): TextUnit {
    val density = LocalDensity.current
    // Recomputed when density changes. Example: 30 px at density 2.0 and font scale 1.0 gives 15
    // sp.
    return remember(px, density) { pxToDp(px, density) }
}

/**
 * Transform this size to Sp with specific [context] and [density].
 * @return [TextUnit] in sp that matches this size.
 */
fun FontSize.pxToDp(context: Context, density: Density): TextUnit = pxToDp(getScaleOffDimenPx(context), density)

/**
 * Transform [px] to Sp with specific [density].
 * @return [TextUnit] in sp that matches [px].
 */
fun pxToDp(px: Int, density: Density): TextUnit = with(density) { px.toSp() }

/**
 * Implement for disable min interactive component size.
 */
@Composable
fun DisableMinimumInteractiveComponentSize(content: @Composable () -> Unit) {
    // Zero turns off the minimum touch target Material3 enforces, so interactive components inside
    // content keep their own measured size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) { content() }
}
