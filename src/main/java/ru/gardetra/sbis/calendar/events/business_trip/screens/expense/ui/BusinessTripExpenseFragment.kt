/*
 * Shows the dialog content for adding or editing one business-trip expense: a money input, a
 * comment field, a daily allowance list and a header with the title and a participants selector.
 * Creator packs the expense, the new flag and the participants into the fragment arguments. In
 * onCreate the Dagger component is built and injects two view models. onViewCreated binds their
 * LiveData and the amount flow to the views and sends user edits back through onSumChanged and
 * onCommentChanged. Both bindings exist only from the create-content calls until onDestroyView.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.BusinessTripBaseMovableDialogContent
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseParticipantsViewModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseViewModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di.DaggerBusinessTripExpenseComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.showBusinessTripExpenseParticipantsFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui.adapter.BusinessTripExpensesDailyAdapter
import ru.gardetra.sbis.calendar.events.calendarsselection.Locator
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фрагмент добавления/редактирования расходов в карточке "Командировка".
 */
internal class BusinessTripExpenseFragment : BusinessTripBaseMovableDialogContent() {

    /**
     * @property entity - редактируемая сущность расхода, либо заготовка на добавление.
     * @property isNew - признак того, что открыта пустая заготовка, на добавление расхода.
     * @property participants - коллекция всех участников командировки.
     */
    @Parcelize
    internal class Creator(
        private val entity: BtExpenseDtoUi,
        private val isNew: Boolean,
        private val participants: List<BtParticipantDtoUi>
    ) : ContentCreatorParcelable {

        /**
         * Builds a fresh fragment whose arguments carry the expense, the new flag and the
         * participants under the companion keys, so any code reading these arguments must use the
         * same keys.
         */
        override fun createFragment(): Fragment {

            val fragment: Fragment =  BusinessTripExpenseFragment()
            val bundle = Bundle()
            bundle.putParcelable(ENTITY_KEY, entity)
            bundle.putBoolean(IS_NEW_KEY, isNew)
            // putParcelableArrayList accepts only an ArrayList, so the participants list is
            // converted first.
            bundle.putParcelableArrayList(PARTICIPANTS_KEY, ArrayListExt.asArrayList(participants))
            (fragment as Fragment).arguments = bundle

            return fragment
        }
    }

    /** Внедрение зависимостей. */
    private val injector: FragmentInjector = withInjection {

        // Nothing is injected when this property is created; the component is built and injects
        // the lateinit view models only when injector.inject() runs in onCreate. It receives this
        // fragment and sharedViewModel.
        DaggerBusinessTripExpenseComponent.factory()
            .create(
                CalendarEventCardsComponentProvider.get(),
                fragment = this,
                sharedViewModel = sharedViewModel
            )
            .inject(fragment = this)
    }

    /**
     * Set by the injector in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var expenseViewModel: BusinessTripExpenseViewModel

    @Inject
    lateinit var expenseParticipantsViewModel: BusinessTripExpenseParticipantsViewModel

    private var _binding: BusinessTripExpenseFragmentBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is read before createCustomContent
     * or after onDestroyView; the header binding follows the same rule.
     */
    internal val binding: BusinessTripExpenseFragmentBinding get() = checkNotNull(_binding)
    private var _headerBinding: BusinessTripEntityHeaderBinding? = null
    private val headerBinding: BusinessTripEntityHeaderBinding get() = checkNotNull(_headerBinding)

    /**
     * The keyboard is hidden through the money input before the base class closes the window, so
     * this must run while the content view still exists.
     */
    override fun closeWindow() {
        KeyboardUtils.hideKeyboard(binding.businessTripMoneyInput)
        super.closeWindow()
    }

    override fun createCustomContent(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BusinessTripExpenseFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createCustomHeaderContent(inflater: LayoutInflater, container: ViewGroup?): View {
        _headerBinding = BusinessTripEntityHeaderBinding.inflate(inflater, container, false).apply {
            // Tapping the participants text clears focus and hides the keyboard. After a 100 ms
            // delay tied to the view's lifecycle, it opens the participants picker in the child
            // fragment manager.
            businessTripEntityHeaderAdditionalText.setOnClickListener {
                requireActivity().currentFocus?.clearFocus()
                KeyboardUtils.hideKeyboard(binding.root)
                binding.root.delayOnLifecycle(100) {
                    showBusinessTripExpenseParticipantsFragment(
                        childFragmentManager,
                        locator = Locator(
                            horizontal = AnchorHorizontalLocator(
                                HorizontalAlignment.CENTER,
                                R.id.business_trip_expense_participants_fragment_root_view,
                                false,
                                true
                            ).apply {
                                // Both locators anchor to the same text, so the picker is centred
                                // horizontally on it and aligned to its top.
                                setAnchorView(businessTripEntityHeaderAdditionalText)
                            },
                            vertical = AnchorVerticalLocator(alignment = VerticalAlignment.TOP).apply {
                                setAnchorView(businessTripEntityHeaderAdditionalText)
                            }
                        )
                    )
                }
            }
        }
        return headerBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, so both view models are ready before
        // onViewCreated observes them.
        injector.inject()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view lifecycle is shorter than the fragment's, so both bindings are dropped here to
        // stop holding destroyed views.
        _binding = null
        _headerBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.businessTripMoneyInput.fraction = MoneyInputViewFraction.ON

        expenseViewModel.title.observe(viewLifecycleOwner) { title ->
            headerBinding.businessTripEntityHeaderTitle.setText(title)
        }

        // The participants selector is shown only when the trip has more than one participant:
        // with 1 it is GONE, with 3 it is VISIBLE.
        expenseParticipantsViewModel.allParticipants.observe(viewLifecycleOwner) { list ->
            headerBinding.businessTripEntityHeaderAdditionalText.visibility =
                if (list.size > 1) View.VISIBLE else View.GONE
        }
        // The value is destructured into the names text and the selected count. With 2 or more
        // selected, the text is cut in the middle, so both ends of the names list stay visible;
        // with 0 or 1 it is cut at the end.
        expenseParticipantsViewModel.selectedParticipantsNames.observe(viewLifecycleOwner) { (names, selectedParticipantsCount) ->
            headerBinding.businessTripEntityHeaderAdditionalText.setEllipsize(
                if (selectedParticipantsCount > 1)
                    TextUtils.TruncateAt.MIDDLE
                else
                    TextUtils.TruncateAt.END
            )
            headerBinding.businessTripEntityHeaderAdditionalText.setText(names)
        }

        val adapter = BusinessTripExpensesDailyAdapter(requireContext())
        binding.businessTripDailyAllowanceItemsList.adapter = adapter
        // The list gets no top margin when it is empty and the XS offset otherwise, so an empty
        // list leaves no gap.
        expenseViewModel.dailyAllowanceList.observe(viewLifecycleOwner) { dailyAllowanceList ->
            binding.businessTripDailyAllowanceItemsList.updateTopMargin(
                if (dailyAllowanceList.isEmpty()) 0 else Offset.XS.getDimenPx(requireContext())
            )
            adapter.setEntities(dailyAllowanceList)
        }

        binding.businessTripMoneyInput.setShownZeroValue(true)
        // The input starts from the current sum, or from 0.0 when the sum is null; because zero
        // display is enabled, that zero is shown rather than left blank.
        binding.businessTripMoneyInput.setValue(
            expenseViewModel.sum.value?.toString() ?: 0.0.toString()
        )

        // Collected only while the view lifecycle scope is active. Null amounts are skipped, and
        // each non-null amount overwrites the input text.
        viewLifecycleOwner.lifecycleScope.launch {
            expenseViewModel.amountFlow
                .filter { it != null }
                .collect {
                    binding.businessTripMoneyInput.setValue(it.toString())
                }
        }

        binding.businessTripMoneyInput.setSelectAllOnBeginEditing(true)
        // Every edit of the amount is passed to the view model, which decides what the new sum is.
        binding.businessTripMoneyInput.setOnValueChanged { _, value ->
            expenseViewModel.onSumChanged(value)
        }
        // The money input receives focus when the dialog opens, and select-all on editing lets the
        // first typing replace the shown value.
        setFocusedOnOpen(binding.businessTripMoneyInput)

        // The description is limited to MAX_DESCRIPTION_LENGTH characters, and each change is
        // forwarded to onCommentChanged.
        binding.businessTripPaidEntityDescription.setMaxLength(MAX_DESCRIPTION_LENGTH)
        binding.businessTripPaidEntityDescription.setOnValueChanged { _, value ->
            expenseViewModel.onCommentChanged(value)
        }
        // A null comment is shown as an empty field.
        binding.businessTripPaidEntityDescription.setValue(expenseViewModel.comment.value ?: "")

        // The accept button is visible only for a non-null, non-zero sum: with 0.0 or null it is
        // hidden, with 150.5 it is shown.
        expenseViewModel.sum.observe(viewLifecycleOwner) { sum ->
            setAcceptButtonVisible(sum != null && sum != 0.0)
        }
    }

    /**
     * Saving is left to the expense view model; the fragment only forwards the click.
     */
    override fun onAcceptButtonClick() {
        expenseViewModel.onAcceptButtonClick()
    }

    /**
     * These keys are shared by Creator when it writes the arguments and by any code that reads
     * them back.
     */
    companion object {
        /** Ключ аргумента расхода. */
        const val ENTITY_KEY = "entity_key"

        /** Ключ аргумента признака того, что открыта пустая заготовка, на добавление расхода. */
        const val IS_NEW_KEY = "is_new_key"

        /** Ключ аргумента списка участников. */
        const val PARTICIPANTS_KEY = "participants_key"

        /** Максимальная длина поля с описанием. */
        const val MAX_DESCRIPTION_LENGTH = 500
    }
}
