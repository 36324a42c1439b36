/*
 * Renders a read-only detail view of one local feature toggle spec as a vertical stack of text
 * lines. The composable resolves padding, colour, size and font from the current Context once. It
 * then builds the list of annotated lines, remembered per spec, and emits one Text per line inside
 * a padded column. buildFeatureAttribute formats each "title: value" line with an underlined
 * title, while the project line is built inline because its value is a clickable link.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.feature_toggle_ui_registry.R
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Composable-контент экрана с подробным описанием фичи.
 *
 * @param spec локальный экземпляр [LocalFeatureToggleSpecProvider.Spec] для которого отображается подробное описание.
 */
@Composable
internal fun LocalFeatureToggleDetailScreen(spec: LocalFeatureToggleSpecProvider.Spec) {
    val context: Context = LocalContext.current
    val density: Density = LocalDensity.current

    // These remember calls have no keys, so the values are computed on first composition and kept
    // until the composable leaves the tree, even if the context or density later changes.
    val padHorizontal: Dp = remember { density.toDp(Offset.M.getDimenPx(context)) }
    val padVertical: Dp = remember { density.toDp(Offset.M.getDimenPx(context)) }
    val fontColor: Color = remember { Color(TextColor.DEFAULT.getColor(context)) }
    // The font size uses the scale-off pixel dimension converted with the captured density, and
    // the same TextUnit is applied to every line.
    val fontSize: TextUnit = remember { pxToDp(FontSize.M.getScaleOffDimenPx(context), density) }
    // Null when the typeface manager returns no font, in which case Text falls back to its default
    // family.
    val fontFamily: FontFamily? = remember {
        TypefaceManager.getRobotoRegularFont(context)?.let { FontFamily(it) }
    }

    // Keyed on spec, so a different spec (by equals) rebuilds the whole list. Lines keep insertion
    // order: name, key, expire date, then the optional project link and description.
    val featureDataState: State<List<AnnotatedString>> = remember(spec) {
        derivedStateOf {
            buildList<AnnotatedString> {
                add(
                    buildFeatureAttribute(
                        title = context.getString(R.string.feature_toggle_ui_registry_feature_title),
                        value = spec.name.getString(context)
                    )
                )

                add(
                    buildFeatureAttribute(
                        title = context.getString(R.string.feature_toggle_ui_registry_feature_key),
                        value = spec.key.value
                    )
                )

                // The date is shown with its own toString, with no locale formatting applied.
                add(
                    buildFeatureAttribute(
                        title = context.getString(R.string.feature_toggle_ui_registry_feature_expire_date),
                        value = spec.expireDate.toString()
                    )
                )

                // Skipped when the link is empty or whitespace only: "   " yields no project line,
                // and the list then has three or four entries.
                spec.projectLink.takeUnless { it.isBlank() }?.let { projectLink: String ->
                    val resultText = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                textDecoration = TextDecoration.Underline
                            ),
                            block = {
                                append(context.getString(R.string.feature_toggle_ui_registry_feature_project))
                            }
                        )
                        append(": ")

                        // The visible text is the link label resource, not the URL itself. With no
                        // interaction listener, the Url annotation opens the address through the
                        // platform URI handler on tap, and its colour overrides the base font
                        // colour for that span only.
                        withLink(
                            link = LinkAnnotation.Url(
                                url = projectLink,
                                styles = TextLinkStyles(style = SpanStyle(color = Color(TextColor.LINK.getColor(context))))
                            ),
                            block = {
                                append(context.getString(R.string.feature_toggle_ui_registry_feature_link))
                            }
                        )
                    }

                    add(resultText)
                }

                // The description is optional twice: it is skipped when the spec has none or when
                // the resolved string is blank.
                spec.description?.getString(context)?.takeUnless { it.isBlank() }?.let { featureDescription ->
                    add(
                        buildFeatureAttribute(
                            title = context.getString(R.string.feature_toggle_ui_registry_feature_description),
                            value = featureDescription
                        )
                    )
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = padHorizontal,
                vertical = padVertical
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry becomes its own Text, stacked from the top and start-aligned. All lines share
        // the colour, size and family resolved above.
        featureDataState.value.forEach {
            Text(
                text = it,
                color = fontColor,
                fontSize = fontSize,
                fontFamily = fontFamily
            )
        }
    }
}

/**
 * Построение информационной табличной записи.
 *
 * @param title заголовок записи;
 * @param value значение записи.
 */
private fun buildFeatureAttribute(title: String, value: String): AnnotatedString {
    // Example: title "Key" with value "abc" gives "Key: abc", where only "Key" is underlined and
    // the separator and value stay plain.
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            ),
            block = {
                append(title)
            }
        )
        append(": $value")
    }
}
