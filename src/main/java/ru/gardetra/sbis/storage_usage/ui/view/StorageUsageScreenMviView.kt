/*
 * Declares the contract between a screen and its MVI view, in which the view renders one of three
 * Model states (loading, content, or stub) and reports user actions as Events. Content bundles a
 * progress bar, a pie chart with two summaries, a slider, and an optional clear button. A null
 * button model leaves no button to describe. Provider builds the view from an Android View.
 */
package ru.gardetra.sbis.storage_usage.ui.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartViewSummary
import ru.gardetra.sbis.design.slider.api.base.SliderFormatter
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * The MviView type arguments fix Model as the state the view renders and Event as what it emits.
 */
interface StorageUsageScreenMviView : MviView<StorageUsageScreenMviView.Model, StorageUsageScreenMviView.Event> {

    /**
     * Модель представления.
     */
    sealed interface Model {
        /**
         * Модель загрузки.
         */
        data object Loading : Model

        /**
         * Модель контента.
         */
        data class Content(
            val progress: Progress,
            val diagram: Diagram,
            val slider: Slider,
            val clearButton: SbisButtonModel?,
        ) : Model

        /**
         * Модель ошибки, пустых данных и т.д.
         */
        data class Stub(val content: StubViewContent) : Model
    }

    /**
     * Модель прогрессбара.
     */
    data class Progress(
        val message: SbisString,
        val value: Int,
    )

    /**
     * Модель диаграммы.
     */
    data class Diagram(
        val data: PieChartData,
        val centerSummary: PieChartViewSummary,
        val bottomSummary: PieChartViewSummary,
    )

    /**
     * Модель слайдера.
     */
    data class Slider(
        val minValue: Int,
        val maxValue: Int,
        val scaleStep: Float,
        val scaleFormatter: SliderFormatter,
        val value: Float,
    )

    sealed interface Event {
        data object OnClearButtonClicked : Event

        data object OnBackButtonClicked : Event

        /**
         * Maps a string key for each reported chart item to a Boolean flag.
         */
        data class OnDiagramSelectedItemsChanged(val changedItems: Map<String, Boolean>) : Event

        /**
         * Carries a Float, the same type as Slider.value.
         */
        data class OnSliderValueChanged(val value: Float) : Event
    }

    /**
     * Provider is itself a function type, so an instance can be called directly with a root View
     * to get the view.
     */
    interface Provider : (View) -> StorageUsageScreenMviView
}
