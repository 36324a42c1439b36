/*
 * Creates a NavItemView for a NavigationViewModel and subscribes the view to the model's
 * selection, icon, label, counter and description streams. All subscriptions go into one
 * CompositeDisposable that is returned with the view; the caller owns it and must dispose it.
 * sourceName is read when a row is clicked, so it must be set before the first click.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.navigation.view.adapter.NavigationViewHelper
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.navigation.view.model.SelectedByUserState
import ru.gardetra.sbis.design.navigation.view.model.SelectedSame
import ru.gardetra.sbis.design.navigation.view.model.SelectedState
import ru.gardetra.sbis.design.navigation.view.model.UnselectedState

/**
 * Хелпер создания вью элементов бокового меню ([NavItemView]).
 */
internal class NavViewHelper(
    private val context: Context,
    private val styleHolder: NavViewSharedStyle
) : NavigationViewHelper {

    override lateinit var sourceName: String
    override lateinit var lifecycleOwner: LifecycleOwner

    override fun createView(viewModel: NavigationViewModel): Pair<View, Disposable> {
        val view = NavItemView(context, styleHolder)
        val disposable = CompositeDisposable()
        disposable.add(viewModel.state.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Selected by user, selected and selected-same states all count as selected, and only
            // the unselected state clears selection.
            view.isSelected = when (it) {
                is SelectedByUserState, is SelectedState, is SelectedSame -> true
                is UnselectedState -> false
            }
        })
        disposable.add(viewModel.tabNavViewIcon.observeOn(AndroidSchedulers.mainThread()).subscribe(view::setNavigationIcon))
        disposable.add(viewModel.navigationLabel.observeOn(AndroidSchedulers.mainThread()).subscribe {
            view.setTitle(it.default.getCharSequence(context))
        })
        // Both counters start at zero, so the counter stays hidden until a stream emits a positive
        // value.
        view.setCounters(0, 0)
        // The error handler keeps a failing stream from crashing, and the last shown value stays
        // in place.
        disposable.add(viewModel.newCounter.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { view.setCounters(it, null) }, { /* последнее значение остаётся */ }
        ))
        disposable.add(viewModel.totalCounter.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { view.setCounters(null, it) }, { /* последнее значение остаётся */ }
        ))
        disposable.add(viewModel.contentDescription.subscribe { view.contentDescription = it })
        // sourceName is read when the click happens, not when the view is created.
        view.setOnClickListener { viewModel.onSelect(sourceName) }
        return view to disposable
    }

    /**
     * Views are created on demand, so nothing is prepared in advance.
     */
    override fun prepareItemsViewPool() = Unit
}
