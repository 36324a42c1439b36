/*
 * Hosts the filter panel as a fragment that hands back presses and keyboard height callbacks to a
 * FilterHostController created in onCreate. The router and the keyboard dispatcher get the same
 * nested content container id, so screen changes and keyboard events go to the same child area.
 * The view is inflated from FilterHostViewBinding, and the controller gets a factory that binds a
 * given View to FilterHostViewDefault. newInstance puts the data source provider into the fragment
 * arguments before the fragment is returned.
 */
package ru.gardetra.sbis.design.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.filter.content.store.StoreFactoryProvider
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.host.store.FilterHostStoreFactory
import ru.gardetra.sbis.design.filter.host.ui.FilterHostController
import ru.gardetra.sbis.design.filter.host.ui.FilterHostRouterDefault
import ru.gardetra.sbis.design.filter.host.ui.FilterHostViewDefault
import ru.gardetra.sbis.design.filter.host.ui.addDataSourceProvider
import ru.gardetra.sbis.design.filter.host.ui.view.FilterHostViewBinding

/**
 * Фрагмент панели фильтров СБИС.
 */
class SbisFilterHostFragment :
    BaseFragment(),
    KeyboardAware,
    AdjustResizeHelper.KeyboardEventListener {

    /**
     * The router's id provider and the keyboard dispatcher both read this one id, so they always
     * refer to the same nested container.
     */
    private val containerId: Int = R.id.design_filter_host_content_container
    /**
     * Stays null until onCreate runs, and every callback below returns false while it is null.
     */
    private var controller: FilterHostController? = null

    /**
     * Returning false reports the back press as not handled, which is also the result before a
     * controller exists.
     */
    override fun onBackPressed(): Boolean = controller?.onBackPressed() ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewFactory lambda binds whatever View it receives, so that View must come from the
        // layout inflated in onCreateView.
        controller = FilterHostController(
                fragment = this,
                router = FilterHostRouterDefault(FilterContainerIdProvider(containerId)),
                keyboardDelegate = createDispatcherToNestedFragment(containerId),
                storeFactory = FilterHostStoreFactory(storeFactory = StoreFactoryProvider.provide()),
                viewFactory = { FilterHostViewDefault(FilterHostViewBinding.bind(it)) }
        )
    }

    /**
     * The parent container is not used, and the returned root is the view that
     * FilterHostViewBinding.bind expects.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = FilterHostViewBinding.inflate(inflater).root

    /**
     * Passes the measured keyboard height to the controller and returns false when there is no
     * controller.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = controller?.onKeyboardCloseMeasure(keyboardHeight) ?: false

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = controller?.onKeyboardOpenMeasure(keyboardHeight) ?: false


    companion object {

        /**
         * Создать экземпляр [SbisFilterHostFragment] с заданным провайдером данных панели.
         *
         * @param dataSourceProvider провайдер моделей данных для экрана основной панели.
         */
        fun newInstance(dataSourceProvider: SbisFilterDataSource.Provider): Fragment = with(SbisFilterHostFragment()) {
            // Fragment arguments are restored when the fragment is recreated, so the provider
            // stored here stays available after recreation.
            arguments = Bundle().apply {
                addDataSourceProvider(dataSourceProvider)
            }
            // Makes the fragment itself the result of the with block.
            this
        }

    }

}
