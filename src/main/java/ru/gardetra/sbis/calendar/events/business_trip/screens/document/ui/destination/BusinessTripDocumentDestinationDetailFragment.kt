/*
 * Shows a destination's contact list inside a movable panel. newInstance does not return this
 * fragment but a ContainerMovableDialogFragment whose Creator makes the fragment later and puts
 * the destination into its arguments under DESTINATION_ARG. On first access, viewModel reads that
 * argument back and obtains the ViewModel through the factory, so the arguments have to be set
 * before the view is created. onCreateView inflates the data-binding layout, adds a divider
 * decoration to the contacts list and hands the ViewModel to the binding.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDocumentDestinationDetailFragmentBinding
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/** Окно со списком контактов по командировке. */
internal class BusinessTripDocumentDestinationDetailFragment : BaseFragment() {

    /** @SelfDocumented */
    companion object {

        private const val DESTINATION_ARG = "destination_arg"

        fun newInstance(destination: BtDestinationDtoUi): ContainerMovableDialogFragment =
            ContainerMovableDialogFragment.Builder()
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setContentCreator(Creator(destination))
                .build()
    }

    /**
     * ViewModelProvider keeps one instance per fragment while its store lives, so the factory only
     * runs on the first request and later calls reuse that ViewModel.
     */
    private val viewModel by lazy {
        val resourceProvider = CalendarEventCardsComponentProvider.get().resourceProvider
        // The !! throws NullPointerException when the destination argument is missing or cannot be
        // read as BtDestinationDtoUi.
        val destination = requireArguments().getParcelableUniversally(
            DESTINATION_ARG,
            BtDestinationDtoUi::class.java
        )!!

        ViewModelProvider(
            this,
            BusinessTripDestinationDetailsViewModelFactory(resourceProvider, destination)
        ).get(BusinessTripDestinationDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: BusinessTripDocumentDestinationDetailFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.business_trip_document_destination_detail_fragment,
                container,
                false
            )
        binding.businessTripDocumentContactsList.addItemDecoration(Decoration().apply {
            drawer(
                SolidDividerDrawer(
                    color = SeparatorColor.DEFAULT.getValue(requireContext()),
                    height = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size)
                )
            )
        })

        // Touching viewModel here is what triggers the lazy creation above, after the arguments
        // set by Creator are in place.
        binding.viewModel = viewModel
        return binding.root
    }

    @Parcelize
    class Creator(private val destination: BtDestinationDtoUi) : ContentCreatorParcelable {

        override fun createFragment(): Fragment = BusinessTripDocumentDestinationDetailFragment().apply {
            // Written under the same key that viewModel reads, which ties Creator and the fragment
            // together.
            arguments = Bundle().apply { putParcelable(DESTINATION_ARG, destination) }
        }
    }
}
