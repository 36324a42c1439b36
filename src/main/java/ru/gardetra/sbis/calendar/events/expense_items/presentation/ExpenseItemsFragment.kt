/*
 * Shows a dialog for choosing an expense item. An activity-scoped ExpenseItemsViewModel drives the
 * title, the list filter, the selection and the closing of the dialog. Row clicks from the list
 * component go to the view model, and the chosen item it publishes is handed to a parent fragment
 * or activity implementing SelectExpenseItemReceiver. Search input resets the list filter and
 * keeps the current updateList value. Injection in onCreate must come before onCreateView, which
 * builds the list component that onViewCreated then observes.
 */
package ru.gardetra.sbis.calendar.events.expense_items.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.events.expense_items.databinding.FragmentExpenseItemsBinding
import ru.gardetra.sbis.calendar.events.expense_items.domain.ExpenseItemsServiceWrapper
import ru.gardetra.sbis.calendar.events.expense_items.domain.mapper.ExpenseItemsMapper
import ru.gardetra.sbis.calendar.events.expense_items.presentation.di.DaggerExpenseItemsComponent
import ru.gardetra.sbis.calendar.events.expense_items.presentation.di.ExpenseItemsComponent
import ru.gardetra.sbis.calendar.generated.ExpenseItemDto
import ru.gardetra.sbis.calendar.generated.ExpenseItemFilter
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity

/**
 * Фрагмент с выбором статьи расхода
 */
internal class ExpenseItemsFragment : DialogFragment() {

    private var _binding: FragmentExpenseItemsBinding? = null
    /**
     * Valid only once onCreateView has run; any earlier access throws IllegalStateException from
     * checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the activity, so the instance is shared with the activity's other fragments and
     * outlives a recreated dialog.
     */
    private val viewModel: ExpenseItemsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ExpenseItemsViewModelFactory(requireContext())
        ).get(ExpenseItemsViewModel::class.java)
    }

    private var listComponent: ListComponent<ExpenseItemFilter, ExpenseItemDto, Item<*, RecyclerView.ViewHolder>>? =
        null

    @Inject
    lateinit var expenseItemsServiceWrapper: ExpenseItemsServiceWrapper

    /**
     * Built on first use in onCreate; it reads the context and the activity's host view model, so
     * it needs an attached fragment.
     */
    private val diComponent: ExpenseItemsComponent by lazy {
        DaggerExpenseItemsComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            getViewModelFromActivity<CalendarHostViewModel>(),
            this
        )
    }

    private val disposer = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads expenseItemsServiceWrapper.
        diComponent.inject(this)
        setStyle(
            STYLE_NORMAL,
            R.style.CalendarEventCardChildFragmentTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExpenseItemsBinding.inflate(inflater, container, false)
        // Service and mapper are passed lazily, so they are resolved only when the list component
        // first needs them.
        listComponent = binding.listExpenseItems.inject(
            this@ExpenseItemsFragment,
            lazy { expenseItemsServiceWrapper },
            lazy { ExpenseItemsMapper() }
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the search subscriptions made in onViewCreated; clear keeps the disposer usable
        // for the next view.
        disposer.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectTextTitle.observe(viewLifecycleOwner) {
            binding.fragmentExpenseToolbarTitle.setText(it)
        }
        viewModel.updateList.observe(viewLifecycleOwner) {
            // Builds the filter only from the posted value, so any typed search text is dropped
            // here.
            listComponent?.reset(Reset.Filter(ExpenseItemFilter(it)))
        }
        // A parent fragment receiver wins over the activity; if neither implements the interface,
        // the selection is ignored.
        viewModel.expenseSelected.observe(viewLifecycleOwner) {
            (parentFragment as? SelectExpenseItemReceiver
                ?: activity as? SelectExpenseItemReceiver)
                ?.expenseSelected(it)
        }
        viewModel.closeWindow.observe(viewLifecycleOwner) { dismiss() }
        listComponent?.onItemClick?.observe(viewLifecycleOwner) { viewModel.onClickExpenseItem(it) }

        binding.fragmentExpenseItemsToolbar.leftIcon.setOnClickListener {
            viewModel.onClickBackList()
        }

        val searchBehavior = DefaultSearchInputBehavior(binding.expenseItemsListViewSearchInput)
        // A blank query becomes null so the filter carries no search text; the other part is
        // updateList's current value, which is null until first posted.
        disposer.add(
            searchBehavior
                .searchQueryChangedObservable()
                .subscribe { searchTest ->
                    listComponent?.reset(Reset.Filter(ExpenseItemFilter(
                        viewModel.updateList.value, if (searchTest.isBlank()) null else searchTest)))
                }
        )
        disposer.add(
            searchBehavior
                .cancelSearchObservable()
                .subscribe {
                    searchBehavior.setSearchText("")
                }
        )
    }
}

/**
 * Создаёт фрагмент выбора статьи расхода
 */
fun getExpenseItemsFragment(): DialogFragment = ExpenseItemsFragment()
