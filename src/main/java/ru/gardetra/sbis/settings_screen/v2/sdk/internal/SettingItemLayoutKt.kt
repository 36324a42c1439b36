/*
 * Renders one settings tile as a horizontal Compose row of optional parts: left icon, titles,
 * extra text, counter and right icon or arrow. SettingItemLayout resolves theme colors and
 * dimensions from the Android context and passes the shared padding to each part. Each private
 * part composable reads its own slice of SettingItemState and returns early when it has nothing to
 * show, so missing parts take no space. Dimensions are converted from pixels through the current
 * density, and remember blocks keyed on context recompute them only when the context or density
 * changes.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen.v2.sdk.IconElement
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingItemState

/**
 * Композабл-реализация плитки настроечного экрана.
 *
 * Обеспечивает отображение всех элементов плитки:
 * - Иконка слева
 * - Заголовок и подзаголовок
 * - Дополнительный текст или значение
 * - Стрелка назначения
 * - Правая контекстная иконка
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SettingItemLayout(
    state: SettingItemState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // Colors and sizes are keyed on context, so a different context, such as a rethemed one,
    // re-resolves them instead of reusing stale values.
    val bg = remember(context) { Color(BackgroundColor.DEFAULT.getColor(context)) }
    val contentPadding = remember(context, density) {
        Offset.M.getDimenPx(context).toDp(density)
    }
    val itemHeight = remember(context, density) {
        InlineHeight.M.getDimenPx(context).toDp(density)
    }

    // defaultMinSize comes before padding, so the minimum height includes the vertical padding,
    // and background comes before padding, so the fill covers the padded area too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                enabled = onClick != null || onLongClick != null,
                onLongClick = onLongClick,
                onClick = { onClick?.invoke() }
            )
            .background(bg)
            .defaultMinSize(minHeight = itemHeight)
            .padding(
                horizontal = contentPadding,
                vertical = contentPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The order of these calls sets the order on screen. Only the titles get weight 1f, which
        // fills the free width and pushes the extra text, counter and right icon to the end. If
        // ItemTitles returns early, its weight is never applied, and the following parts sit right
        // after the icon.
        ItemIcon(state.icon, contentPadding)
        ItemTitles(state, Modifier.weight(1f))
        ItemExtra(state.extra)
        ItemCounter(state.counter, contentPadding)
        ItemRightIcon(state, contentPadding)
    }
}

@Composable
private fun ItemIcon(
    element: IconElement?,
    contentPadding: Dp
) {
    // Icon glyphs are drawn as Text in a per-icon font face, so the font is keyed on element as
    // well as context.
    if (element == null) return
    val context = LocalContext.current
    val density = LocalDensity.current

    val iconSize = remember(context, density) {
        pxToDp(IconSize.M.getDimenPx(context), density)
    }

    val icon = element.sabyFontIcon.symbol
    val iconFont = remember(element, context) {
        FontFamily(element.sabyFontIcon.getTypeface(context))
    }
    val iconColor = remember(context) { Color(TextColor.DEFAULT.getColor(context)) }

    // End padding separates the icon from the titles. The counter and right icon instead use start
    // padding on their own side.
    Text(
        text = icon,
        modifier = Modifier.padding(end = contentPadding),
        color = iconColor,
        fontSize = iconSize,
        fontFamily = iconFont,
        maxLines = 1
    )
}

@Composable
private fun ItemTitles(
    state: SettingItemState,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn only when the title is empty and there is no summary. An empty but non-null
    // summary still produces the column.
    if (state.title.isEmpty() && state.summary == null) return
    val context = LocalContext.current
    val density = LocalDensity.current

    // If the Roboto typeface is unavailable, the let yields null and Text falls back to its
    // default font family.
    val robotoFont = remember(context) {
        TypefaceManager
            .getRobotoRegularFont(context)
            ?.let { FontFamily(it) }
    }
    val titleColor = remember(context) { Color(TextColor.DEFAULT.getColor(context)) }
    val subtitleColor = remember(context) { Color(TextColor.SECONDARY.getColor(context)) }

    val titleSize = remember(context, density) {
        pxToDp(FontSize.XL.getScaleOnDimenPx(context), density)
    } // размер текста заголовка
    val subTitleSize = remember(context, density) {
        pxToDp(FontSize.XS.getScaleOnDimenPx(context), density)
    } // размер текста подзаголовка

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (state.title.isNotEmpty()) {
            Text(
                text = state.title,
                color = titleColor,
                fontSize = titleSize,
                fontFamily = robotoFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The summary may wrap to 10 lines, while the title is cut to one line with an ellipsis.
        state.summary?.let { summary ->
            Text(
                text = summary,
                color = subtitleColor,
                fontSize = subTitleSize,
                fontFamily = robotoFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 10
            )
        }
    }
}

@Composable
private fun ItemExtra(
    extra: String?
) {
    if (extra == null) return
    val context = LocalContext.current
    val density = LocalDensity.current

    val extraSize = remember(context, density) {
        pxToDp(FontSize.XL.getScaleOnDimenPx(context), density)
    } // размер текста дополнительной информации
    val robotoFont = remember(context) {
        TypefaceManager
            .getRobotoRegularFont(context)
            ?.let { FontFamily(it) }
    }
    val extraColor = remember(context) { Color(TextColor.SECONDARY.getColor(context)) }
    Text(
        text = extra,
        color = extraColor,
        fontSize = extraSize,
        fontFamily = robotoFont,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun ItemCounter(
    counter: Int?,
    contentPadding: Dp
) {
    if (counter == null) return

    // The factory creates the SbisCounter view once. The update lambda reads counter, so a new
    // counter value reruns it and pushes the value into the existing view.
    AndroidView(
        factory = { context -> SbisCounter(context) },
        modifier = Modifier.padding(start = contentPadding),
        update = { counterView -> counterView.counter = counter }
    )
}

@Composable
private fun ItemRightIcon(
    state: SettingItemState,
    contentPadding: Dp
) {
    val stateIcon = state.rightIcon
    // The tile has no right part only when there is neither a right icon nor showArrow.
    if (stateIcon == null && state.showArrow.not()) return
    val context = LocalContext.current
    val density = LocalDensity.current

    // An explicit rightIcon takes precedence and is drawn even when showArrow is false. Otherwise
    // showArrow is true here, and the forward arrow glyph is used.
    val sabyFontIcon = stateIcon?.sabyFontIcon ?: SabyIcon.Icon.arrowTimeForward

    val iconSize = remember(context, density) {
        pxToDp(IconSize.M.getDimenPx(context), density)
    }

    val icon = sabyFontIcon.symbol
    // The font is keyed on the chosen icon, so switching between a custom icon and the arrow
    // rebuilds the font family.
    val iconFont = remember(context, sabyFontIcon) {
        FontFamily(sabyFontIcon.getTypeface(context))
    }
    // The right icon uses the secondary text color, while the left icon uses the default color.
    val iconColor = remember(context) { Color(TextColor.SECONDARY.getColor(context)) }

    Text(
        text = icon,
        modifier = Modifier.padding(start = contentPadding),
        color = iconColor,
        fontSize = iconSize,
        fontFamily = iconFont,
        maxLines = 1
    )
}

// Перевод пикселей в Dp с учётом плотности экрана
private fun Int.toDp(density: Density): Dp = with(density) { this@toDp.toDp() }
