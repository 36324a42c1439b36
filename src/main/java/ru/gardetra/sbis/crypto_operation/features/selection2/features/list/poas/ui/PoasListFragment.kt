/*
 * Hosts the power-of-attorney selection list. It inflates the view binding, reads a Thumbprint
 * from its arguments and starts a PoasListController bound to the view lifecycle. The binding is
 * created in onCreateView and read in onViewCreated, so the controller can only start after
 * inflation. Both the binding and the controller are cleared in onDestroyView. If the binding or
 * the thumbprint is missing, onNpe is called and no controller is started.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2PoasListFragmentBinding
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di.PoasListControllerFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi.PoasListController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi.PoasListView

/**
 * Фрагмент выбора доверенности.
 */
internal class PoasListFragment : BaseFragment(), NpeHandler {

    /**
     * This is lateinit, so reading it in onViewCreated before it has been injected throws.
     */
    @Inject
    lateinit var controllerFactory: PoasListControllerFactory

    /**
     * Held only between onCreateView and onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var binding: CryopSelection2PoasListFragmentBinding? = null
    private var controller: PoasListController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CryopSelection2PoasListFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        controller = null
    }

    override fun onNpe(exception: NullPointerException) = safeThrow(exception)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments or they lack THUMBPRINT_ARG, for example when the
        // fragment was not built through create.
        val thumbprint = arguments?.getParcelableUniversally(THUMBPRINT_ARG, Thumbprint::class.java)
        // A local copy lets the null check smart-cast, so the lambda below captures a non-null
        // binding.
        val binding = binding
        if (binding == null) {
            onNpe(getNpe(CryopSelection2PoasListFragmentBinding::class))
            return
        }
        if (thumbprint == null) {
            onNpe(getNpe(Thumbprint::class))
            return
        }
        // The view is passed as a lambda rather than a built instance. Attaching to
        // viewLifecycleOwner ties the controller to the view's lifecycle, not the fragment's.
        controller = controllerFactory
            .create(this, { PoasListView(binding.cryopSelection2PoasList) }, thumbprint)
            .apply { attachTo(viewLifecycleOwner.lifecycle) }
    }

    companion object {

        private const val THUMBPRINT_ARG = "POAS_LIST_THUMBPRINT_ARG"

        /**
         * Создание фрагмента.
         *
         * @see [PoasListFragment]
         *
         */
        fun create(
            thumbprint: Thumbprint
        ) = PoasListFragment().apply {
            // This is the same key that onViewCreated reads back.
            arguments = Bundle().apply {
                putParcelable(THUMBPRINT_ARG, thumbprint)
            }
        }
    }
}
