/*
 * Shows the details of one KPI. The header data and the period are read from the fragment
 * arguments, and they are passed into a Dagger component that injects the view model in onCreate.
 * The screen is a vertical layout with a toolbar on top and a refreshable list below it, and both
 * views are bound to that same view model. Injection happens before onCreateView because both
 * bindings read viewModel. A back-navigation command from the view model is forwarded to the
 * activity's back dispatcher.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.databinding.MotivationToolbarViewBinding
import ru.gardetra.sbis.motivation.feature.kpidetails.di.DaggerKpiDetailsComponent
import ru.gardetra.sbis.motivation.presentation.utils.BundleExtractorDelegate
import ru.gardetra.sbis.motivation.presentation.utils.toCalendar
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData
import utils.themedContext

/**
 * Экран детализации KPI.
 */
internal class KpiDetailsFragment: BaseFragment() {

    @Inject
    lateinit var viewModel: KpiDetailsViewModel

    // Значение из аргументов фрагмента, иначе значение по умолчанию
    private val header: KpiDetailsData by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(HEADER) ?: KpiDetailsData.EMPTY
        // arguments?.get returns an untyped value, so it is checked here. If there are no
        // arguments or no entry, EMPTY is used instead. An entry of another type under this key
        // throws instead of being silently cast.
        if (value !is KpiDetailsData) {
            throw ClassCastException("Property $HEADER has different class type")
        }
        value
    }
    private val period: Period by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(PERIOD) ?: Period.create()
        if (value !is Period) {
            throw ClassCastException("Property $PERIOD has different class type")
        }
        value
    }

    companion object {

        private val TAG = KpiDetailsFragment::class.java.name
        /**
         * The argument keys are prefixed with the fully qualified class name, for example "<class
         * name>.PERIOD".
         */
        private val PERIOD = "${TAG}.PERIOD"
        private val HEADER = "${TAG}.HEADER"

        /**
         * Создаёт фрагмент с [period] и  [header].
         */
        fun createFragment(
            begin: Date,
            end: Date,
            header: KpiDetailsData,
            needAddDefaultTopPadding: Boolean = false
        ): KpiDetailsFragment = KpiDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PERIOD, Period(begin.toCalendar(), end.toCalendar()))
                putParcelable(HEADER, header)
                // This flag is stored under a bare literal key, unlike PERIOD and HEADER. Any
                // reader must use the exact same string.
                putBoolean("needAddDefaultTopPadding", needAddDefaultTopPadding)
            }
        }
    }

    /**
     * This has to match the id given to the root LinearLayout in inflateFragmentView, or the
     * padding target is not found.
     */
    override var rootContainerForTopPadding: Int? = R.id.motivation_kpi_registry_ll

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading header and period here goes through the delegates, so createFragment's arguments
        // must already be set. This call also fills the lateinit viewModel before any view is
        // created.
        DaggerKpiDetailsComponent.factory().create(this, header, period, MotivationPlugin.getSingletonComponent()).inject(this)
    }

    /**
     * Swipe-back is turned off on tablets and kept on phones.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateFragmentView(requireContext(), container, savedInstanceState)
    }

    private fun inflateFragmentView(
        inflaterContext: Context,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar is inflated with the toolbar-styled context. The same header color is
        // applied to the root and to the toolbar, so they look seamless.
        val toolbarContext = themedContext(ru.gardetra.sbis.design.R.attr.globalToolbarStyle)
        val color = BackgroundColor.HEADER.getValue(toolbarContext)
        return LinearLayout(inflaterContext).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            id = R.id.motivation_kpi_registry_ll
            setBackgroundColor(color)
            addView(
                MotivationToolbarViewBinding.inflate(LayoutInflater.from(toolbarContext), container, false).apply {
                    root.setBackgroundColor(color)
                    viewModel = this@KpiDetailsFragment.viewModel
                    lifecycleOwner = viewLifecycleOwner
                }.root
            )

            addView(
                ListRefreshableListScreenBinding.inflate(LayoutInflater.from(inflaterContext), this, false).apply {
                    viewModel = this@KpiDetailsFragment.viewModel
                    lifecycleOwner = viewLifecycleOwner
                    // This removes the list's first item decoration, so the list must already have
                    // at least one decoration when it is inflated.
                    listWithProgressAndStub.listScreen.listSbisList.removeItemDecorationAt(0)
                }.root
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission triggers a system back press. Because the observer is tied to
        // viewLifecycleOwner, it stops once the view is destroyed.
        viewModel.navigateBackCommand.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
