/*
 * Screen that shows a client's requisites card. The open mode travels in the argument bundle
 * written by newInstance. onCreate builds a Dagger component from this fragment, a factory that
 * turns the inflated root view into a RequisitesCardViewImpl, and the shared singleton component.
 * The injector then returns the controller. Back presses are handed to that controller.
 */
package ru.gardetra.sbis.client_details.ui.requisites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.client_details.ClientDetailsPlugin
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.databinding.ClientDetailsRequisitesFragmentBinding
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.requisites.di.DaggerRequisitesCardComponent

class RequisitesCardFragment : Fragment(), FragmentBackPress {

    /**
     * Read on first access, which happens in onCreate. Without arguments requireArguments throws,
     * and a missing key fails on the non-null assertion.
     */
    private val openMode: ClientsTransitionOpenMode.Requisites by lazy {
        requireArguments().getParcelable(OPEN_MODE_KEY)!!
    }

    private var controller: RequisitesCardController? = null

    /**
     * Returns true even when no controller exists, so the host never handles back itself.
     * Navigation is left to the controller.
     */
    override fun onBackPressed(): Boolean {
        controller?.navigateBack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view factory binds whatever view it receives. That view has to be the one inflated
        // in onCreateView from client_details_requisites_fragment, or the binding lookup fails.
        controller = DaggerRequisitesCardComponent.factory()
            .create(
                this,
                { view: View ->
                    RequisitesCardViewImpl(
                        fragment = this,
                        binding = ClientDetailsRequisitesFragmentBinding.bind(view),
                    )
                },
                ClientDetailsPlugin.commonSingletonComponentProvider.get(),
            )
            .injector()
            .inject(this, openMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.client_details_requisites_fragment, container, false)
    }

    companion object {
        /**
         * Stores the open mode under OPEN_MODE_KEY, which is where openMode reads it back.
         */
        fun newInstance(requisites: ClientsTransitionOpenMode.Requisites) =
            RequisitesCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OPEN_MODE_KEY, requisites)
                }
            }

        private const val OPEN_MODE_KEY = "OPEN_MODE_KEY"
    }
}
