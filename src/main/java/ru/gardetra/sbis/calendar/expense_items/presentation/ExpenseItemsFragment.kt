/*
 * Dialog fragment that lists expense items with a search field and a back action that moves
 * through parent levels. It injects dependencies in onCreate, builds the list component in
 * onCreateView, then wires the toolbar, the search input and the activity-scoped
 * ExpenseItemsViewModel in onViewCreated. Search text changes and parent changes from the view
 * model reset the list with a new ExpenseItemFilter. Item clicks go to the view model, whose
 * events either pass a chosen expense to a SelectExpenseItemReceiver or close the dialog. The
 * arguments set by newInstance add the top-popular and report-only conditions to every filter.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.expense_items.R
import ru.gardetra.sbis.calendar.expense_items.databinding.FragmentExpenseItemsBinding
import ru.gardetra.sbis.calendar.expense_items.domain.ExpenseItemsServiceWrapper
import ru.gardetra.sbis.calendar.expense_items.domain.mapper.ExpenseItemsMapper
import ru.gardetra.sbis.calendar.expense_items.presentation.di.DaggerExpenseItemsComponent
import ru.gardetra.sbis.calendar.expense_items.presentation.di.ExpenseItemsComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.Reset
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemFilter

internal class ExpenseItemsFragment : DialogFragment() {

    /**
     * This is assigned in onCreateView. onViewCreated, onDestroyView and the search-string default
     * of createExpenseItemsFilter all read it, so they must run after onCreateView.
     */
    private lateinit var binding: FragmentExpenseItemsBinding

    @Inject
    lateinit var expenseItemsServiceWrapper: ExpenseItemsServiceWrapper

    /**
     * This stays null until onCreateView, and every use goes through ?. so a reset requested
     * earlier does nothing.
     */
    private var listComponent: ListComponent<ExpenseItemFilter, ExpenseItemDto, Item<*, RecyclerView.ViewHolder>>? = null
    private val viewModel: ExpenseItemsViewModel by lazy {
        // The view model is scoped to the activity. It outlives this dialog and is shared with
        // anything else in that activity that asks for the same class.
        ViewModelProvider(requireActivity(), ExpenseItemsViewModelFactory(requireContext()))[ExpenseItemsViewModel::class.java]
    }

    /**
     * This is created lazily on first access in onCreate, because it needs an attached context and
     * activity that do not exist at construction.
     */
    private val diComponent: ExpenseItemsComponent by lazy {
        DaggerExpenseItemsComponent.factory().create(
            CalendarCommonComponent.getInstance(context = requireContext()),
            ViewModelProvider(requireActivity())[CalendarHostViewModel::class.java],
            this
        )
    }

    /**
     * The parentId falls back to getUpdateList().value, so a search stays inside the current
     * parent. For example, typing "  " gives a null searchString and reloads that parent's items
     * with no text filter.
     */
    private val searchTextChangedCallback = SearchInputTextChangedCallback {
        listComponent?.reset(
            Reset.Filter(createExpenseItemsFilter(searchString = it.toString()))
        )
    }

    companion object {
        private const val EXPENSE_ITEMS_TOP = "bundle_expense_items_top"
        private const val EXPENSE_ITEMS_ONLY_REPORT = "bundle_expense_items_only_report"

        fun newInstance(
            isTopExpenseItems: Boolean,
            isOnlyExpenseReport: Boolean
        ): DialogFragment = ExpenseItemsFragment().apply {
            // The flags go into the arguments Bundle, so they survive fragment recreation and are
            // read back by createExpenseItemsFilter.
            arguments = Bundle().apply {
                putBoolean(EXPENSE_ITEMS_TOP, isTopExpenseItems)
                putBoolean(EXPENSE_ITEMS_ONLY_REPORT, isOnlyExpenseReport)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        diComponent.inject(this)
        // This runs in onCreate, before onCreateDialog reads theme, so the dialog is built with
        // ExpenseItemsChildFragmentTheme.
        setStyle(STYLE_NORMAL, R.style.ExpenseItemsChildFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ComponentDialog(requireContext(), theme)

        // The callback is enabled from the start, so Back is consumed and forwarded to the view
        // model instead of closing the dialog. The dialog closes itself when closeWindow emits.
        dialog.onBackPressedDispatcher.addCallback(dialog, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onClickBackList()
            }
        })

        return dialog
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentExpenseItemsBinding.inflate(LayoutInflater.from(requireActivity()), container, false)
        listComponent = binding.listExpenseItems.inject(
            owner = this,
            wrapper = lazy {
                // The default filter is set when the list component first resolves the wrapper. It
                // has no parent and no search text but still carries the top and report-only
                // flags.
                expenseItemsServiceWrapper.apply {
                    defaultEmptyFilter = createExpenseItemsFilter(parentId = null, searchString = null)
                }
            },
            mapper = lazy {
                // The mapper is declared over Item<*, *>, while the list component expects Item<*,
                // RecyclerView.ViewHolder>, hence the cast.
                @Suppress("UNCHECKED_CAST")
                (ExpenseItemsMapper() as ItemInSectionMapper<ExpenseItemDto, Item<*, RecyclerView.ViewHolder>>)
            }
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // This detaches the toolbar and search listeners added in onViewCreated before the view is
        // torn down.
        with(binding) {
            fragmentExpenseItemsToolbar.setBackClickListener(null)
            expenseItemsListViewSearchInput.removeTextChangedCallback(searchTextChangedCallback)
            expenseItemsListViewSearchInput.clearTapCallback = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        with(binding) {
            fragmentExpenseItemsToolbar.apply {
                smallTitleMaxLines = 1
                showBackButton = true
                setBackClickListener {
                    viewModel.onClickBackList()
                }
            }

            expenseItemsListViewSearchInput.apply {
                addTextChangedCallback(searchTextChangedCallback)
                clearTapCallback = SearchInputClearTapCallback {
                    // An empty value becomes a null searchString in createExpenseItemsFilter.
                    expenseItemsListViewSearchInput.value = ""
                }
            }
        }

        viewModel.apply {

            getSelectTextTitle().observe(viewLifecycleOwner) {
                binding.fragmentExpenseItemsToolbar.content =
                    SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(it))
            }

            // With an empty search, the list is reset directly with the new parent; for example,
            // parent 5 gives parentId 5 and a null searchString. Otherwise only the search text is
            // cleared and no reset is issued here. A reset from the text-change callback would
            // then read the new parent from getUpdateList().value.
            getUpdateList().observe(viewLifecycleOwner) { parentId ->
                if (binding.expenseItemsListViewSearchInput.value.isEmpty()) {
                    listComponent?.reset(
                        Reset.Filter(createExpenseItemsFilter(
                            parentId = parentId,
                            searchString = null
                        ))
                    )
                } else {
                    binding.expenseItemsListViewSearchInput.value = ""
                }
            }

            // The parent fragment is tried first, then the activity. If neither implements the
            // receiver, the selection is dropped.
            expenseSelected.observe(viewLifecycleOwner) { expense ->
                val listener = parentFragment as? SelectExpenseItemReceiver
                    ?: (activity as? SelectExpenseItemReceiver)

                listener?.expenseSelected(expense)
            }

            closeWindow.observe(viewLifecycleOwner) {
                dismiss()
            }
            // This subscribes only if listComponent is already set, which onCreateView guarantees
            // by this point.
            listComponent?.onItemClick?.observe(viewLifecycleOwner) { item ->
                viewModel.onClickExpenseItem(item)
            }
        }
    }

    /**
     * Blank search text becomes null, so "  " searches nothing. topPopularExpense is null without arguments,
     * and usedByType is null unless report-only is true.
     */
    private fun createExpenseItemsFilter(
        parentId: Long? = viewModel.getUpdateList().value,
        searchString: String? = binding.expenseItemsListViewSearchInput.value.toString()
    ): ExpenseItemFilter = ExpenseItemFilter(
        parentId = parentId,
        searchString = searchString.takeIf { !searchString.isNullOrBlank() },
        topPopularExpense = arguments?.getBoolean(EXPENSE_ITEMS_TOP),
        // Report-only mode restricts the list with usage type 7
        usedByType = 7.toShort().takeIf { arguments?.getBoolean(EXPENSE_ITEMS_ONLY_REPORT) == true },
    )
}

/** Создать новый экземпляр [ExpenseItemsFragment]. */
fun getExpenseItemsFragment(isTopExpenseItems: Boolean = false, isOnlyExpenseReport: Boolean = false): DialogFragment =
    ExpenseItemsFragment.newInstance(isTopExpenseItems, isOnlyExpenseReport)
