package ru.gardetra.sbis.status.presentation.modules.userstatus.view

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.State

/**
 * Адаптеры для дата-биндинга.
 */

/**
 * Установить текущее состояние экрана.
 * @param view вью для вызова метода [View.setVisibility].
 * @param state текущее состояние экрана.
 */
@BindingAdapter("emptyListVisibility")
fun setEmptyListVisibility(view: View, state: State) {
    // EMPTY and ERROR share this placeholder view. Every other state hides it, LOADING included.
    when (state) {
        State.EMPTY, State.ERROR -> view.visibility = View.VISIBLE
        else -> view.visibility = View.GONE
    }
}

/**
 * Установить текущее состояние списка статусов в соответствии с текущим состоянием экрана.
 * @param view вью для вызова метода [View.setVisibility].
 * @param state текущее состояние экрана.
 */
@BindingAdapter("statusListVisibility")
fun setStatusListVisibility(view: View, state: State) {
    when (state) {
        // REFRESHING keeps the list shown under the spinner. LOADING hides it together with the
        // placeholder.
        State.DATA, State.REFRESHING -> view.visibility = View.VISIBLE
        else -> view.visibility = View.GONE
    }
}

/**
 * Установить текущее состояние pull to refresh.
 * @param refresh вью pull to refresh.
 * @param state текущее состояние экрана.
 */
@BindingAdapter("refreshState")
fun setRefreshState(refresh: SbisPullToRefresh, state: State) {
    // The spinner runs for both the first load and a refresh. Any other state stops it.
    refresh.setRefreshing(state == State.LOADING || state == State.REFRESHING)
}
