/*
 * Hosts the representative-creation screen. onCreate builds the Dagger component from the
 * fragment's arguments and a view factory, then injects the fragment. onCreateView inflates the
 * layout that the factory later wraps.
 */
package ru.gardetra.sbis.clients_representative_create.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_representative_create.ClientsRepresentativeCreatePlugin
import ru.gardetra.sbis.clients_representative_create.R
import ru.gardetra.sbis.clients_representative_create.databinding.ClientsRepresentativeCreateFragmentBinding
import ru.gardetra.sbis.clients_representative_create.di.DaggerRepresentativeCreateComponent

class RepresentativeCreateFragment: BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments and the cast expect the bundle from newInstance, and without it, or
        // without a UUID under CLIENT_UUID_KEY, this throws. The view factory is not called here;
        // it receives the inflated root later and wraps it with the generated binding.
        val representativeCreateComponent = DaggerRepresentativeCreateComponent
            .factory()
            .create(
                fragment = this,
                viewFactory = {
                    RepresentativeCreateViewImpl(
                        context = requireContext(),
                        binding = ClientsRepresentativeCreateFragmentBinding.bind(it)
                    )
                },
                clientUUID = requireArguments().getSerializable(CLIENT_UUID_KEY) as UUID,
                commonSingletonComponent = ClientsRepresentativeCreatePlugin.commonSingletonComponentProvider.get()
            )
        representativeCreateComponent
            .injector()
            .inject(this)
    }

    /**
     * attachToRoot is false so the framework adds the view itself, and this root is what
     * requireView later hands to the view factory.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.clients_representative_create_fragment, container, false)

    companion object {
        const val CLIENT_UUID_KEY = "client_uuid_key"

        /**
         * Возвращает новый экземпляр фрагмента создания представителя.
         *
         * @param clientUUID идентификатор клиента к которому необходимо создать представителя.
         * @return фрагмент создания представителя.
         */
        fun newInstance(clientUUID: UUID) = RepresentativeCreateFragment().apply {
            arguments = Bundle().apply {
                // Stored as Serializable and read back in onCreate with getSerializable under the
                // same key.
                putSerializable(CLIENT_UUID_KEY, clientUUID)
            }
        }
    }
}
