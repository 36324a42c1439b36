/*
 * Renders a settings page in Compose: a fixed header with the title, then a lazy list built from
 * groups of visual setting elements. Colors and dimensions come from theme attributes, mostly read
 * through a themed wrapper of the current context and cached with remember. Each group adds an
 * optional title row, one lazy item per element with optional dividers between them, and a spacer
 * row before the next group. Each element draws itself and receives the design system and router
 * for styling and navigation.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.settings_screen.v2.resolveSettingsThemeContext
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingDesignSystem
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingRouter

@Composable
internal fun SettingsScreen(
    title: String,
    groups: List<Group<SettingElement.VisualElement>>,
    router: SettingRouter,
    designSystem: SettingDesignSystem,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The themed wrapper is rebuilt only when the context changes. Every color and dimension below
    // except the page background is read from it.
    val theme: ContextThemeWrapper = remember(context) {
        context.resolveSettingsThemeContext()
    }

    val backgroundColor = rememberColor(BackgroundColor.DEFAULT, context)
    val titleColor = rememberColor(TextColor.DEFAULT, theme)
    val groupTitleBackgroundColor = rememberColor(BackgroundColor.DEFAULT, theme)
    val headerBackgroundColor = rememberColor(BackgroundColor.HEADER, theme)
    val hairlineColor = rememberColor(SbisColor.Attr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor), theme)

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .background(headerBackgroundColor)
                .height(InlineHeight.M.getDimenPx(theme).toComposeDp(density))
                .padding(horizontal = Offset.M.getDimenPx(theme).toComposeDp(density)),
            color = titleColor,
            fontSize = FontSize.XL.pxToDp(),
            fontWeight = FontWeight.Normal,
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(groupTitleBackgroundColor)
        ) {
            // Items are emitted in group order. For three groups the list is: optional title,
            // elements, spacer; optional title, elements, spacer; optional title, elements.
            groups.forEachIndexed { groupIndex: Int, group: Group<SettingElement.VisualElement> ->
                val groupTitle = group.title
                if (groupTitle != null) {
                    // The key carries the group index, so titles of different groups never share a
                    // key.
                    item(
                        key = "group-title-$groupIndex",
                        contentType = CONTENT_TYPE_GROUP_TITLE,
                    ) {
                        Text(
                            text = groupTitle,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(groupTitleBackgroundColor)
                                .padding(horizontal = Offset.M.getDimenPx(theme).toComposeDp(density))
                                .padding(vertical = Offset.M.getDimenPx(theme).toComposeDp(density)),
                            color = titleColor,
                            fontSize = FontSize.L.pxToDp(),
                        )
                    }
                }

                itemsIndexed(
                    items = group.elements,
                    key = { elementIndex: Int, element -> "item-$groupIndex-$elementIndex-${element.id}" },
                    contentType = { _, element: SettingElement.VisualElement -> element.contentType },
                ) { elementIndex: Int, element: SettingElement.VisualElement ->
                    val isLastInGroup = elementIndex == group.elements.lastIndex
                    // An empty Modifier is passed, so the element decides its own size and layout.
                    element.content(Modifier, designSystem, router)

                    // The divider sits inside the same lazy item as its element. A group of three
                    // elements shows two dividers, with none after the last one.
                    if (group.hasDividers && !isLastInGroup) {
                        HorizontalDivider(
                            thickness = Offset.X3S.getDimenPx(theme).toComposeDp(density),
                            color = hairlineColor,
                        )
                    }
                }

                // Spacers go only between groups, so a single group emits no spacer.
                if (groupIndex < groups.lastIndex) {
                    item(
                        key = "group-space-$groupIndex",
                        contentType = CONTENT_TYPE_GROUP_SPACE,
                    ) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(Offset.XS.getDimenPx(theme).toComposeDp(density))
                                .background(headerBackgroundColor)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun rememberColor(
    color: SbisColor,
    context: Context
): Color {
    // The color is resolved again when either the color token or the context changes.
    return remember(color, context) { Color(color.getColor(context)) }
}

/**
 * For example, 48 px at density 3.0 gives 16.dp.
 */
private fun Int.toComposeDp(density: Density): Dp = with(density) { toDp() }

/**
 * Content types let the lazy list reuse compositions between rows of the same kind.
 */
private const val CONTENT_TYPE_GROUP_TITLE = "groupTitle"
private const val CONTENT_TYPE_GROUP_SPACE = "groupSpace"
