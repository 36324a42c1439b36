/*
 * Shows the KPI page as a CRUD list component screen. All of its parts come from a Dagger
 * component that is built lazily. That component is given the plugin's singleton component, this
 * fragment, the host store provider read from the arguments, and the open arguments. newInstance
 * must create the fragment, so that both values are in its arguments. The view controller is taken
 * in onCreateView, and the priority and swipe-back calls are passed on to it.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.KpiFilter
import ru.gardetra.sbis.motivation.generated.KpiViewItem
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationKpiFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.content.di.DaggerKpiComponent
import ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiComponent
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.view.KpiMVIView
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.HostStoreProvider
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KPIHostStoreCreator
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Экран Страница KPI, реализованный на списочном компоненте CRUD_4.
 */
class KpiFragment : ListComponentFragment<KpiViewItem, KpiFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>() {

    /**
     * Null until onCreateView runs, so earlier calls to setPriority do nothing and
     * swipeBackEnabled returns false.
     */
    private var viewController: KpiViewController? = null

    /**
     * Built on first use of viewModel or onCreateView, with no synchronization, so it must only be
     * touched from one thread. It needs arguments to exist, because requireArguments throws
     * otherwise.
     */
    private val diComponent: KpiComponent by lazy(LazyThreadSafetyMode.NONE) {
        val component = MotivationPlugin.provideSingletonComponent()
        // The view factory binds to the view with id motivation_kpi_fragment_root inside the given
        // view, and the !! throws if that layout is missing it.
        DaggerKpiComponent.factory().create(component, this, getHostStoreProvider(requireArguments()), getFragmentOpenArgs()) { view, store ->
            KpiMVIView(MotivationKpiFragmentBinding.bind(view.findViewById<View>(R.id.motivation_kpi_fragment_root)!!), store)
        }
    }

    /**
     * Every read goes to the list view model held by the lazily built component, so the first read
     * also creates that component.
     */
    override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
        get() = diComponent.listViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MotivationKpiFragmentBinding.inflate(inflater)
        // This first access to diComponent can also be the one that builds it.
        viewController = diComponent.viewController
        // Hands back the inflated root after it has been wrapped by addToSwipeBackLayout, not the
        // bare binding root.
        return addToSwipeBackLayout(binding.root)
    }

    override fun setPriority(isForegroundFragment: Boolean) {
        viewController?.setPriority(isForegroundFragment)
    }

    /**
     * Returns false while there is no controller, that is, before the view is created.
     */
    override fun swipeBackEnabled(): Boolean = viewController?.swipeBackEnabled() ?: false

    /**
     * Reads back the provider that newInstance stored under HOST_STORE_KEY, and the !! throws if
     * that entry is missing.
     */
    private fun getHostStoreProvider(bundle: Bundle): KPIHostStoreCreator = bundle.getParcelableUniversally(HOST_STORE_KEY, KPIHostStoreCreator::class.java)!!

    companion object {

        private const val HOST_STORE_KEY = "HOST_STORE_KEY"

        /**
         * Puts the open arguments and the host store provider into the arguments bundle, which
         * later feeds the Dagger component.
         */
        fun newInstance(hostStoreProvider: HostStoreProvider, openArgs: FragmentOpenArgs): KpiFragment {
            val fragment = KpiFragment()
            val args = Bundle()
            args.putOpenArgs(openArgs)
            args.putParcelable(HOST_STORE_KEY, hostStoreProvider)
            fragment.arguments = args
            return fragment
        }
    }
}
