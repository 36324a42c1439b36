/*
 * Shows a filter list inside a selection window, backed by an adapter owned by a view model scoped
 * to the parent fragment. onCreate builds the Dagger component, injects the host view model and
 * restores the view model's saved state. onViewCreated binds the list and registers an observer
 * that asks the enclosing container to show its content 300 ms after each data change. The
 * presenter sends Apply to the view model's accept action and Close to a selection reset, and both
 * then close the window. onDestroyView detaches the adapter and observer, and onDestroy clears
 * pending timers.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.calendar.calendar_time_records_documents.R
import ru.gardetra.sbis.calendar.calendar_time_records_documents.di.DaggerTimeRecordsDocumentsComponent
import ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsComponent
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel.TimeRecordsDocumentsFilterViewModel
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel.TimeRecordsDocumentsFilterViewModelFactory
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity

/**
 * Фрагмент для отображения фильтра табеля.
 */
class TimeRecordsDocumentsFilterFragment : SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>() {

    /**
     * Filled by component.inject in onCreate. The viewModel factory reads it, so viewModel must
     * not be touched before that injection.
     */
    @Inject
    lateinit var hostViewModel: CalendarHostViewModel

    /**
     * Scoped to the parent fragment, so this view model and its adapter outlive this fragment's
     * view and are shared with the parent. The factory only takes effect when the view model is
     * first created.
     */
    private val viewModel: TimeRecordsDocumentsFilterViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            TimeRecordsDocumentsFilterViewModelFactory(
                hostViewModel,
                component.loadFilterDataUseCase,
                component.selectOptionUseCase
            )
        ).get(TimeRecordsDocumentsFilterViewModel::class.java)
    }

    /**
     * Holds the timer subscriptions started by the adapter observer. It is cleared in onDestroy,
     * not in onDestroyView.
     */
    private val disposer = CompositeDisposable()

    /**
     * Kept so that onDestroyView unregisters exactly the observer it registered on the
     * longer-lived adapter.
     */
    private var filterObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Built on first access and needs the context and activity, so it is first used from onCreate.
     */
    private val component: TimeRecordsDocumentsComponent by lazy {
        DaggerTimeRecordsDocumentsComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            requireActivity().getViewModelFromActivity<CalendarHostViewModel>(),
            requireActivity()
        )
    }

    /**
     * Injection happens in onCreate through the component instead.
     */
    override fun inject() {
        // do nothing
    }

    override fun createPresenter(): SelectionWindowPresenter<SelectionWindowContract.View> {
        return object : SelectionWindowPresenter<SelectionWindowContract.View>(), SelectionWindowContract.OnApplyClickListener {
            override fun onDestroy() {
                // do nothing
            }

            /**
             * Commits the selection, then closes through the base implementation, which skips the
             * overridden onCloseClick and its reset.
             */
            override fun onApplyClick() {
                viewModel.onAcceptButtonClick()
                super.onCloseClick()
            }

            /**
             * Closing without applying discards the pending selection.
             */
            override fun onCloseClick() {
                viewModel.resetFilterSelection()
                super.onCloseClick()
            }
        }
    }

    override fun getPresenterView() = this

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher {
        return RecyclerViewVisibilityDispatcher()
    }

    override fun getContentViewId(): Int = R.id.calendar_time_records_documents_filter_list_view

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(R.layout.calendar_time_records_documents_filter_fragment, container, true)
    }

    override fun isAcceptButtonVisible(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before restoreState, because touching viewModel runs its lazy factory, which
        // reads hostViewModel.
        component.inject(this)
        savedInstanceState?.let {
            viewModel.restoreState(it)
        }
    }

    override fun onDestroyView() {
        // Detaches the old RecyclerView from the adapter, which outlives it.
        view?.findViewById<RecyclerView>(R.id.calendar_time_records_documents_filter_list_view)
            ?.adapter = null
        // Without this, each recreated view would add another observer to the same adapter.
        filterObserver?.let { viewModel.filterAdapter.unregisterAdapterDataObserver(it) }
        filterObserver = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposer.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.calendar_time_records_documents_filter_list_view)
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = viewModel.filterAdapter
                itemAnimator = null
            }
        setAcceptButtonVisible(true)
        filterObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Each change starts its own timer. For example, two changes 100 ms apart lead to
                // showContent at 300 ms and again at 400 ms.
                disposer += Single.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Returns null when the container is not Showable, and then nothing is
                        // shown.
                        ContentFragmentUtils.containerAs(this@TimeRecordsDocumentsFilterFragment,
                            Container.Showable::class.java)
                            ?.showContent()
                    }) {
                        // ошибки таймера игнорируются
                    }
            }
        }.also { viewModel.filterAdapter.registerAdapterDataObserver(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes into the same bundle that onCreate later passes to restoreState.
        viewModel.onSaveInstanceState(outState)
    }

    /**
     * Returns a new fragment on every call.
     */
    class Creator : ContentCreator {
        override fun createFragment(): Fragment {
            return TimeRecordsDocumentsFilterFragment()
        }
    }
}
