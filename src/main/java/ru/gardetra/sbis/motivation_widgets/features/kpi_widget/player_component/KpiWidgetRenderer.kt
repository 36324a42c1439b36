/*
 * Renders the KPI dashboard widget into a template layout. The constructor sets the title, the id
 * and click handlers that only dispatch KpiWidgetEvent values. Each render shows either the KPI
 * content view or an empty stub, depending on whether the element has a model. It then refreshes
 * the title's percent description and month view in both cases, clearing them when data is
 * missing. The content and period views are built through nonSyncLazy on first use and reused by
 * later renders.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.player_component

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.motivation_widgets.R
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetView
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.KpiWidgetEvent
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

/** Класс отображения виджета "KPI". */
class KpiWidgetRenderer(
    private val context: WidgetContext,
    private val layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<KpiWidgetEvent>,
) : DashboardItemWidgetRenderer<SimpleElement<KpiWidgetModel>> {

    /**
     * Only showMainContent reads this, so a widget that only ever shows the stub never builds the
     * KPI view.
     */
    private val kpiContentView by nonSyncLazy { inflateKpiContentView(context) }
    /**
     * Single-line month label ellipsized at the end; it is attached as the title's right view only
     * while the model has a month.
     */
    private val periodView by nonSyncLazy {
        SbisTextView(context).apply {
            id = R.id.motivation_widget_kpi_period
            textSize = FontSize.XL.getScaleOnDimen(this.context)
            setTextColor(TextColor.LABEL.getValue(context))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * The title text is set once here; later renders change only the title's description and right
     * view.
     */
    init {
        layout.titleApi.title.setText(context.getString(R.string.motivation_widget_kpi_title))
        layout.setId(R.id.motivation_widget_kpi)
        layout.setOnClickListener { eventDispatcher.dispatch(KpiWidgetEvent.LayoutClicked) }
        layout.moreButtonApi.setOnClickListener {
            eventDispatcher.dispatch(KpiWidgetEvent.MoreClicked)
        }
    }

    /**
     * For example, a model with percent "85" and a month gives the content view, a "85%"
     * description and a month label, while a null model gives the stub, no description and no
     * month label.
     */
    override fun render(element: SimpleElement<KpiWidgetModel>) {
        val kpi = element.model

        // A null model hides the "More" button in showEmptyStub, and showMainContent shows it
        // again on a later non-null render.
        if (kpi != null) {
            showMainContent(kpi)
        } else {
            showEmptyStub()
        }

        // These run after either branch, so a null model also clears the description and removes
        // the month view.
        updateTitlePercent(kpi)
        updateTitleMonth(kpi?.month)
    }

    /**
     * Formats the date with the month-with-short-year template, then uppercases only the first
     * character of the result.
     */
    private fun buildPeriodValueString(value: Date) = DateFormatUtils
        .format(value, DateFormatTemplate.MONTH_WITH_SHORT_YEAR)
        .replaceFirstChar { it.titlecaseChar() }

    /**
     * Формирует строку для отображения процента KPI.
     * Значение выводится крупным шрифтом, знак "%" - меньшим шрифтом и неакцентным цветом.
     */
    private fun buildPercentValueString(value: String?): Spanned? = value?.takeIf(String::isNotEmpty)?.let {
        // For "85" the builder becomes "85%": [0,2) gets the X2L size, and [2,3) gets the XL size
        // and the UNACCENTED colour. A null or empty value returns null instead.
        SpannableStringBuilder(it).apply {
            var spanStart = 0

            setSpan(
                AbsoluteSizeSpan(FontSize.X2L.getScaleOnDimenPx(context)),
                spanStart,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The start is moved to the end of the number before appending, so the smaller-size
            // and colour spans cover only "%".
            spanStart = length
            append("%")
            setSpan(
                AbsoluteSizeSpan(FontSize.XL.getScaleOnDimenPx(context)),
                spanStart,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(TextColor.UNACCENTED.getColor(context)),
                spanStart,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Full parent width, height wrapped to the content.
     */
    private fun inflateKpiContentView(context: WidgetContext) = KpiWidgetView(context).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    private fun showEmptyStub() {
        layout.moreButtonApi.setVisibility(false)
        layout.setContent(
            WidgetTemplateContent.Stub(
                PlatformSbisString.Res(R.string.motivation_widget_kpi_no_data_message),
                SbisDrawable.Res(R.drawable.motivation_ic_empty_kpi_widget)
            )
        )
    }

    /**
     * The view is put into the layout first and bound afterwards, reusing the same instance across
     * renders.
     */
    private fun showMainContent(model: KpiWidgetModel) {
        layout.setContent(WidgetTemplateContent.Layout(kpiContentView))
        kpiContentView.bindData(model)
        layout.moreButtonApi.setVisibility(true)
    }

    /**
     * Null removes any month view left from an earlier render.
     */
    private fun updateTitleMonth(period: Date?) {
        if (period == null) {
            layout.titleApi.setRightCustomView(null)
            return
        }

        periodView.text = buildPeriodValueString(period)
        layout.titleApi.setRightCustomView(periodView)
    }

    /**
     * The text comes from mainPercentForShow; a null model or an empty string sets null text.
     */
    private fun updateTitlePercent(model: KpiWidgetModel?) {
        layout.titleApi.description.setText(buildPercentValueString(model?.mainPercentForShow))
    }
}
