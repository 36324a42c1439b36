/*
 * Navigates inside the external host fragment by stacking screens in its child fragment manager.
 * Each show method wraps fragment creation in a lambda and hands it to the command runner as a
 * sticky command. The runner receives the host's lifecycle and child manager on every ON_RESUME
 * and is paused on ON_PAUSE. Back presses pop that stack but always leave its bottom entry.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.Date
import ru.gardetra.sbis.motivation.feature.month.view.MonthHostPagerFragment
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

/**
 * @property fragment фрагмент во который происходит навигация
 * @property commandRunner [BaseCommandRunner]
 * @property hostContainerId id контейнера, для отображения дочирнего фрагмента
 * @property needAddDefaultTopPadding признак необходимости показывать отступ сверху
 * @property needShowInternalToolbar нужно ли показывать Toolbar с название фрагмента
 *
 * Роутер для [HostExternalFragment]
 * Инициализирует [BaseCommandRunner]
 * Управляет backstack фрагментов во внутреннем фрагментменеджере
 *
 */
internal class ExternalMotivationRouter(
		private val fragment: Fragment,
		private val commandRunner: BaseCommandRunner<Lifecycle>,
		private val hostContainerId: Int,
		private val needAddDefaultTopPadding: Boolean = false,
		private val needShowInternalToolbar: Boolean,
		private val userName: String,
		private val userDepartment: String,
		private val userImageURL: String
): MotivationRouter {

	init {
		// This observer is the only place where the router hands the runner a fragment manager, so
		// it must be registered when the router is constructed.
		fragment.lifecycle.addObserver(object : LifecycleObserver {
			@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
			fun register() {
				// The child manager is passed rather than the activity's, so the screens are
				// nested inside the host fragment.
				commandRunner.resume(
						fragment.lifecycle,
						fragment.childFragmentManager
				)
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
			fun unregister() {
				commandRunner.pause()
			}
		})
	}

	override fun showMainScreen(needShowPrePaymentBanner: Boolean) {
		showFragment {
			// Only this screen receives the user name, department, image URL and toolbar flag; the
			// other screens get at most the top-padding flag.
			SalaryCalendarFragment.newInstance(
					showPrePaymentBanner = needShowPrePaymentBanner,
					needAddDefaultTopPadding = needAddDefaultTopPadding,
					userName = userName,
					userDepartment = userDepartment,
					userImageURL = userImageURL,
					needShowInternalToolbar = needShowInternalToolbar
			)
		}
	}

	override fun showSalaryDetailScreen(periodFrom: Date, periodTo: Date) {
		showFragment {
			// The employment number is always shown here, while MotivationHostRouter shows it only
			// on non-tablets.
			MonthHostPagerFragment.createFragment(
					startPeriod = periodFrom,
					endPeriod = periodTo,
					isShowEmploymentNumber = true,
					needAddDefaultTopPadding = needAddDefaultTopPadding
			)
		}
	}

	override fun showPayoutsDetails() {
		showFragment {
			PayoutsFragment()
		}
	}

	override fun showStimulusScreen() {
		showFragment {
			StimulusFragment()
		}
	}

	/**
	 * Позволяет перейти к предыдущему фрагменту если это возможно.
	 * @return true, если обработка произведена.
	 */
	override fun onBackPressed(): Boolean {
		// The first screen is also on the back stack. With one entry, 1 is not above 1, so false
		// lets the caller handle back. With three entries, the top one is popped and two remain.
		return if (fragment.childFragmentManager.backStackEntryCount > MIN_BACK_STACK_FRAGMENT_COUNT) {
			fragment.childFragmentManager.popBackStack()
			true
		} else {
			false
		}
	}

	private fun showFragment(create: () -> Fragment) {
		// The lifecycle argument is unused. create() runs inside the command, so the fragment is
		// built only when the runner executes it.
		commandRunner.runCommandSticky { lifecycle: Lifecycle?, fragmentManager: FragmentManager ->
			val newFragment = create()
			// Screens are added over earlier ones rather than replacing them. The canonical class
			// name is both the tag and the back-stack name, so showing one screen twice gives two
			// entries with the same tag.
			fragmentManager.beginTransaction()
					.add(
							hostContainerId,
							newFragment,
							newFragment.javaClass.canonicalName
					)
					.addToBackStack(
							newFragment.javaClass.canonicalName
					)
					.commit()
		}
	}

	private companion object {

		private const val MIN_BACK_STACK_FRAGMENT_COUNT = 1

	}
}
