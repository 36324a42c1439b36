/*
 * Shows a count inside a checkbox circle, bound to a CounterCheckState. Binding needs the
 * lifecycle scope of the view tree's owner, so it is tried both on window attach and on every
 * setCount. The stateApplied flag keeps one state from being bound twice. A new state unbinds the
 * previous one first. A count above zero activates the view and shows the number, and otherwise
 * the text is cleared.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentSelectionCheckboxCounterBinding
import ru.gardetra.sbis.attachments.ui.v2.CounterCheckState
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom

/**
 * Переиспользуемый компонент для отображения количества в кружке чекбокса выбора файлов
 *
 * @property binding привязка к разметке
 *
 * @property currentCounterState Реактивно привязанный состояние счётчика
 *
 * @property stateApplied применено ли состояние
 *
 */
class CheckboxCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout becomes a child of the FrameLayout.
     */
    private val binding = AttachmentSelectionCheckboxCounterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Реактивно привязанный состояние счётчика.
     */
    private var currentCounterState: CounterCheckState = CounterCheckState(0, emptyFlow())

    /**
     * Reset to false for each new state, so that the state is bound once, either right away or on
     * the next attach.
     */
    private var stateApplied: Boolean = false

    private fun applyState() {
        if (!stateApplied) {
            // With no lifecycle owner yet, nothing is bound and the flag stays false, so
            // onAttachedToWindow retries.
            findViewTreeLifecycleOwner()?.lifecycleScope?.let {
                currentCounterState.bind(it) { count ->
                    isActivated = count > 0
                    // Zero or negative counts deactivate the view and show empty text.
                    binding.attachmentsUiCounter.text = if (count > 0) count.toString() else ""
                }
                stateApplied = true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyState()
    }

    /**
     * установить фон счётчика
     */
    fun setBackground(@DrawableRes drawableResId: Int) {
        binding.attachmentsUiCounter.background = context.getDrawableFrom(drawableResId)
    }

    /**
     * установить фиксированные значение счётчика.
     */
    fun setCount(count: Int) {
        // The fixed number is wrapped in a state with an empty flow and goes through the rebinding
        // overload.
        setCount(CounterCheckState(count, emptyFlow()))
    }

    /**
     * установить размер счётчика из ресурса размеров
     */
    fun setSize(@DimenRes size: Int) {
        // The same dimension is used for both width and height, so the counter is square.
        binding.attachmentsUiCounter.layoutParams.width = resources.getDimensionPixelSize(size)
        binding.attachmentsUiCounter.layoutParams.height = resources.getDimensionPixelSize(size)
    }

    /**
     * установить размер текста счётчика в px
     */
    fun setTextSize(@Px size: Int) {
        binding.attachmentsUiCounter.textSize = size.toFloat()
    }

    /**
     * Установить новый реактивный стейт отображения количества
     */
    fun setCount(counterState: CounterCheckState) {
        // The old state is unbound before it is replaced, so its subscription no longer writes to
        // this view.
        currentCounterState.unBind()
        currentCounterState = counterState
        stateApplied = false
        applyState()
    }
}
