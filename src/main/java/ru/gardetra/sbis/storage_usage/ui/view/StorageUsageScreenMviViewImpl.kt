/*
 * Connects a StorageUsageScreenView to MVIKotlin, turning user actions into Events and Models into
 * widget state. Listeners on the toolbar, clear button, legend checkboxes and slider send Events
 * through dispatch. render shows one of three states by switching the visibility of the progress
 * bar, stub and scroll content. For Content, nested diff renderers compare each field with its
 * value from the previous render. They call the setter only when that value changed. The progress,
 * diagram and slider renderers keep their last-seen values across every render.
 */
package ru.gardetra.sbis.storage_usage.ui.view

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.storage_usage.storageUsageLog
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenMviView.Diagram
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenMviView.Event
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenMviView.Model
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenMviView.Progress
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenMviView.Slider

internal class StorageUsageScreenMviViewImpl(
    private val view: StorageUsageScreenView,
    backButtonEnabled: Boolean,
) : BaseMviView<StorageUsageScreenMviView.Model, StorageUsageScreenMviView.Event>(), StorageUsageScreenMviView {

    /**
     * Listeners are registered once, at construction. Each one dispatches exactly one Event, and
     * the back and clear clicks also log before dispatching.
     */
    init {
        view.toolbar.showBackButton = backButtonEnabled
        view.toolbar.setBackClickListener { view.storageUsageLog("backButton.OnClickListener"); dispatch(Event.OnBackButtonClicked) }

        view.diagramSection.clearButton.setOnClickListener { view.storageUsageLog("clearButton.OnClickListener"); dispatch(Event.OnClearButtonClicked) }
        view.diagramSection.legendView.setCheckboxesChangeListener { dispatch(Event.OnDiagramSelectedItemsChanged(it)) }

        view.sliderSection.sliderView.setOnChangeListener { dispatch(Event.OnSliderValueChanged(it)) }
    }

    private val progressRenderer: ViewRenderer<Progress> = diff {
        diff(get = Progress::message, set = { message ->
            view.diagramSection.storageUsageMessageView.text = message.getCharSequence(view.context)
        })
        // The progress bar takes an Int, so the value is narrowed with toInt.
        diff(get = Progress::value, set = { value ->
            view.diagramSection.progressBar.progress = value.toInt()
        })
    }

    private val diagramRenderer: ViewRenderer<Diagram> = diff {
        diff(get = Diagram::data, set = { data ->
            view.diagramSection.legendView.setData(data)
        })
        diff(get = Diagram::centerSummary, set = { centerSummary ->
            view.diagramSection.diagramView.diagramCenterInnerSummary = centerSummary
        })
        diff(get = Diagram::bottomSummary, set = { bottomSummary ->
            view.diagramSection.diagramView.diagramBottomInnerSummary = bottomSummary
        })
    }

    private val sliderRenderer: ViewRenderer<Slider> = diff {
        diff(get = Slider::minValue, set = { minValue ->
            view.sliderSection.sliderView.minValue = minValue.toInt()
        })
        diff(get = Slider::maxValue, set = { maxValue ->
            view.sliderSection.sliderView.maxValue = maxValue.toInt()
        })
        // The same step goes to both the slider and its scale, so a changed step updates both
        // together.
        diff(get = Slider::scaleStep, set = { scaleStep ->
            view.sliderSection.sliderView.step = scaleStep.toFloat()
            view.sliderSection.sliderView.scale.step = scaleStep.toFloat()
        })
        diff(get = Slider::scaleFormatter, set = { scaleFormatter ->
            view.sliderSection.sliderView.scale.labelFormatter = scaleFormatter
        })
        diff(get = Slider::value, set = { value ->
            view.sliderSection.sliderView.value = value.toFloat()
        })
    }

    /**
     * Each sub-renderer runs only when its whole section object differs from the last Content. It
     * then diffs that section's fields against its own remembered values.
     */
    private val contentRenderer: ViewRenderer<Model.Content> = diff {
        diff(get = Model.Content::progress, set = progressRenderer::render)
        diff(get = Model.Content::diagram, set = diagramRenderer::render)
        diff(get = Model.Content::slider, set = sliderRenderer::render)
        diff(get = Model.Content::clearButton, set = { clearButton ->
            view.diagramSection.run {
                // A null clearButton only hides the button. The last model stays attached and is
                // replaced the next time a non-null model arrives.
                if (clearButton != null) {
                    this.clearButton.model = clearButton
                    this.clearButton.isVisible = true
                } else {
                    this.clearButton.isVisible = false
                }
            }
        })
    }

    /**
     * Each branch sets all three visibilities, so the result does not depend on which state was
     * shown before. Loading and Stub leave contentRenderer untouched. After returning to Content,
     * it reapplies only the fields that differ from the last Content rendered.
     */
    override fun render(model: Model) {
        storageUsageLog("render | model $model")
        when (model) {
            is Model.Loading -> {
                view.progressBar.isVisible = true
                view.stubView.isVisible = false
                view.contentScrollView.isVisible = false
            }

            is Model.Stub -> {
                view.progressBar.isVisible = false
                view.stubView.isVisible = true
                view.contentScrollView.isVisible = false

                // Unlike Content, the stub content is not diffed and is reassigned on every Stub
                // render.
                view.stubView.content = model.content
            }

            is Model.Content -> {
                view.progressBar.isVisible = false
                view.stubView.isVisible = false
                view.contentScrollView.isVisible = true

                contentRenderer.render(model)
            }
        }
    }
}
