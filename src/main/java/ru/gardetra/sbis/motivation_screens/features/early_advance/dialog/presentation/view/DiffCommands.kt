/*
 * Builds MVIKotlin diff rules that copy only the changed fields of EarlyAdvanceView.Model into the
 * views of one binding. The card description joins text, an icon glyph in a custom typeface and a
 * number. After layout, it may move a line break so the icon starts a new line. Switching to
 * money-on-the-way pins the root height, swaps one group for another, fades it in and calls
 * successDismiss once the hold time has passed.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.motivation_screens.databinding.MotivationEarlyAdvanceFragmentBinding

/**
 * This hold starts when the 300 ms fade ends, so successDismiss runs about 1300 ms after the
 * switch.
 */
private const val MONEY_ON_THE_WAY_DIALOG_TIME_MS = 1000L

/**
 * Returns a lambda for DiffBuilder. Each diff compares one property with the previous model and
 * runs its block only when the value changed.
 */
fun MotivationEarlyAdvanceFragmentBinding.diffCommands(successDismiss: () -> Unit): DiffBuilder<EarlyAdvanceView.Model>.() -> Unit =
    {
        diff(get = EarlyAdvanceView.Model::title) { motivationEarlyAdvanceTitle.text = it }
        diff(get = EarlyAdvanceView.Model::buttonGetIsEnabled) { motivationEarlyAdvanceButtonGetPayment.isEnabled = it }
        diff(get = EarlyAdvanceView.Model::inputIsEnabled) { motivationEarlyAdvanceMoneyView.isEnabled = it }
        diff(get = EarlyAdvanceView.Model::validationStatus) { motivationEarlyAdvanceMoneyView.validationStatus = it }

        diffCardInfoDescription(this@diffCommands)
        diffAdvanceMoneyInput(this@diffCommands, successDismiss)
    }

private fun DiffBuilder<EarlyAdvanceView.Model>.diffCardInfoDescription(binding: MotivationEarlyAdvanceFragmentBinding) {
    // Any change to cardInfo rebuilds the whole text, icon span and line break included.
    diff(get = EarlyAdvanceView.Model::cardInfo) { cardInfo ->
        val icon = cardInfo.icon
        val typeface = icon.getTypeface(binding.root.context)
        // Example: for description "Card" and number "1234", the text is "Card  ", then the icon
        // glyph, then " 1234". Only the glyph carries the typeface span.
        val description = SpannableStringBuilder(cardInfo.description + "  ")
            .append(
                icon.symbol,
                CustomTypefaceSpan(typeface),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            .append(" " + cardInfo.number)
        val descriptionView = binding.motivationEarlyAdvanceCardDescription
        descriptionView.text = description
        // Once laid out, move the icon and number to a new line if the text wraps
        // but the description with the icon still fits on a single line.
        descriptionView.post {
            // lineCount and measuredWidth are only meaningful after layout, which is why this
            // check runs inside post.
            if (descriptionView.lineCount > 1) {
                val paint = descriptionView.paint
                val width = descriptionView.measuredWidth
                // Example: a 10-char description plus 2 spaces plus a 1-char symbol gives 13 chars
                // to measure, up to and including the icon.
                val iconDescriptionStringLength = cardInfo.description.length + "  ".length + icon.symbol.length
                val iconDescriptionWidth = paint.measureText(description, 0, iconDescriptionStringLength)
                if (iconDescriptionWidth <= width) {
                    // This inserts at index 12 in that example, just before the icon. The builder
                    // shifts the icon span along, and the text is set again so the view lays it
                    // out anew.
                    description.insert(cardInfo.description.length + "  ".length, "\n")
                    descriptionView.text = description
                }
            }
        }
    }
}

private fun DiffBuilder<EarlyAdvanceView.Model>.diffAdvanceMoneyInput(
    binding: MotivationEarlyAdvanceFragmentBinding,
    successDismiss: () -> Unit
) {
    diff(get = EarlyAdvanceView.Model::moneyOnWayIsVisible) { moneyOnWayIsVisible ->
        if (moneyOnWayIsVisible) {
            // Fixing the root at its current pixel height stops the dialog from resizing while one
            // group hides and the other fades in.
            binding.motivationEarlyAdvanceRoot.apply {
                layoutParams = layoutParams.apply {
                    height = binding.motivationEarlyAdvanceRoot.height
                }
            }
            binding.motivationEarlyAdvanceGetMoneyGroup.visibility = View.GONE
            binding.motivationEarlyAdvanceMoneyOnWayGroup.apply {
                alpha = 0f
                visibility = View.VISIBLE
                // The fade goes from alpha 0 to 1 over 300 ms.
                animate()
                    .alpha(1f)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .setDuration(300)
                    .setListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.motivationEarlyAdvanceMoneyOnWayGroup.apply {
                                    postDelayed(
                                        {
                                            successDismiss()
                                        },
                                        MONEY_ON_THE_WAY_DIALOG_TIME_MS
                                    )
                                }
                            }
                        }
                    )
            }
        } else {
            // Going back to WRAP_CONTENT lets the root size itself to the get-money group again.
            binding.motivationEarlyAdvanceRoot.apply {
                layoutParams = layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            binding.motivationEarlyAdvanceGetMoneyGroup.visibility = View.VISIBLE
            binding.motivationEarlyAdvanceMoneyOnWayGroup.visibility = View.GONE
        }
    }
}
