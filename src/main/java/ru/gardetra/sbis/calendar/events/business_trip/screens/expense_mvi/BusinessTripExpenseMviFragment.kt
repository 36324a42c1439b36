/*
 * Fragment for editing a business-trip expense inside a movable dialog: it inflates the body and
 * header bindings, builds a Dagger component in onCreate and sends the accept button to the view
 * implementation. The component gets a view factory lambda that creates
 * BusinessTripExpenseMviViewImpl from requireView() and both bindings and stores it in viewImpl.
 * That lambda therefore works only while the content and header are inflated and the fragment has
 * a view. Creator writes the expense, the participants and the flags into the arguments Bundle
 * under the companion keys, and BusinessTripExpenseMviModule reads them back.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.BusinessTripBaseMovableDialogContent
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di.DaggerBusinessTripExpenseMviComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviView
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviViewImpl
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фрагмент редактирования расходов в командировке.
 */
class BusinessTripExpenseMviFragment : BusinessTripBaseMovableDialogContent(), AndroidComponent {

    override fun getFragment(): Fragment = this

    /**
     * Callers that ask for the support fragment manager get this fragment's child manager, so
     * anything they add is nested under this fragment.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    /**
     * Set in createCustomContent and cleared in onDestroyView; outside that window the binding
     * getter fails on the !! assertion.
     */
    private var _binding: BusinessTripExpenseFragmentBinding? = null
    private val binding: BusinessTripExpenseFragmentBinding
        get() = _binding!!

    private var _headerBinding: BusinessTripEntityHeaderBinding? = null
    private val headerBinding: BusinessTripEntityHeaderBinding
        get() = _headerBinding!!

    /**
     * Assigned only when the view factory is invoked and cleared in onDestroyView; while it is
     * null, onAcceptButtonClick does nothing.
     */
    private var viewImpl: BusinessTripExpenseMviView? = null

    override fun createCustomContent(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BusinessTripExpenseFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createCustomHeaderContent(inflater: LayoutInflater, container: ViewGroup?): View {
        _headerBinding = BusinessTripEntityHeaderBinding.inflate(inflater, container, false)
        return headerBinding.root
    }

    override fun onAcceptButtonClick() {
        viewImpl?.onAccept()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewFactory lambda ignores its View argument and uses requireView() instead, so it
        // must not run before the fragment's view and both bindings exist.
        DaggerBusinessTripExpenseMviComponent.factory().create(
            calendarEventCardsComponent = CalendarEventCardsComponentProvider.get(),
            fragment = this,
            viewFactory = { _ -> BusinessTripExpenseMviViewImpl(requireView(), binding, headerBinding).also { viewImpl = it } },
            sharedViewModel = sharedViewModel
        ).injector().inject(this)
    }

    /**
     * The fragment instance can outlive its view, so the references to the old view hierarchy are
     * dropped here; the binding getters then throw until the content is inflated again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _headerBinding = null
        viewImpl = null
    }

    companion object {
        /**
         * Keys for the arguments Bundle; Creator writes them and BusinessTripExpenseMviModule
         * reads them by the same constants.
         */
        const val ENTITY_KEY = "entity_key"
        const val IS_NEW_KEY = "is_new_key"
        const val PARTICIPANTS_KEY = "participants_key"
        const val IS_EDITABLE_KEY = "is_editable_key"
        const val IS_FORALL_KEY = "is_forall_key"
    }

    /**
     * Creator for [BusinessTripExpenseMviFragment].
     * @param entity   модель расхода
     * @param isNew    флаг, определяющий является ли расход новым
     * @param participants список участников в расходе
     * @param isEditable является ли расход редактируемым
     */
    @Parcelize
    class Creator(
        private val entity: BtExpenseDtoUi,
        private val isNew: Boolean,
        private val participants: List<BtParticipantDtoUi>,
        private val isEditable: Boolean,
        private val isForAll: Boolean
    ) : ContentCreatorParcelable {
        /**
         * Participants are converted with asArrayList because putParcelableArrayList accepts only
         * an ArrayList.
         */
        override fun createFragment(): Fragment {
            return BusinessTripExpenseMviFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putParcelable(ENTITY_KEY, entity)
                    putBoolean(IS_NEW_KEY, isNew)
                    putParcelableArrayList(PARTICIPANTS_KEY, participants.asArrayList())
                    putBoolean(IS_EDITABLE_KEY, isEditable)
                    putBoolean(IS_FORALL_KEY, isForAll)
                }
            }
        }
    }
}
