/*
 * Creates the storage screen fragment. newInstance puts the config into the arguments bundle, and
 * onCreate reads it back and wires a controller from a store factory, a view provider, a router
 * and a mapper. The controller is built before any view exists and reaches views only through the
 * provider. The provider wraps the StorageUsageScreenView that onCreateView creates. onViewCreated
 * then turns off the parent's swipe-back.
 */
package ru.gardetra.sbis.storage_usage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.storage_usage.decl.StorageUsageConfig
import ru.gardetra.sbis.storage_usage.storageUsageLog
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenMviView
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenMviViewImpl
import ru.gardetra.sbis.storage_usage.ui.view.StorageUsageScreenView

/**
 * Экран «Хранилище».
 */
internal class StorageUsageFragment : BaseFragment() {

    companion object {
        /**
         * newInstance writes the config under this key and onCreate reads it back, so both must
         * use this same string.
         */
        private const val CONFIG_ARG_KEY = "StorageUsageFragment.CONFIG_ARG"

        /**
         * The config goes into arguments rather than a constructor parameter, so it survives when
         * the system recreates the fragment.
         */
        fun newInstance(config: StorageUsageConfig): StorageUsageFragment {
            return StorageUsageFragment().apply {
                arguments = bundleOf(
                    CONFIG_ARG_KEY to config
                )
            }
        }
    }

    private var controller: StorageUsageScreenController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException if the fragment was made without
        // newInstance, or if the arguments hold no config under this key.
        val config = requireNotNull(arguments?.getParcelableUniversally(CONFIG_ARG_KEY, StorageUsageConfig::class.java))

        storageUsageLog("onCreate | savedInstanceState is NULL ${savedInstanceState == null} | config $config")

        controller = StorageUsageScreenController(
            fragment = this,
            storeFactory = StorageUsageStore.Factory(controllerProvider = controllerProvider()),
            viewProvider = object : StorageUsageScreenMviView.Provider {
                // The cast throws unless the view passed in is a StorageUsageScreenView, such as
                // the one from onCreateView. The two hashes in the log let each fragment view be
                // matched to the MVI view built for it.
                override fun invoke(view: View) =
                    StorageUsageScreenMviViewImpl(view as StorageUsageScreenView, config.navBackButtonEnabled).also { mviView ->
                        storageUsageLog("viewProvider.get | fragmentViewHash ${view.hashCode()} | mviViewHash ${mviView.hashCode()}")
                    }
            },
            router = StorageUsageRouter(),
            mapper = StorageUsageViewModelMapper(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = StorageUsageScreenView(inflater.context).also { fragmentView ->
        storageUsageLog("onCreateView | fragmentViewHash ${fragmentView.hashCode()}")
    }

    /**
     * Only a parent of type SwipeBackFragment is changed. With any other parent, or a null
     * swipeBackLayout, the ?. chain does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Отключаем swipe-back родителя из-за конфликта со SliderView.

        storageUsageLog("onViewCreated | disabling SwipeBack due to SliderView conflict")

        (parentFragment as? SwipeBackFragment)?.swipeBackLayout?.isEnabled = false
    }
}
