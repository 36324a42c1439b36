/*
 * Defines the payouts view contract: a Model with the list filter and swipe-back flag, and a
 * Factory that creates the view from an Android View.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.motivation.generated.PayoutFilter

/**
 * View экрана.
 * */
interface PayoutsView : MviView<PayoutsView.Model, Event> {

    data class Model(
        val filter: PayoutFilter,
        val swipeBackEnabled: Boolean,
    )

    fun interface Factory : (View) -> PayoutsView
}
