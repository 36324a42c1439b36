/*
 * Edits the day count of one business-trip destination inside a movable dialog. Creator stores the
 * destination in the fragment arguments, where the header reads its locality and the view model
 * factory reads the whole entity. Each edit in the input field is written into the view model's
 * daysCount LiveData, and accept hands off to the view model, which emits the result through the
 * shared view model.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.days_count

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDestinationDaysCountFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.BusinessTripBaseMovableDialogContent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фрагмент для экрана изменения количества дней в направлении совершения командировки.
 */
internal class BusinessTripDestinationDaysCountFragment : BusinessTripBaseMovableDialogContent() {

    /**
     * Created lazily on first access, so it reads the arguments set by Creator; a null entity in
     * the arguments makes that first access throw.
     */
    private val destinationViewModel by lazy {
        ViewModelProvider(
            this,
            BusinessTripDestinationDaysCountViewModelFactory(
                requireArguments().getParcelable(ENTITY_KEY)!!,
                sharedViewModel
            )
        ).get(BusinessTripDestinationDaysCountViewModel::class.java)
    }

    private var binding: BusinessTripDestinationDaysCountFragmentBinding? = null

    override fun createCustomContent(inflater: LayoutInflater, parent: ViewGroup?): View =
        BusinessTripDestinationDaysCountFragmentBinding.inflate(inflater, parent, false).run {
            binding = this
            root
        }

    override fun createCustomHeaderContent(inflater: LayoutInflater, parent: ViewGroup?): View =
        BusinessTripEntityHeaderBinding.inflate(inflater, parent, false).apply {
            businessTripEntityHeaderTitle.text = requireArguments().getParcelable<BtDestinationDtoUi>(
                ENTITY_KEY
            )?.locality
        }.root

    override fun onAcceptButtonClick() {
        destinationViewModel.onAcceptButtonClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view is destroyed but the fragment may live on, so the reference is dropped to keep
        // no views past this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field starts with the view model's current value, so after recreation it shows the
        // saved count rather than the entity's original one.
        binding?.businessTripDestinationDaysCountInput?.value =
            destinationViewModel.daysCount.value.toString()
        binding?.businessTripDestinationDaysCountInput?.setReadOnly(false)
        // Each input is parsed, with empty or unparsable text stored as 0; for "007", 7 is stored
        // and "007" differs from "7" yet parses, so the field is rewritten to "7" with the cursor
        // at the end, while "" or "abc" stay as typed.
        binding?.businessTripDestinationDaysCountInput?.setOnValueChanged { editText, newValue ->
            destinationViewModel.daysCount.value = newValue.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: 0

            val daysCount = destinationViewModel.daysCount.value.toString()

            if (newValue != daysCount && newValue.toIntOrNull() != null) {
                editText.value = daysCount
                editText.setSelection(editText.value.length)
            }
        }

        setFocusedOnOpen(binding?.businessTripDestinationDaysCountInput)
    }

    companion object {
        private const val ENTITY_KEY = "entity_key"
    }

    /**
     * Контейнер для экрана изменения количества дней в направлении совершения командировки.
     */
    @Parcelize
    class Creator(
        private val entity: BtDestinationDtoUi?,
    ) : ContentCreatorParcelable {

        /**
         * The entity is placed under ENTITY_KEY, the only key the header and view model factory
         * read.
         */
        override fun createFragment(): Fragment =
            BusinessTripDestinationDaysCountFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ENTITY_KEY, entity)
                }
            }
    }
}
