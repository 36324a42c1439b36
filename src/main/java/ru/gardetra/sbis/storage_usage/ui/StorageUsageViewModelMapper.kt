/*
 * Converts the storage store state into the screen model the view renders. An error always yields
 * a stub and a visible calculating throbber yields loading; otherwise the content model is
 * assembled from a usage bar, a pie chart, a limit slider and a clear button. Megabyte sizes from
 * the pie chart are formatted through one shared formatter and switch to gigabytes at 1000 MB.
 * Unit strings and the formatter are created lazily, so resources are read from the context on
 * first use.
 */
package ru.gardetra.sbis.storage_usage.ui

import android.content.Context
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.app_settings.storage.generated.ContentType
import ru.gardetra.sbis.app_settings.storage.generated.LimitItemType
import ru.gardetra.sbis.app_settings.storage.generated.OperationType
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageItem
import ru.gardetra.sbis.app_settings.storage.generated.ThrobberState
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartViewSummary
import ru.gardetra.sbis.design.slider.api.base.SliderFormatter
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.global_variables.GraphsBaseColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.storage_usage.R
import ru.gardetra.sbis.storage_usage.storageUsageLog
import ru.gardetra.sbis.storage_usage.store.cacheSizeMessage
import ru.gardetra.sbis.storage_usage.store.cacheSizePercent
import ru.gardetra.sbis.storage_usage.store.id
import ru.gardetra.sbis.storage_usage.store.valueMb
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenMviView

/** Маппер моделей [StorageUsageStore.State] -> [StorageUsageScreenMviView.Model]. */
internal class StorageUsageViewModelMapper(private val context: Context) {

    private val infinityStr by lazy { "\u221E" }
    private val gbStr by lazy { context.getString(ru.gardetra.sbis.common.R.string.common_gigabyte_short_low) }
    private val mbStr by lazy { context.getString(ru.gardetra.sbis.common.R.string.common_megabyte_short_low) }
    /**
     * Fixed separators keep the output independent of the device locale, and one decimal is always
     * printed: 12f gives "12.0" and 1234.5f gives "1 234.5".
     */
    private val sizeFormatter by lazy {
        DecimalFormat("#,##0.0", DecimalFormatSymbols().apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        })
    }

    /**
     * Branch order matters: an error wins even while a calculation throbber is visible.
     */
    fun map(state: StorageUsageStore.State): StorageUsageScreenMviView.Model {
        storageUsageLog("mapViewModel | state $state")
        return when {
            state.error != null ->
                StorageUsageScreenMviView.Model.Stub(StubViewCase.SBIS_ERROR.content)

            // Both conditions must hold; a visible throbber for any other operation type still
            // shows content.
            state.throbber.type == OperationType.CALCULATING && state.throbber.state == ThrobberState.VISIBLE ->
                StorageUsageScreenMviView.Model.Loading

            else ->
                StorageUsageScreenMviView.Model.Content(
                    progress = state.progress(),
                    diagram = state.diagram(),
                    slider = state.slider(),
                    clearButton = state.clearButton()
                )
        }
    }

    /** Лимит размера хранилища на конкретном устройстве (слайдер) */
    private fun StorageUsageStore.State.slider(): StorageUsageScreenMviView.Slider {
        // Slider positions are 1-based while limit items are 0-based, so every conversion shifts
        // by one.
        val limit = data.limit
        return StorageUsageScreenMviView.Slider(
            minValue = 1,
            maxValue = limit.items.size,
            scaleStep = 1f,
            scaleFormatter = object : SliderFormatter {
                override fun format(value: Float): String {
                    // With three items and userSelectedIdx 0 the slider starts at 1f, and
                    // format(1f) reads items[0].
                    val item = limit.items[value.toInt() - 1]
                    return when (item.type) {
                        // Regular limits are labelled in gigabytes; the infinite limit shows only
                        // the infinity sign.
                        LimitItemType.REGULAR_TYPE -> "${item.amount} $gbStr"
                        LimitItemType.INFINITE_TYPE -> infinityStr
                    }
                }
            },
            value = (limit.userSelectedIdx + 1).toFloat()
        )
    }

    /** Диаграмма хранилища */
    private fun StorageUsageStore.State.diagram(): StorageUsageScreenMviView.Diagram =
        StorageUsageScreenMviView.Diagram(
            data = PieChartData(
                style = PieChartData.Style.Custom { value -> printMb(value) },
                theme = PieChartData.Theme.Default,
                items = data.statistic.statItems.mapNotNull {
                    // Only items without a subType become top-level slices, and their children are
                    // the items whose subType equals the parent's type. Items that have a subType
                    // are therefore drawn only as nested sub-items, never as slices of their own.
                    if (it.subType == null) {
                        diagramMapToPieItem(
                            item = it,
                            children = data.statistic.statItems
                                .filter { subItem -> subItem.subType == it.type }
                                .map { subItem -> diagramMapToPieItem(subItem) }
                        )
                    } else null
                }
            ),
            centerSummary = PieChartViewSummary.CustomTotalText { value ->  convertToFormatPair(value).first },
            bottomSummary = PieChartViewSummary.CustomTotalText { value -> convertToFormatPair(value).second }
        )

    /**
     * The button is omitted entirely when there are no statistic items.
     */
    private fun StorageUsageStore.State.clearButton(): SbisButtonModel? = if (
        data.statistic.statItems.isNotEmpty()
    ) {
        // The title depends on whether every item is selected, and the button is disabled when
        // none is selected.
        SbisButtonModel(
                title = SbisButtonTitle(
                    PlatformSbisString.Res(
                        if (data.allSelected) R.string.storage_usage_clear_button_text
                        else R.string.storage_usage_clear_button_text_only_selected
                    ).getString(context)
                ),
            state = if (data.allUnselected) SbisButtonState.DISABLED else SbisButtonState.ENABLED,
            style = primaryButtonStyle,
            background = SbisButtonBackground.Contrast
        )
    } else null

    /** Состояние шкалы использования памяти устройства */
    private fun StorageUsageStore.State.progress() = StorageUsageScreenMviView.Progress(
        message = PlatformSbisString.Value(
            StringResourceProvider.current.getStringWithSubstitutions(data.statistic.cacheSizeMessage)
        ),
        value = data.statistic.cacheSizePercent.toInt()
    )

    /**
     * Joins the number and the unit with a space, for example 250f gives "250.0" plus the megabyte
     * suffix.
     */
    fun printMb(value: Float): String = convertToFormatPair(value).run { "$first $second" }

    private fun convertToFormatPair(value: Float): Pair<String, String> =
        when {
            // The threshold and divisor are decimal, not 1024: 1500f becomes "1.5" with the
            // gigabyte suffix, while 999f stays in megabytes as "999.0".
            value >= 1000f -> formatSize(value / 1000) to gbStr
            else -> formatSize(value) to mbStr
        }

    /**
     * Top-level and nested items share this mapping; the checkbox is checked when the item's id is
     * in the selected set, and nested items get no children of their own.
     */
    private fun StorageUsageStore.State.diagramMapToPieItem(
        item: StorageUsageItem,
        children: List<PieChartData.Item> = emptyList()
    ) =
        PieChartData.Item(
            id = item.id,
            name = PlatformSbisString.Value(item.name),
            value = item.valueMb,
            color = item.mapToColor().toSbisColor(),
            icon = PieChartData.Icon.Checkbox(
                checked = data.selectedStatisticItemIds.contains(item.id)
            ),
            subItems = children
        )

    /**
     * Each content type gets a fixed chart color, so a category's color stays the same across
     * refreshes; OTHER takes a pale palette entry rather than a base one.
     */
    private fun StorageUsageItem.mapToColor() = when (type) {
        ContentType.VIDEO -> GraphsBaseColor.GRAPHS_BASE_1
        ContentType.DOCUMENTS -> GraphsBaseColor.GRAPHS_BASE_2
        ContentType.IMAGE -> GraphsBaseColor.GRAPHS_BASE_3
        ContentType.OTHER -> GraphsBaseColor.GRAPHS_PALE_4
        ContentType.AUDIO_MESSAGES -> GraphsBaseColor.GRAPHS_BASE_5
        ContentType.VIDEO_MESSAGES -> GraphsBaseColor.GRAPHS_BASE_6
        ContentType.AUDIO_FILES -> GraphsBaseColor.GRAPHS_BASE_7
        ContentType.UNKNOWN -> GraphsBaseColor.GRAPHS_BASE_8
    }

    /**
     * Every size string on the screen goes through this single formatter, so the decimal pattern
     * only needs changing in one place.
     */
    private fun formatSize(value: Float): String = sizeFormatter.format(value)
}
