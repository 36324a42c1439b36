/*
 * Hosts the contact list screen: it builds a controller from its arguments and hands on apply,
 * reset and menu selection to that controller. In onCreate, requireArguments supplies three values
 * that must all be present: the selection mode, the filter config and the access mode. The
 * injector then turns them into a controller. The view binding exists only between onCreateView
 * and onDestroyView. The view factory reads it lazily, so the view can only be built while that
 * binding is alive.
 */
package ru.gardetra.sbis.clients_contact_list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_contact_list.databinding.ClientsContactListFragmentBinding
import ru.gardetra.sbis.clients_contact_list.di.DaggerContactsComponent
import ru.gardetra.sbis.clients_contact_list.ui.ContactsController
import ru.gardetra.sbis.clients_contact_list.ui.ContactsViewImpl
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactsManagerContract
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener

internal class ClientsContactListFragment : BaseFragment(), ContactsManagerContract, MenuItemsSelectListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists.
     * Reading binding at that point throws a NullPointerException from the !! on the next line.
     */
    private var _binding: ClientsContactListFragmentBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Assigned only at the end of onCreate, so calling onApply, onReset or onMenuSelectionChange
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ContactsController

    companion object {

        /**
         * The stored key string differs from the constant's name. ClientsContactListHostFragment
         * writes its arguments with these same constants, so both sides always agree.
         */
        const val SELECTION_MODE = "SELECTION_TYPE"
        const val FILTER_CONFIG = "FILTER_CONFIG"
        const val ACCESS_MODE = "ACCESS_MODE"

        /**
         * Создать фрагмент с переданными параметрами [bundle].
         *
         * @param bundle Набор параметров фрагмента.
         */
        fun newInstance(bundle: Bundle): ClientsContactListFragment =
            ClientsContactListFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda captures the binding getter, not a binding object, so it reads whatever
        // binding is current each time it is invoked.
        val injector = DaggerContactsComponent.factory()
            .create(viewFactory = { ContactsViewImpl(binding) })
            .injector()
        // If an argument is missing or has the wrong type, the !! throws here and fragment
        // creation fails.
        val selectionMode = requireArguments()
            .getParcelableUniversally(SELECTION_MODE, ContactSelectionMode::class.java)!!
        val filterConfig = requireArguments()
            .getParcelableUniversally(FILTER_CONFIG, ContactFilterConfig::class.java)!!
        val bundle = requireArguments()
        // На API 33+ используется типизированный getSerializable.
        val accessMode = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(ACCESS_MODE, ClientsAccessMode::class.java)
        } else {
            // If the value is absent or of another type, as? yields null, and the !! passed to
            // inject then throws.
            bundle.getSerializable(ACCESS_MODE) as? ClientsAccessMode
        }
        injector
            .inject(
                fragment = this,
                selectionMode = selectionMode,
                filterConfig = filterConfig,
                accessMode = accessMode!!
            )
            .also { controller = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ClientsContactListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onApply() {
        controller.applySelection()
    }

    override fun onReset() {
        controller.clearSelection()
    }

    override fun onMenuSelectionChange(
        selectedItems: List<BaseMenuItem>,
        isSelectionFinished: Boolean
    ) {
        controller.onCreationMenuItemSelected(selectedItems)
    }
}
