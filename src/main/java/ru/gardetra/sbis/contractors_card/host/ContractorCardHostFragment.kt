/*
 * Hosts the screens of a contractor card in a child container and handles system back presses for
 * them. On creation it reads the start data from its arguments and injects itself through a new
 * host component. Once its view exists, it registers a back callback. That callback first asks the
 * child in the container, then pops the child back stack, and only then passes the press on to the
 * activity.
 */
package ru.gardetra.sbis.contractors_card.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.contractors_card.R
import ru.gardetra.sbis.contractors_card.contractorinfo.model.InitCardData
import ru.gardetra.sbis.contractors_card.host.di.DaggerContractorCardHostComponent

/**
 * Контейнер для навигации внутри карточки.
 */
class ContractorCardHostFragment : BaseFragment() {

    companion object {

        /**
         * Ключ для аргумента, в котором в фрагмент передаются загрузочные данные для инициализации контейнера.
         */
        const val INIT_CONTRACTOR_DATA_ARG = "INIT_DATA_ARG"

        /**
         * Создание [ContractorCardHostFragment].
         */
        fun newInstance(initCardData: InitCardData) = ContractorCardHostFragment().apply {
            // The data must be Parcelable; onCreate reads it back under the same key.
            arguments = bundleOf(INIT_CONTRACTOR_DATA_ARG to initCardData)
        }
    }

    /**
     * Created enabled, so every back press reaches this fragment while its view is alive.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Returns false only when neither the child nor the child back stack consumed the
                // press.
                if (!handleBackPress()) {
                    // The dispatcher calls enabled callbacks, so without this the re-dispatch
                    // below would call this handler again and loop.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    // Re-enabled so later presses come here again, if the activity has not
                    // finished.
                    isEnabled = true
                }
            }
        }

    private fun handleBackPress(): Boolean {
        val navFragmentHost = childFragmentManager.findFragmentById(R.id.contractor_card_container)
        // The child gets first chance; a FragmentBackPress that returns true stops further
        // handling.
        if (navFragmentHost is FragmentBackPress && navFragmentHost.onBackPressed()) {
            return true
        }

        val backStackEntryCount = childFragmentManager.backStackEntryCount
        // With one or more entries, the top entry is popped instead of leaving the card.
        if (backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A new component is built on every onCreate, so scoped objects live only as long as that
        // component.
        DaggerContractorCardHostComponent.factory()
            .create(this)
            .injector()
            .inject(
                this,
                requireNotNull(
                    requireArguments().getParcelableUniversally(INIT_CONTRACTOR_DATA_ARG, InitCardData::class.java)
                )
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.contractor_card_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }
}
