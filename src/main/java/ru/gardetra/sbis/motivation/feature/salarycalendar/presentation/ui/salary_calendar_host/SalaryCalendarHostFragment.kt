/*
 * Master-detail host for the salary calendar. It builds its SalaryHostComponent, takes its
 * ViewModel and MotivationRouter from that component, and turns the ViewModel's router commands
 * into navigation calls. The component is built lazily on first use, which happens in onAttach
 * through inject, so the lateinit viewModel is set before onViewCreated reads it. Back presses and
 * detail screens all go through the same router.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host

import android.content.Context
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.feature.salarycalendar.di.DaggerSalaryHostComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryHostComponent
import ru.gardetra.sbis.motivation.presentation.ui.host.navigation.MotivationHostRouter
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

class SalaryCalendarHostFragment : MasterDetailFragment(),
    MotivationRouter.HasMotivationRouter,
    FragmentBackPress {

    @Inject
    lateinit var viewModel: SalaryCalendarHostViewModel

    /**
     * The lazy delegate lets inject and getRouter share one component for this fragment instance.
     */
    private val component: SalaryHostComponent by lazy {
        DaggerSalaryHostComponent.factory().create(
            this,
            MotivationPlugin.singletonComponent
        )
    }

    override val motivationRouter: MotivationRouter by lazy {
        component.getRouter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun onBackPressed(): Boolean = motivationRouter.onBackPressed()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to the view. It stops when the view
        // is destroyed, and a new observer is added when the view is recreated.
        viewModel.routerCommand.observe(viewLifecycleOwner) { command ->
            when (command) {
                is SalaryCalendarHostRouterCommand.ShowSalaryDetail -> motivationRouter.showSalaryDetailScreen(
                    command.dateFrom,
                    command.dateTo
                )
                SalaryCalendarHostRouterCommand.ShowPayouts -> motivationRouter.showPayoutsDetails()
                SalaryCalendarHostRouterCommand.ShowStimulus -> motivationRouter.showStimulusScreen()
                // The safe cast makes RemoveDetail do nothing when the router is not a
                // MotivationHostRouter.
                SalaryCalendarHostRouterCommand.RemoveDetail -> (motivationRouter as? MotivationHostRouter)
                    ?.removeDetailFragment()
            }
        }
    }

    override fun createMasterFragment(): SalaryMasterContainerFragment {
        return SalaryMasterContainerFragment()
    }
}
