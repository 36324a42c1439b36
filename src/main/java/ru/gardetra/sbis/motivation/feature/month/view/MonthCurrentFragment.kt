/*
 * Shows one month's current motivation blocks in a recycler list. The Dagger component is built
 * from the parent host fragment's component, the period argument and the host view model's month
 * configuration. It is kept in this fragment's ViewModelStore, so it outlives configuration
 * changes. onCreate injects the view model and factory from it, onCreateView inflates a themed
 * binding, and onViewCreated turns view-model events into scrolling and MonthCurrentRouter
 * navigation. Back presses also go to that router.
 */
package ru.gardetra.sbis.motivation.feature.month.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMonthCurrentBinding
import ru.gardetra.sbis.motivation.feature.month.di.BlockAdaptersFactory
import ru.gardetra.sbis.motivation.feature.month.di.DaggerMonthCurrentComponent
import ru.gardetra.sbis.motivation.feature.month.di.MonthCurrentComponent
import ru.gardetra.sbis.motivation.feature.month.view.adapters.BlocksAdapter
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand
import ru.gardetra.sbis.motivation.presentation.utils.BundleExtractorDelegate
import ru.gardetra.sbis.motivation.presentation.utils.ComponentHolder
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod
import ru.gardetra.sbis.motivation.presentation.utils.ViewModelComponent
import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Вложенный фрагмент вкладки мотивации сотрудника за месяц (актуальные данные).
 *
 * @property viewModel вью-модель обработки данных.
 * @property factory фабрика из графа зависимостей, создающая блоки.
 */
internal class MonthCurrentFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: MonthCurrentVM

    @Inject
    lateinit var factory: BlockAdaptersFactory

    // Период берётся из аргументов фрагмента, при их отсутствии используется период по умолчанию.
    private val period: DatePeriod by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(PERIOD) ?: DatePeriod()
        // The bundle value is untyped, so a foreign object stored under the PERIOD key fails
        // loudly here instead of being replaced by the default period.
        if (value !is DatePeriod) {
            throw ClassCastException("Property $PERIOD has different class type")
        }
        value
    }

    /**
     * Built on first use, from either a back press or a router command, with the plugin singleton
     * component's dependency and bus.
     */
    private val router by lazy {
        MotivationPlugin.singletonComponent.run {
            MonthCurrentRouter(BaseCommandRunner(), this@MonthCurrentFragment, dependency, bus())
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so no view references are kept while
     * the fragment has no view.
     */
    private var binding: MotivationFragmentMonthCurrentBinding? = null

    /**
     * The parent must be a MonthHostPagerFragment, or the cast throws when the component is first
     * read in onCreate.
     */
    private val component: MonthCurrentComponent by lazy(LazyThreadSafetyMode.NONE) {
        val componentFactory = { // Получение графа зависимостей, создаваемого в дочерних фрагментах хоста.
            val fragment = parentFragment as MonthHostPagerFragment
            DaggerMonthCurrentComponent.factory().create(
                period,
                fragment.component,
                fragment.viewModel.getMonthConfigurationEntity()
            )
        }
        // Компонент хранится во ViewModelStore фрагмента вместе со своей вью-моделью.
        val provider = ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This factory runs only when the store holds no holder under the key, so a
                // recreated fragment reuses the existing graph instead of building a new one.
                val createdComponent: ViewModelComponent = componentFactory()
                val componentViewModel = createdComponent.viewModel
                // Stores the component's own view model in the same store under its class key, so
                // the store keeps and clears it together with the holder.
                ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                    override fun <M : ViewModel> create(modelClass: Class<M>): M = componentViewModel as M
                }).get(componentViewModel.javaClass)
                return ComponentHolder(createdComponent) as T
            }
        })
        // The key is the component's canonical class name, so later lookups return the same
        // holder, from which the component is cast back out.
        provider.get(
            MonthCurrentComponent::class.java.canonicalName!!,
            ComponentHolder::class.java
        ).component as MonthCurrentComponent
    }

    companion object {
        private val TAG = MonthCurrentFragment::class.java.name
        private val PERIOD = "$TAG.PERIOD"

        /**
         * Stores the period as a Parcelable under PERIOD, where the period delegate reads it back.
         */
        fun createFragment(periodStart: Date, periodEnd: Date) = MonthCurrentFragment().apply {
            arguments = Bundle().apply { putParcelable(PERIOD, DatePeriod(periodStart, periodEnd)) }
        }
    }

    override fun onBackPressed(): Boolean = router.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView and onViewCreated, which read the lateinit viewModel.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation uses a context themed by the motivationTheme attribute and the
        // MotivationCommonLight style rather than the host context.
        val context = ThemeContextBuilder(
            requireContext(),
            this,
            R.attr.motivationTheme,
            R.style.MotivationCommonLight
        ).build()
        binding = MotivationFragmentMonthCurrentBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).apply {
            // Bound to the view lifecycle so layout bindings update only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MonthCurrentFragment.viewModel
            adapter = BlocksAdapter()
        }
        // Just assigned above, so the non-null assertion holds.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so the callback runs only while the view exists.
        viewModel.scrollToTopEvent.observe(this.viewLifecycleOwner) { binding?.motivationMonthRecycler?.scrollToPosition(0) }
        viewModel.monthRouterCommandRunner.observe(this.viewLifecycleOwner) { command ->
            when(command) {
                // Each command type maps to exactly one router call, with its payload passed
                // through unchanged.
                MonthRouterCommand.ChangePayoutType -> router.showSettlementTypeSelectionMenu()
                is MonthRouterCommand.OpenKpiDetails ->
                    router.showKpiIndicatorsDetails(command.periodFrom, command.periodTo, command.data)
                is MonthRouterCommand.OpenRatingDetails ->
                    router.showRatingDetails(command.ratingId, command.ratingTitle, command.ratingPeriod)
                is MonthRouterCommand.OpenAchievements->
                    router.showAchievementsDetails(command.docUUID, command.docType)
            }
        }
    }
}
