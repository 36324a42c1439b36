/*
 * Holds two composable lambdas that each draw a SabyProgressBar. Each builds its state with 50 as
 * the first argument and an info text at the end that always reads "04:53". The first uses the
 * Default layout and the second uses the Compact one.
 */
package ru.gardetra.sbis.design.progress.bar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.gardetra.sbis.design.progress.bar.api.ProgressBarInfoTextProvider
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarLayout
import ru.gardetra.sbis.design.progress.bar.api.compose.SabyProgressBarState

internal object ComposableSingletonsSabyComposeProgressBar {
    /**
     * Because this val sits in an object, every caller gets the same lambda instance.
     */
    val lambda_1: @Composable () -> Unit = {
        val infoTextProvider: ProgressBarInfoTextProvider = remember {
            // remember keeps one provider across recompositions. It ignores its Int argument and
            // always returns the same text.
            ProgressBarInfoTextProvider { _: Int ->
                "04:53"
            }
        }
        SabyProgressBar(
            SabyProgressBarState(
                50,
                null,
                null,
                null,
                ProgressBarLayout.Default(
                    isInfoPositionEnd = true,
                    infoTextProvider = infoTextProvider
                ),
                false
            )
        )
    }

    /**
     * Same as lambda_1 except that the layout is ProgressBarLayout.Compact.
     */
    val lambda_2: @Composable () -> Unit = {
        val infoTextProvider: ProgressBarInfoTextProvider = remember {
            ProgressBarInfoTextProvider { _: Int ->
                "04:53"
            }
        }
        SabyProgressBar(
            SabyProgressBarState(
                50,
                null,
                null,
                null,
                ProgressBarLayout.Compact(
                    isInfoPositionEnd = true,
                    infoTextProvider = infoTextProvider
                ),
                false
            )
        )
    }
}
