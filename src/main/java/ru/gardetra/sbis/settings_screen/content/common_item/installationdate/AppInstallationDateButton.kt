/*
 * Shows the app's first-install date as a non-clickable settings row. The date is only written in
 * initialize: it reads firstInstallTime from the package manager through the delegate's context,
 * formats it and stores it in the view model. The Compose paths (composeContent and the view-model
 * overload) observe that LiveData with lifecycle awareness. They show an empty string until a
 * value arrives, then pass the text to the stateless row layout.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenInstallationDateBinding
import ru.gardetra.sbis.settings_screen_common.content.ComposeItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Элемент для отображения строки с датой установки приложения на устройстве в настройках.
 */
class AppInstallationDateButton : Item, ComposeItem {

    /**
     * Read by composeContent and by the view-model overload below. initialize is its only writer
     * here.
     */
    override val viewModel: AppInstallationDateVm = AppInstallationDateVm()

    /**
     * Inflates the generated layout binding and returns its root view.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        return SettingsScreenInstallationDateBinding.inflate(inflater).root
    }

    /**
     * Because this is a getter, each read returns a new lambda. Inside it, a null date (before
     * initialize runs) is shown as an empty string.
     */
    override val composeContent: @Composable () -> Unit get() {
        return {
            val date by viewModel.date.observedAsState()
            AppInstallationDateContent(date ?: "")
        }
    }

    /**
     * This needs a Context for the package manager, so it runs inside the delegate's context
     * action. Until then the row shows no date.
     */
    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        delegate.runCustomActionWithContext {
            viewModel.setDate(getAppInstallationDate(it))
        }
    }

    /**
     * Looks up this app's own package info with no flags. firstInstallTime is in epoch
     * milliseconds, so it maps directly to a Date, which is then formatted with the
     * DATE_SPLIT_BY_POINTS template.
     */
    private fun getAppInstallationDate(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val date = Date(packageInfo.firstInstallTime)
        return DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS)
    }

    /**
     * The row is display-only: it is neither clickable nor highlightable, and onClick does
     * nothing.
     */
    override fun clickable(): Boolean = false

    override fun highlightable(): Boolean = false

    override fun onClick(resources: Resources, delegate: Delegate) = Unit
}

@Preview(widthDp = 300)
@Composable
private fun AppInstallationDateContentPreview() {
    val context = LocalContext.current
    // The wrapper is kept per context. Both applyStyle calls use force=true to layer the font-size
    // and settings-screen styles over BaseAppTheme, so the theme colors and sizes used by the
    // content can resolve in the preview.
    val themeWrapper = remember(context) {
        ContextThemeWrapper(context, ru.gardetra.sbis.design.R.style.BaseAppTheme).apply {
            theme.applyStyle(ru.gardetra.sbis.design_theme.R.style.FontSizeDefaultTheme, true)
            theme.applyStyle(
                ru.gardetra.sbis.settings_screen_decl.R.style.settings_screen_decl_theme,
                true
            )
        }
    }
    // Replacing LocalContext makes every LocalContext.current read inside the content see the
    // themed wrapper instead of the bare preview context.
    CompositionLocalProvider(LocalContext provides themeWrapper) {
        AppInstallationDateContent("07.10.2026")
    }
}

/**
 * UI блока "Дата установки".
 *
 * @param vm view model элемента
 */
@Composable
fun AppInstallationDateContent(vm: AppInstallationDateVm) {
    // Entry point for the binding adapter. It observes the view model's date and falls back to an
    // empty string while the value is null.
    AppInstallationDateContent(dateText = vm.date.observedAsState().value ?: "")
}

/**
 * Подписка на [LiveData] с учётом жизненного цикла, начальное значение - текущее значение [LiveData].
 */
@Composable
private fun <T> LiveData<T>.observedAsState() = remember(this) { asFlow() }
    .collectAsStateWithLifecycle(initialValue = value)

/**
 * Stateless row layout. The title on the left takes the remaining width, and the date on the right
 * keeps its own width on one line.
 */
@Composable
fun AppInstallationDateContent(
    dateText: String
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Colors, sizes and the font are resolved once per context (and per density for sizes) rather
    // than on every recomposition.
    val titleColor = remember(context) { Color(TextColor.DEFAULT.getColor(context)) }
    val dateColor = remember(context) { Color(TextColor.SECONDARY.getColor(context)) }
    // Theme pixel sizes are converted with pxToDp using the current density. The title and the
    // date both use the same XL size.
    val titleTextSize = remember(context, density) {
        pxToDp(FontSize.XL.getScaleOnDimenPx(context), density)
    }
    val dateTextSize = remember(context, density) {
        pxToDp(FontSize.XL.getScaleOnDimenPx(context), density)
    }
    // If the Roboto regular typeface is unavailable, this is null and Text falls back to the font
    // family from its default style.
    val textFont = remember (context) {
        TypefaceManager.getRobotoRegularFont(context)?.let { FontFamily(it) }
    }
    // One Offset.M value serves as the horizontal padding, the vertical padding and the spacer
    // between the two texts.
    val requiredSpace = remember(context, density) {
        with(density) { Offset.M.getDimenPx(context).toDp() }
    }
    // defaultMinSize comes before padding in the modifier chain, so this minimum covers the padded
    // row, and taller content can still grow it.
    val heightMin = remember(context, density) {
        with(density) { InlineHeight.M.getDimenPx(context).toDp() }
    }

    Row(
        modifier = Modifier.fillMaxWidth()
            .defaultMinSize(minHeight = heightMin)
            .padding(horizontal = requiredSpace, vertical = requiredSpace),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title only the width left after the spacer and date are measured,
        // so a long title is cut with an ellipsis instead of pushing the date out.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.settings_installation_date_title),
            color = titleColor,
            fontFamily = textFont,
            fontSize = titleTextSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(requiredSpace))
        // The date has no weight and no ellipsis, so it keeps its full single-line width.
        Text(
            text = dateText,
            color = dateColor,
            fontFamily = textFont,
            fontSize = dateTextSize,
            maxLines = 1
        )
    }
}
