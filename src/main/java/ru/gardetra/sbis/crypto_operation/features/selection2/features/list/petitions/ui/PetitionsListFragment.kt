/*
 * Hosts the petitions list screen. onCreateView inflates the binding, onViewCreated builds a
 * controller through the injected factory and attaches it to the view lifecycle, and onDestroyView
 * drops both references. The factory receives a lambda that wraps the binding's list in
 * PetitionsListView. If the binding is missing at onViewCreated, the error goes through onNpe.
 * controllerFactory must be injected before onViewCreated, or the lateinit access throws.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2PetitionsListFragmentBinding
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di.PetitionsListControllerAssistedFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListView

/**
 * Фрагмент отображения списка заявлений.
 */
internal class PetitionsListFragment : BaseFragment(), NpeHandler {

    /** @SelfDocumented */
    @Inject
    lateinit var controllerFactory: PetitionsListControllerAssistedFactory

    /**
     * These are set only between onCreateView and onDestroyView, so no view references outlive the
     * fragment's view.
     */
    private var binding: CryopSelection2PetitionsListFragmentBinding? = null
    private var controller: PetitionsListController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CryopSelection2PetitionsListFragmentBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy lets the factory lambda capture a non-null binding, even if the field is
        // cleared later.
        val binding = this.binding
        if (binding == null) {
            onNpe(getNpe(CryopSelection2PetitionsListFragmentBinding::class))
            return
        }
        // Attaching to viewLifecycleOwner's lifecycle, not the fragment's, ties the controller to
        // this one view instance.
        controller = controllerFactory.create(this) { PetitionsListView(binding.cryopSelection2PetitionsList) }
            .also { it.attachTo(viewLifecycleOwner.lifecycle) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        controller = null
    }

    override fun onNpe(exception: NullPointerException) = safeThrow(exception)

    companion object {

        /**
         * Создание экземпляра фрагмента.
         */
        fun create(): PetitionsListFragment = PetitionsListFragment()
    }
}
