/*
 * Shows the device list inside a parent dialog fragment. onCreateView inflates the binding, then
 * onViewCreated makes the parent dialog non-cancelable, injects dependencies, and passes this
 * fragment plus a DeviceListView builder to the controller factory.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyDeviceListFragmentBinding
import ru.gardetra.sbis.certificate_copying.di.DeviceListControllerAssistedFactory

/** Фрагмент-контейнер для списка устройств, где можно активировать сертификат на текущем устройстве. **/
internal class DeviceListContainer : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: CertcopyDeviceListFragmentBinding

    @Inject
    lateinit var controllerFactory: DeviceListControllerAssistedFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CertcopyDeviceListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as DialogFragment).dialog?.setCancelable(false)
        // Must run before the next line, since reading the lateinit controllerFactory earlier
        // would throw.
        AndroidSupportInjection.inject(this)
        // The lambda wraps the binding inflated in onCreateView.
        controllerFactory.inject(this) { DeviceListView(binding) }
    }

    companion object {

        /**
         * Создаёт новый экземпляр [DeviceListContainer].
         */
        fun newInstance(): DeviceListContainer {
            return DeviceListContainer()
        }
    }
}
