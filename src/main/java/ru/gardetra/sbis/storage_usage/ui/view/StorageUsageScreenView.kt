/*
 * Builds the storage usage screen entirely in code, with no data binding or state logic. The root
 * ConstraintLayout places a toolbar at the top. Below it, a loading indicator, a stub view and a
 * scroll view all occupy the same area. The scroll view holds a vertical column with a diagram
 * section followed by a slider section. The child views are exposed as public properties so other
 * code can fill them and switch their visibility; nothing here hides any of the overlapping views.
 */
package ru.gardetra.sbis.storage_usage.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.widget.NestedScrollView
import com.google.android.material.progressindicator.LinearProgressIndicator
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.design_pie_chart.pie.SbisPieChartLegendView
import ru.gardetra.sbis.design.design_pie_chart.pie.SbisPieChartView
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendColumn
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.slider.SabySliderView
import ru.gardetra.sbis.design.slider.api.base.TrackStyle
import ru.gardetra.sbis.design.slider.api.base.TrackThickness
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.storage_usage.R

/**
 * View экрана использования хранилища.
 */
class StorageUsageScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every other top-level child is constrained below this view's id, so it is the vertical
     * anchor of the whole screen.
     */
    val toolbar: SbisTopNavigationView
    val progressBar: SbisLoadingIndicator
    val stubView: StubView
    val contentScrollView: NestedScrollView
    /**
     * Kept private; callers reach its contents only through diagramSection and sliderSection.
     */
    private val contentContainer: LinearLayout
    val diagramSection: DiagramSection
    val sliderSection: SliderSection

    /**
     * Ids are assigned before any addView call because the constraint fields below copy toolbar.id
     * at the moment they are set. If the id were unset, View.NO_ID would be stored and the
     * constraint would not resolve.
     */
    init {
        toolbar = SbisTopNavigationView(context).apply {
            id = R.id.storage_usage_screen_toolbar_view_id
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.storage_usage_title))
        }

        progressBar = SbisLoadingIndicator(context).apply {
            id = R.id.storage_usage_screen_progress_view_id
        }

        stubView = StubView(context).apply { id = R.id.storage_usage_screen_stub_view_id }

        contentScrollView = NestedScrollView(context).apply {
            id = R.id.storage_usage_screen_content_scroll_view_id
        }

        contentContainer = LinearLayout(context).apply {
            id = R.id.storage_usage_screen_content_container_id
            orientation = LinearLayout.VERTICAL
        }

        diagramSection = DiagramSection(context).apply {
            id = R.id.storage_usage_screen_diagram_section_id
        }
        sliderSection = SliderSection(context).apply {
            id = R.id.storage_usage_screen_slider_section_id
        }

        // Lets the view fill its parent when it is added without explicit layout params, since
        // addView without params falls back to the view's own layoutParams.
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)

        setBackgroundColor(StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context))

        addView(toolbar, LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topToTop = PARENT_ID
        })
        // Constraining both horizontal and both vertical sides with the default bias centres the
        // indicator in the space between the toolbar's bottom and the screen bottom, not in the
        // whole screen.
        addView(progressBar, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            startToStart = PARENT_ID
            topToBottom = toolbar.id
            endToEnd = PARENT_ID
            bottomToBottom = PARENT_ID
        })
        // MATCH_CONSTRAINT with top and bottom constraints makes the height equal the space left
        // under the toolbar.
        addView(stubView, LayoutParams(MATCH_PARENT, MATCH_CONSTRAINT).apply {
            topToBottom = toolbar.id
            bottomToBottom = PARENT_ID
        })
        // Uses exactly the same constraints as the stub view. The two overlap, and because this
        // one is added later it is drawn on top when both are visible.
        addView(contentScrollView, LayoutParams(MATCH_PARENT, MATCH_CONSTRAINT).apply {
            topToBottom = toolbar.id
            bottomToBottom = PARENT_ID
        })
        // WRAP_CONTENT height lets the column grow past the viewport, which is what gives
        // NestedScrollView something to scroll.
        contentScrollView.addView(contentContainer, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        contentContainer.addView(diagramSection, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        // The top margin adds an Offset.M gap between the diagram section and the slider section.
        contentContainer.addView(sliderSection, LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = Offset.M.getDimenPx(context)
        })
    }

    /**
     * Секция экрана с диаграммой, показывающей использование памяти на устройстве.
     */
    class DiagramSection(context: Context) : ConstraintLayout(context) {

        /**
         * Shown on a single line; longer text is cut with an ellipsis at the end instead of
         * wrapping.
         */
        val storageUsageMessageView: SbisTextView
        val progressBar: LinearProgressIndicator
        val diagramView: SbisPieChartView
        val legendView: SbisPieChartLegendView
        val clearButton: SbisButton

        init {
            storageUsageMessageView = SbisTextView(context).apply {
                id = R.id.storage_usage_diagram_section_usage_message_view_id
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(TextColor.DEFAULT.getValue(context))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
                setHorizontalPadding(Offset.M.getDimenPx(context))
            }

            // Determinate bar on a 0–100 scale that starts empty. For example, progress = 42 fills
            // 42% of the track.
            progressBar = LinearProgressIndicator(context).apply {
                id = R.id.storage_usage_diagram_section_progress_view_id
                max = 100
                progress = 0
                isIndeterminate = false

                setIndicatorColor(StyleColor.PRIMARY.getColor(context))
                setTrackColor(StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context))

                // Track thickness comes from a module dimension rather than the indicator's
                // default.
                trackThickness = resources.getDimensionPixelSize(R.dimen.storage_usage_progress_track_height)
            }

            diagramView = SbisPieChartView(context).apply {
                id = R.id.storage_usage_diagram_section_diagram_view_id
                showSummary = true
                animated = true
            }

            // attachDiagram links the legend to diagramView, so the legend follows the chart that
            // callers fill. Each legend row shows a percent column and a value column.
            legendView = SbisPieChartLegendView(context).apply {
                id = R.id.storage_usage_diagram_section_legend_view_id
                animated = true
                setChartHierarchyEnabled(true)
                setColumns(listOf(
                    SbisPieChartLegendColumn.Percent(SbisPieChartLegendColumn.Percent.PercentCalculationStyle.LinearDynamic),
                    SbisPieChartLegendColumn.Value,
                ))
                attachDiagram(diagramView)
            }

            clearButton = SbisButton(context).apply {
                id = R.id.storage_usage_diagram_section_clear_button_id
            }

            setBackgroundResource(R.drawable.storage_usage_section_bg)
            setVerticalPadding(Offset.S.getDimenPx(context))
            // The children form a vertical chain: message, progress bar, diagram, legend, button,
            // each constrained to the bottom of the previous one. All except the legend are
            // centred by their start and end constraints.
            addView(storageUsageMessageView, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToTop = PARENT_ID
                endToEnd = PARENT_ID
            })
            // Fixed width from a dimension resource, so the bar is narrower than the section and
            // sits centred under the message.
            addView(progressBar, LayoutParams(resources.getDimensionPixelSize(R.dimen.storage_usage_progress_bar_width), WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToBottom = storageUsageMessageView.id
                endToEnd = PARENT_ID
                topMargin = Offset.S.getDimenPx(context)
            })
            addView(diagramView, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToBottom = progressBar.id
                endToEnd = PARENT_ID
                topMargin = Offset.M.getDimenPx(context)
            })
            // There are no horizontal constraints here; the MATCH_PARENT width alone makes the
            // legend span the section.
            addView(legendView, LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topToBottom = diagramView.id
                topMargin = Offset.S.getDimenPx(context)
            })
            // The button also has a fixed width from a dimension resource and is centred below the
            // legend.
            addView(clearButton, LayoutParams(resources.getDimensionPixelSize(R.dimen.storage_usage_clear_button_width), WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToBottom = legendView.id
                endToEnd = PARENT_ID
                topMargin = Offset.S.getDimenPx(context)
            })
        }
    }

    /**
     * Section holding a fixed title above a slider, drawn on the same section background as the
     * diagram.
     */
    class SliderSection(context: Context) : ConstraintLayout(context) {

        /**
         * Private because its text is set once from a string resource and never changed here.
         */
        private val titleView: SbisTextView
        val sliderView: SabySliderView

        init {
            titleView = SbisTextView(context).apply {
                id = R.id.storage_usage_slider_section_title_view_id
                setText(R.string.storage_usage_slider_title)
                setTextColor(TextColor.PRIMARY.getValue(context))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
            }

            sliderView = SabySliderView(context).apply {
                id = R.id.storage_usage_slider_section_slider_view_id
                // Uses the primary track style with the small thickness.
                track.style = TrackStyle.PRIMARY
                track.thickness = TrackThickness.S
            }

            setBackgroundResource(R.drawable.storage_usage_section_bg)
            // Disabling both clipping flags lets the slider draw into this section's padding and
            // outside its own bounds.
            clipToPadding = false
            clipChildren = false
            // The next call overwrites only top and bottom. It passes paddingLeft and paddingRight
            // back in so the Offset.M horizontal padding set here survives. Swapping the two calls
            // would lose the horizontal padding.
            setHorizontalPadding(Offset.M.getDimenPx(context))
            setPadding(
                paddingLeft,
                Offset.ST.getDimenPx(context),
                paddingRight,
                Offset.S.getDimenPx(context),
            )
            addView(titleView, LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToTop = PARENT_ID
                endToEnd = PARENT_ID
            })
            // MATCH_PARENT width with start and end constraints stretches the slider across the
            // space inside the horizontal padding, with an Offset.S gap below the title.
            addView(sliderView, LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToBottom = titleView.id
                endToEnd = PARENT_ID
                topMargin = Offset.S.getDimenPx(context)
            })
        }
    }
}
