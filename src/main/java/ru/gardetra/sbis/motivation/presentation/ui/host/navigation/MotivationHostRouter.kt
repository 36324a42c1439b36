/*
 * Routes screens for the salary calendar host fragment. Payouts and stimulus always open in the
 * host's detail area. The salary detail opens there on tablets and otherwise in an overlay holder
 * found from the fragment. The command runner is tied to the host's lifecycle once, in init.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.util.Date
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.motivation.feature.month.view.MonthHostPagerFragment
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment
import ru.gardetra.sbis.motivation.presentation.utils.initCommandRunner
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.person_decl.motivation.ui.findFragmentOverlayHolder
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

/**
 * @property fragment фрагмент во который происходит навигация
 * @property commandRunner [BaseCommandRunner]
 *
 * Роутер для [SalaryCalendarHostFragment]
 * Инициализирует [BaseCommandRunner]
 * Управляет backstack фрагментов во внутреннем фрагментменеджере
 *
 */
internal class MotivationHostRouter(
		private val commandRunner: BaseCommandRunner<Lifecycle>,
		private val fragment: SalaryCalendarHostFragment
) : MotivationRouter {

	init {
		initCommandRunner(fragment.lifecycle, commandRunner, fragment)
	}

	override fun showMainScreen(needShowPrePaymentBanner: Boolean) {
		// Отрисовка уже осуществляется в контейнере
	}

	override fun showSalaryDetailScreen(periodFrom: Date, periodTo: Date) {

		// isShowEmploymentNumber is true only on non-tablets.
		fun createMonthHostPagerFragment(needAddDefaultTopPadding: Boolean): Fragment {
			return MonthHostPagerFragment.createFragment(
					startPeriod = periodFrom,
					endPeriod = periodTo,
					isShowEmploymentNumber = !fragment.isTablet(),
					needAddDefaultTopPadding = needAddDefaultTopPadding
			)
		}

		// On phones, nothing is shown if no overlay holder is found; the holder's own padding flag
		// is used, while tablets always pass false.
		if (fragment.isTablet()) fragment.showDetailFragment(createMonthHostPagerFragment(false))
		else fragment.findFragmentOverlayHolder()
				?.let { it.showFragment(createMonthHostPagerFragment(it.needAddDefaultTopPadding)) }
	}

	override fun showPayoutsDetails() {
		fragment.showDetailFragment(PayoutsFragment())
	}

	override fun showStimulusScreen() {
		fragment.showDetailFragment(StimulusFragment())
	}

	/**
	 * Позволяет перейти к предыдущему фрагменту если это возможно.
	 * @return true, если обработка произведена.
	 */
	override fun onBackPressed(): Boolean {
		return when {
			// When the child stack has entries, back is routed through the activity's dispatcher
			// so that its registered callbacks run, and true is returned without checking the
			// result.
			fragment.childFragmentManager.backStackEntryCount > 0 -> {
				fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
				true
			}
			else -> fragment.childFragmentManager.fragments.lastOrNull()
					?.let {
						// Otherwise only a last child implementing FragmentBackPress decides; no
						// children or any other type yields false.
						if (it is FragmentBackPress) it.onBackPressed()
						else false
					}
					?: false
		}
	}

	/**
	 * Lets holders of the router remove the detail fragment without a reference to the host
	 * fragment.
	 */
	fun removeDetailFragment() {
		fragment.removeDetailFragment()
	}
}
