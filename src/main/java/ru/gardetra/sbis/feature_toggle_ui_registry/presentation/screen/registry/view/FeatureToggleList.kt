/*
 * Shows a scrollable registry of feature toggles with a local section first and a cloud section
 * second. Each section has a pinned header and its rows are split by thin dividers; a wider
 * divider goes between the sections only when both have rows. Each row collects its own StateFlow
 * of toggle state and draws its switch from it. A switch change is only passed to the caller's
 * callback as Enabled(null) or Disabled, so the list never changes toggle state itself and redraws
 * only when the flow emits. Theme colors and sizes are resolved from Context once per call site
 * and remembered.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.view

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.LocalDate
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.compose_extension.SbisPreviewTheme
import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.feature_toggle_ui_registry.R
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.FeatureToggleRegistryStore
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sbis_switch.api.compose.SwitchState
import ru.gardetra.sbis.sbis_switch.view.Switch
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Список переключателей фича флагов.
 *
 * @param state состояние компонента.
 * @param onChangeCloudFeature колбек смены состояния облачной фича-опции.
 * @param onChangeLocalFeature локальной фича-опции.
 * @param onLocalFeatureInfoClick коллбэк нажатия на опцию локальной фича-опции.
 */
@Composable
@Suppress("LongParameterList")
public fun FeatureToggleList(
    state: FeatureToggleRegistryStore.State,
    onChangeCloudFeature: (FeatureToggleKey, CloudFeatureToggleService.ToggleState) -> Unit,
    onChangeLocalFeature: (FeatureToggleKey, LocalFeatureToggleService.ToggleState) -> Unit,
    onLocalFeatureInfoClick: (LocalFeatureToggleSpecProvider.Spec) -> Unit,
) {
    val context = LocalContext.current
    // remember has no key, so the color is read from the theme on first composition only and is
    // not recomputed while this call site stays in the composition.
    val backgroundColor = remember { Color(BackgroundColor.CONTRAST.getColor(context)) }
    // Keyed on state, so a new State object gets a fresh derivedStateOf. The result is true only
    // when both lists are non-null and non-empty: with local = [a] and cloud = null it is false
    // and no separator is emitted.
    val hasBothSections by remember(state) {
        derivedStateOf {
            !state.localFeatures.isNullOrEmpty() &&
                    !state.cloudFeatures.isNullOrEmpty()
        }
    }
    // The date is taken once and never written again, so a screen left open past midnight keeps
    // comparing expiry dates against the day it was first shown.
    val currentDay by remember { mutableStateOf(LocalDate.now()) }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        // список локальный фичер
        state.localFeatures?.let { localFeatures ->
            FeatureToggleListSection(
                headerTitleResId = R.string.feature_toggle_ui_registry_local_section_title,
                collection = localFeatures,
                keySelector = { it.first.key.value },
                contentType = { "LOCAL" },
                featureContent = { (spec, featureState) ->
                    LocalFeatureToggleItem(
                        spec = spec,
                        currentDay = currentDay,
                        featureState = featureState,
                        onChange = onChangeLocalFeature,
                        onInfoClick = onLocalFeatureInfoClick
                    )
                }
            )
        }

        // отступ между секциями, если обе имеются
        if (hasBothSections) {
            // The key is a fixed enum value, so the separator keeps its identity across updates.
            // It cannot equal the Int header keys or the String row keys because the types differ.
            item(
                key = Offset.L,
                contentType = "SEPARATOR"
            ) {
                // The divider is as thick as the Offset.L spacing and drawn in the list's own
                // contrast color, so it reads as a gap between the sections.
                FeatureDivider(Offset.L)
            }
        }

        // секция облачных фичер
        state.cloudFeatures?.let { cloudFeatures ->
            FeatureToggleListSection(
                headerTitleResId = R.string.feature_toggle_ui_registry_cloud_section_title,
                headerDescriptionResId = R.string.feature_toggle_ui_registry_cloud_feature_modification_aknowledgement,
                collection = cloudFeatures,
                keySelector = { it.first.key.value },
                contentType = { "CLOUD" },
                featureContent = { (spec, featureState) ->
                    CloudFeatureToggleItem(
                        spec = spec,
                        featureState = featureState,
                        onChange = onChangeCloudFeature
                    )
                }
            )
        }
    }
}

/**
 * Emits a section into the LazyColumn as one sticky header followed by one item per element. The
 * header key is the title resource id, so two sections must not share a title id. keySelector must
 * return a key used by no other item in the same list, because LazyColumn requires unique keys.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun <T> LazyListScope.FeatureToggleListSection(
    @StringRes headerTitleResId: Int,
    @StringRes headerDescriptionResId: Int? = null,
    collection: List<T>,
    keySelector: (T) -> String,
    contentType: (T) -> Any,
    featureContent: @Composable LazyItemScope.(T) -> Unit
) {
    // A sticky header stays pinned at the top while the rows of its section scroll under it.
    stickyHeader(
        key = headerTitleResId,
        contentType = "header"
    ) {
        // The description is resolved only when an id is given; the cloud section passes one and
        // the local section does not.
        SectionHeader(
            title = stringResource(headerTitleResId),
            description = headerDescriptionResId?.let { stringResource(headerDescriptionResId) }
        )
    }
    // Key and content type are looked up by index in the collection. Each row after the first
    // draws a thin divider above itself inside the same item, so three elements get two dividers
    // and none sits under the header.
    items(
        count = collection.size,
        key = { index -> keySelector(collection[index]) },
        contentType = { index -> contentType(collection[index]) }
    ) { index ->
        if (index > 0) FeatureDivider(Offset.X3S)
        featureContent(collection[index])
    }
}

/**
 * The header has an opaque default background, which hides rows scrolling beneath it while it is
 * pinned.
 */
@Composable
private fun SectionHeader(title: String, description: String? = null) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val backgroundColor = remember { Color(BackgroundColor.DEFAULT.getColor(context)) }
    val horizontalPadding = remember { with(density) { Offset.M.getDimenPx(context).toDp() } }
    val verticalPadding = remember { with(density) { Offset.M.getDimenPx(context).toDp() } }
    // Font sizes are read as pixel dimensions and converted with pxToDp using the current density.
    val titleFontSize = remember { pxToDp(FontSize.M.getScaleOffDimenPx(context), density) }
    val descriptionFontSize = remember { pxToDp(FontSize.XS.getScaleOffDimenPx(context), density) }
    val titleColor = remember { Color(TextColor.PRIMARY.getColor(context)) }
    val descriptionColor = remember { Color(TextColor.LABEL.getColor(context)) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Text(
            text = title,
            color = titleColor,
            fontSize = titleFontSize
        )
        // The description line is added only when present, 4dp below the title.
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                color = descriptionColor,
                fontSize = descriptionFontSize
            )
        }
    }
}

/**
 * Draws a horizontal line whose thickness equals the given spacing dimension, in the same contrast
 * color as the list background. Thickness and color are computed on first composition and kept for
 * that call site; every call here passes a constant offset.
 */
@Composable
private fun FeatureDivider(offset: Offset) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val thickness = remember { with(density) { offset.getDimenPx(context).toDp() } }
    val color = remember { Color(BackgroundColor.CONTRAST.getColor(context)) }
    HorizontalDivider(thickness = thickness, color = color)
}

/**
 * Draws one local toggle row: its localized name and a switch. A click anywhere on the row outside
 * the switch passes the spec to onInfoClick. The name turns to the danger color once the toggle
 * has expired.
 */
@Composable
private fun LocalFeatureToggleItem(
    spec: LocalFeatureToggleSpecProvider.Spec,
    currentDay: LocalDate,
    featureState: StateFlow<LocalFeatureToggleService.ToggleState>,
    onChange: (FeatureToggleKey, LocalFeatureToggleService.ToggleState) -> Unit,
    onInfoClick: (LocalFeatureToggleSpecProvider.Spec) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val backgroundColor = remember { Color(BackgroundColor.DEFAULT.getColor(context)) }
    val horizontalPadding = remember { with(density) { Offset.M.getDimenPx(context).toDp() } }
    val verticalPadding = remember { with(density) { Offset.S.getDimenPx(context).toDp() } }
    val expiredTextColor = remember { Color(TextColor.DANGER.getColor(context)) }
    val textColor = remember { Color(TextColor.DEFAULT.getColor(context)) }
    val fontSize = remember { pxToDp(FontSize.M.getScaleOffDimenPx(context), density) }
    // When no Roboto typeface is returned the family stays null and Text falls back to its default
    // font.
    val fontFamily = remember { TypefaceManager.getRobotoRegularFont(context)?.let { FontFamily(it) } }
    // The flow is collected only while the lifecycle is at least STARTED; each new value
    // recomposes this row.
    val state by featureState.collectAsStateWithLifecycle()
    // опция считается просроченной, если дата истечения уже прошла
    val isExpired by remember(spec.expireDate, currentDay) {
        // The comparison is strict: an expiry date equal to currentDay still shows as active, and
        // one day later the name turns red.
        derivedStateOf { spec.expireDate < currentDay }
    }
    // The lambda is remembered per callback and spec, so clickable gets the same instance across
    // recompositions.
    val onClick = remember(onInfoClick, spec) { { onInfoClick(spec) } }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(backgroundColor)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = spec.name.getString(context),
            modifier = Modifier
                .weight(1f)
                .padding(end = horizontalPadding),
            color = if (isExpired) expiredTextColor else textColor,
            fontSize = fontSize,
            fontFamily = fontFamily
        )
        // The switch shows on only for Enabled; any other state shows off. Turning it on sends
        // Enabled(null) and turning it off sends Disabled. Because SwitchState is built from the
        // collected state, the switch moves only after the flow emits the new value.
        Switch(
            SwitchState(state is LocalFeatureToggleService.ToggleState.Enabled),
            remember(onChange, spec) {
                { checked: Boolean ->
                    onChange(
                        spec.key,
                        if (checked) LocalFeatureToggleService.ToggleState.Enabled(null)
                        else LocalFeatureToggleService.ToggleState.Disabled
                    )
                }
            }
        )
    }
}

/**
 * Draws one cloud toggle row: the raw key text, optional status icons and a switch. Unlike the
 * local row, the row itself has no click handler.
 */
@Composable
private fun CloudFeatureToggleItem(
    spec: CloudFeatureToggleRegistry.CloudFeatureSpec,
    featureState: StateFlow<CloudFeatureToggleService.ToggleState>,
    onChange: (FeatureToggleKey, CloudFeatureToggleService.ToggleState) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val state by featureState.collectAsStateWithLifecycle()
    val backgroundColor = remember { Color(BackgroundColor.DEFAULT.getColor(context)) }
    val horizontalPadding = remember { with(density) { Offset.M.getDimenPx(context).toDp() } }
    val verticalPadding = remember { with(density) { Offset.S.getDimenPx(context).toDp() } }
    val textColor = remember { Color(TextColor.DEFAULT.getColor(context)) }
    val fontSize = remember { pxToDp(FontSize.M.getScaleOffDimenPx(context), density) }
    val typeface = remember { TypefaceManager.getRobotoRegularFont(context) }
    // The style bundles color, size and font once; its fields are then passed to Text one by one.
    val textStyle = remember {
        TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontFamily = typeface?.let { FontFamily(it) }
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fontStyle is never set in the style, so it is null and Text uses its default style.
        Text(
            text = spec.key.value,
            modifier = Modifier
                .padding(end = horizontalPadding)
                .weight(1f),
            color = textStyle.color,
            fontSize = textStyle.fontSize,
            fontStyle = textStyle.fontStyle,
            fontFamily = textStyle.fontFamily
        )
        // A toggle that was not found in the cache gets a red annul icon whose tooltip explains
        // this.
        if (!spec.isFoundInCache) {
            SemanticIcon(
                icon = SabyIcon.Icon.annul,
                description = R.string.feature_toggle_ui_registry_feature_not_found,
                color = Color.Red,
                modifier = Modifier.padding(end = horizontalPadding)
            )
        }
        // A toggle used by the UI gets a green icon. Both icons can appear together, each padded
        // from whatever follows it.
        if (spec.usedByUI) {
            SemanticIcon(
                icon = SabyIcon.Icon.android,
                description = R.string.feature_toggle_ui_registry_feature_used_by_ui,
                color = Color.Green,
                modifier = Modifier.padding(end = horizontalPadding)
            )
        }
        // Same mapping as the local row: checked becomes Enabled(null) and unchecked becomes
        // Disabled, and the visual state waits for the flow.
        Switch(
            SwitchState(state is CloudFeatureToggleService.ToggleState.Enabled),
            remember(onChange, spec) {
                { checked: Boolean ->
                    onChange(
                        spec.key,
                        if (checked) CloudFeatureToggleService.ToggleState.Enabled(null)
                        else CloudFeatureToggleService.ToggleState.Disabled
                    )
                }
            }
        )
    }
}

/**
 * Иконка с всплывающей подсказкой.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SemanticIcon(
    icon: SabyFontIcon,
    @StringRes description: Int,
    color: Color,
    modifier: Modifier = Modifier,
    fontSize: FontSize = FontSize.X6L
) {
    // The position provider places the tooltip relative to the icon, and tooltipState, remembered
    // per icon, holds whether the tooltip is visible.
    val positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()
    val tooltipState = rememberTooltipState()
    TooltipBox(
        positionProvider = positionProvider,
        tooltip = {
            PlainTooltip {
                Text(text = stringResource(description))
            }
        },
        state = tooltipState,
        modifier = modifier
    ) {
        FontIcon(icon = icon, color = color, fontSize = fontSize)
    }
}

/**
 * Draws an icon-font glyph as Text: the icon's symbol in the icon's own typeface, sized from a
 * FontSize dimension converted to dp.
 */
@Composable
private fun FontIcon(
    icon: SabyFontIcon,
    color: Color,
    modifier: Modifier = Modifier,
    fontSize: FontSize = FontSize.X6L
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The color is kept from first composition; every caller here passes a fixed color.
    val iconColor = remember { color }
    val iconSize = remember { pxToDp(fontSize.getScaleOffDimenPx(context), density) }
    val fontFamily = remember { FontFamily(icon.getTypeface(context)) }
    Text(
        text = icon.symbol,
        modifier = modifier,
        color = iconColor,
        fontSize = iconSize,
        fontFamily = fontFamily
    )
}

/**
 * Previews an enabled local row whose onChange writes straight into the MutableStateFlow. An
 * interactive preview therefore shows the full loop, from switch to callback to flow to redrawn
 * switch. The long name shows how the weighted text wraps beside the switch.
 */
@Preview
@Composable
private fun LocalFeatureToggleItemPreview() {
    val featureState = MutableStateFlow<LocalFeatureToggleService.ToggleState>(
        LocalFeatureToggleService.ToggleState.Enabled(null)
    )
    SbisPreviewTheme {
        LocalFeatureToggleItem(
            spec = LocalFeatureToggleSpecProvider.Spec(
                key = FeatureToggleKey("local_toggle_key"),
                name = PlatformSbisString.Value("Моя очень очень очень очень очень очень очень"),
                expireDate = LocalDate(2026, 1, 1),
                description = ""
            ),
            currentDay = LocalDate.now(),
            featureState = featureState,
            onChange = remember(featureState) {
                { _: FeatureToggleKey, newState: LocalFeatureToggleService.ToggleState ->
                    featureState.value = newState
                }
            },
            onInfoClick = remember { { _: LocalFeatureToggleSpecProvider.Spec -> } }
        )
    }
}
