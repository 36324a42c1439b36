/*
 * Shows an editable text field for a business trip result inside a movable dialog, plus a header
 * carrying the results title. Creator puts the starting text into the fragment arguments;
 * onViewCreated copies it into the field, focuses it and shows the accept button. On accept, the
 * field's text goes out through the shared view model, followed by a close signal. Both bindings
 * exist only between the createCustom*Content calls and onDestroyView.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripResultEditFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.BusinessTripBaseMovableDialogContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/** @SelfDocumented */
class BusinessTripResultFragment : BusinessTripBaseMovableDialogContent() {

    private var binding: BusinessTripResultEditFragmentBinding? = null

    private var headerBinding: BusinessTripEntityHeaderBinding? = null

    override fun createCustomContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BusinessTripResultEditFragmentBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding?.root!!
    }

    override fun createCustomHeaderContent(inflater: LayoutInflater, container: ViewGroup?): View {
        headerBinding = BusinessTripEntityHeaderBinding.inflate(inflater, container, false)
        headerBinding?.businessTripEntityHeaderTitle?.text = getString(R.string.business_trip_results_title)
        return headerBinding?.root!!
    }

    override fun onAcceptButtonClick() {
        // The text is read before the keyboard is hidden and before the coroutine starts, so later
        // changes to the field are not sent.
        val text = binding?.businessTripResultEditField?.value.toString()
        binding?.root?.let { KeyboardUtils.hideKeyboard(it) }
        // The coroutine is tied to the view lifecycle and is cancelled if the view is destroyed
        // mid-emit. The result is emitted before the close signal, so a listener gets the text
        // before the window closes.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.acceptResult.emit(text)
            sharedViewModel.closeWindow.emit(Unit)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both bindings stops the fragment from holding the destroyed views.
        binding = null
        headerBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing or was stored as null, the field starts empty.
        binding?.businessTripResultEditField?.value = arguments?.getString(ARG_RESULT).orEmpty()
        setFocusedOnOpen(binding?.businessTripResultEditField)
        setAcceptButtonVisible(true)
    }

    private companion object {

        private const val ARG_RESULT = "arg_result"
    }

    /**
     * Parcelable, so the dialog can rebuild this fragment from the creator; a null result is
     * stored as is.
     */
    @Parcelize
    internal class Creator(private val result: String?): ContentCreatorParcelable {

        override fun createFragment(): Fragment = BusinessTripResultFragment().apply {
            arguments = Bundle().apply {
                this.putString(ARG_RESULT, result)
            }
        }

    }
}
