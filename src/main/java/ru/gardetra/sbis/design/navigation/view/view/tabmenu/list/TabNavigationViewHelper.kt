/*
 * Builds tab navigation item views and binds them to a NavigationViewModel, using horizontal or
 * vertical item views depending on a constructor flag. Views come from a lazily created pool with
 * capacity 14. prepareItemsViewPool can fill that pool in advance, and createView takes one view
 * and wires it to the model. Every subscription made during binding goes into the returned
 * disposable, which the caller disposes to stop updates. sourceName must be set before a bound
 * view is clicked, because the click handler reads it at that moment.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.lifecycle.LifecycleOwner
import androidx.tracing.Trace
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.Pair
import ru.gardetra.sbis.design.navigation.view.adapter.NavigationViewHelper
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.navigation.view.model.SelectedByUserState
import ru.gardetra.sbis.design.navigation.view.model.SelectedSame
import ru.gardetra.sbis.design.navigation.view.model.SelectedState
import ru.gardetra.sbis.design.navigation.view.model.UnselectedState
import ru.gardetra.sbis.design.navigation.view.view.person.TabNavPersonViewStyleHolder
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.HorizontalTabItemView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.TabItemViewApi
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.TabMenuItemSharedPaints
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.VerticalTabItemView
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.counters.sbiscounter.PrimarySbisCounterStyle
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool
import timber.log.Timber

/**
 * Хелпер для составления вью элементов вкладок навигации ([HorizontalTabItemView], [VerticalTabItemView]).
 *
 * @param context Контекст
 * @param attrs Аттрибуты инфлейта вью/дефолтный аттрибут стиля/дефолтный стиль
 */
class TabNavigationViewHelper(private val context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int,
                              private val isHorizontal: Boolean) : NavigationViewHelper {

    override lateinit var sourceName: String
    override lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Built once from the inflation attributes and passed to every item view that either pool
     * creates.
     */
    private val sharedPaints = TabMenuItemSharedPaints(context, attrs, defStyleAttr, defStyleRes, isHorizontal)
    private val personViewStyleHolder by nonSyncLazy { TabNavPersonViewStyleHolder(context) }

    /**
     * Only the pool matching isHorizontal is referenced by createView and prepareItemsViewPool, so
     * the other pool is never created.
     */
    private val horizontalViewPool: ViewFactoryConcurrentObjectPool<HorizontalTabItemView> by nonSyncLazy {
        createViewPool { HorizontalTabItemView(context, null, defStyleAttr, defStyleRes, sharedPaints, personViewStyleHolder) }
    }
    private val verticalViewPool: ViewFactoryConcurrentObjectPool<VerticalTabItemView> by nonSyncLazy {
        createViewPool { VerticalTabItemView(context, null, defStyleAttr, defStyleRes, sharedPaints, personViewStyleHolder) }
    }

    /**
     * Collects all of the view's model subscriptions into one container. The trace section is
     * closed in finally, so it ends even if a cast or subscription throws.
     */
    private fun bind(vm: NavigationViewModel, view: View): CompositeDisposable {
        Trace.beginSection("TabNavigationViewHelper#bind")
        val disposable = CompositeDisposable()
        try {
            disposable.add(vm.state.subscribe {
                // Any of the three selected states, including a repeated selection (SelectedSame),
                // marks the view selected. Only UnselectedState clears it.
                view.isSelected = when (it) {
                    is SelectedByUserState, is SelectedState, is SelectedSame -> true
                    is UnselectedState -> false
                }
            })

            // After this smart cast, the view is used through TabItemViewApi. A view that does not
            // implement it throws ClassCastException here.
            view as TabItemViewApi

            // Icon, counter and counter-style updates are moved to the main thread. Label, state
            // and content description are applied on whichever thread their streams emit.
            disposable.add(vm.tabNavViewIcon.observeOn(AndroidSchedulers.mainThread()).subscribe {
                view.setNavigationIcon(it)
            })

            disposable.add(vm.navigationLabel.subscribe {
                view.setViewLabel(it)
            })

            // Shows zero until the counter stream emits its first value.
            view.setCounter(0)
            // An error from the counter stream is only logged as a warning. The error ends this
            // one subscription but leaves the others running.
            disposable.add(vm.tabNavViewCounterObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { counter -> view.setCounter(counter) },
                    { Timber.w(it) }
                )
            )

            disposable.add(vm.tabNavViewCounterUseSecondaryBackgroundColorObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // true selects the info counter style and false selects the primary style.
                    view.setCounterStyle(
                        if (it) InfoSbisCounterStyle else PrimarySbisCounterStyle
                    )
                }
            )

            // The click listener is not held in the disposable, so it stays attached after the
            // subscriptions are disposed.
            view.setOnClickListener {
                vm.onSelect(sourceName)
            }

            disposable.add(vm.contentDescription.subscribe { view.contentDescription = it })
        } finally {
            Trace.endSection()
        }
        return disposable
    }

    private fun <V : View> createViewPool(factory: ViewFactory<V>) =
        ViewFactoryConcurrentObjectPool(
            viewFactory = factory,
            capacity = VIEW_POOL_CAPACITY
        )

    /**
     * Returns the pooled view together with the disposable that unbinds it.
     */
    override fun createView(viewModel: NavigationViewModel): Pair<View, Disposable> {
        val view = if (isHorizontal) {
            horizontalViewPool.take()
        } else {
            verticalViewPool.take()
        }
        return view to bind(viewModel, view)
    }

    override fun prepareItemsViewPool() {
        val pool = if (isHorizontal) horizontalViewPool else verticalViewPool
        // Asks the pool to inflate as many views as its capacity allows, so later createView calls
        // can take prebuilt views.
        pool.inflate(pool.capacity)
    }

    companion object {

        /**
         * Держим до 14-ти вью в пуле.
         */
        private const val VIEW_POOL_CAPACITY = 14
    }
}
