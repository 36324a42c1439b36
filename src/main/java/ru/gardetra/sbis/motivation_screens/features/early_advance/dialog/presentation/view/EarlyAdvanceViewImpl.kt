/*
 * Binds the dialog layout to the MVI view. Clicks and amount edits become Events through
 * viewEventsDispatcher, and Model changes reach the widgets through an EarlyAdvanceViewRenderer
 * configured with diffCommands. init points the dispatcher at this view before any listener can
 * fire.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view

import android.view.inputmethod.EditorInfo

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import java.math.BigDecimal

import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.motivation_common.mvi.ViewEventsDispatcher
import ru.gardetra.sbis.motivation_screens.databinding.MotivationEarlyAdvanceFragmentBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class EarlyAdvanceViewImpl(
    private val binding: MotivationEarlyAdvanceFragmentBinding,
    viewEventsDispatcher: ViewEventsDispatcher<EarlyAdvanceView.Model, Event> = ViewEventsDispatcher(),
    diffCommands: DiffBuilder<EarlyAdvanceView.Model>.() -> Unit = binding.diffCommands {
        viewEventsDispatcher.dispatch(Event.CloseDialog)
    }
) : BaseMviView<EarlyAdvanceView.Model, Event>(), EarlyAdvanceView {

    init {
        // Hands this view to the dispatcher as its target, so the listeners registered below
        // publish their events through this view.
        with(viewEventsDispatcher) {
            dispatcher = this@EarlyAdvanceViewImpl
        }
        binding.motivationEarlyAdvanceMoneyOnWayCheck.setSabyIcon(SabyIcon.Icon.successful)

        binding.motivationEarlyAdvanceButtonCancel.setOnClickListener {
            viewEventsDispatcher.dispatch(Event.CloseDialog)
        }
        binding.motivationEarlyAdvanceButtonGetPayment.setOnClickListener {
            viewEventsDispatcher.dispatch(Event.GetClick)
        }
        // The Done action closes editing from the keyboard. onValueChanged forwards the raw text
        // unparsed; SumChanged parses it later.
        binding.motivationEarlyAdvanceMoneyView.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.motivationEarlyAdvanceMoneyView.onValueChanged = { _, value ->
            viewEventsDispatcher.dispatch(Event.SumChanged(value))
        }
        binding.motivationEarlyAdvanceMoneyView.isDecorated = true
        binding.motivationEarlyAdvanceMoneyView.setIntegerPartColor(
            ThemeUtil.getThemeColorInt(
                binding.root.context,
                ru.gardetra.sbis.design.R.attr.secondaryTextColor
            )
        )
    }

    // Applying diffCommands to a fresh renderer registers the per-field bindings that render later
    // runs.
    override val renderer: ViewRenderer<EarlyAdvanceView.Model> = EarlyAdvanceViewRenderer()
        .apply(diffCommands)

    override fun initAmount(value: Double) {
        // Going through value.toString() keeps the short decimal form, e.g. 0.1 stays "0.1" rather
        // than its binary expansion. toPlainString drops exponent notation, so 1.0E7 becomes
        // "10000000".
        binding.motivationEarlyAdvanceMoneyView.value = BigDecimal(value.toString()).toPlainString()
    }

    override fun hideKeyboard() {
        // Focus is cleared after hiding the keyboard so the field no longer holds the cursor.
        KeyboardUtils.hideKeyboard(binding.motivationEarlyAdvanceMoneyView)
        binding.motivationEarlyAdvanceMoneyView.clearFocus()
    }
}
