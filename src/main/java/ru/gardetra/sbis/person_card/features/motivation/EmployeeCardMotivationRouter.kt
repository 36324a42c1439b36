/*
 * Opens the motivation screens for one person inside a host fragment's child FragmentManager, with
 * fragments built by an optional MotivationFragmentsProvider. Every transaction is passed to
 * commandRunner, which a lifecycle observer resumes with the fragment's lifecycle and child
 * manager on ON_RESUME and pauses on ON_PAUSE. The main screen replaces the content of
 * firstContainerId, while the other screens are added over hostContainerId and pushed onto the
 * back stack, which onBackPressed pops. A bus subscription, live from ON_CREATE to ON_DESTROY,
 * opens salary details for each selected month period.
 */
package ru.gardetra.sbis.person_card.features.motivation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationFragmentsProvider
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter
import ru.gardetra.sbis.person_decl.motivation.ui.SelectedMonthPeriodEvent

/** Роутер для экрана зарплаты сотрудника. */
internal class EmployeeCardMotivationRouter(
    private val personUUID: UUID,
    private val motivationDependency: MotivationFragmentsProvider?,
    private val fragment: Fragment,
    private val commandRunner: BaseCommandRunner<Lifecycle>,
    private val firstContainerId: Int,
    @field:IdRes internal val hostContainerId: Int,
    private val bus: RxBus
) : MotivationRouter {

    /**
     * Bus subscription held between ON_CREATE and ON_DESTROY; reset to null after disposal.
     */
    private var selectMonthPeriodSub: Disposable? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                // Each SelectedMonthPeriodEvent pushes a salary detail screen for that event's
                // start and end dates.
                selectMonthPeriodSub = bus.subscribe(SelectedMonthPeriodEvent::class.java).subscribe { event -> showSalaryDetailScreen(event.periodStart, event.periodEnd) }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                selectMonthPeriodSub?.dispose()
                selectMonthPeriodSub = null
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun register() = commandRunner.resume(fragment.lifecycle, fragment.childFragmentManager)

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun unregister() = commandRunner.pause()
        })
    }

    /**
     * Consumes back only while an entry exists: after showStimulusScreen the count is 1, so the
     * entry is popped and true is returned, while with only the main screen the count is 0 and
     * false is returned.
     */
    override fun onBackPressed(): Boolean =
        if (fragment.childFragmentManager.backStackEntryCount > MIN_BACK_STACK_FRAGMENT_COUNT) {
            fragment.childFragmentManager.popBackStack()
            true
        } else false

    /**
     * The main screen is not added to the back stack, so back never pops it; a null provider or a
     * null fragment commits nothing.
     */
    override fun showMainScreen(needShowPrePaymentBanner: Boolean) = commandRunner.runCommandSticky { _: Lifecycle, manager: FragmentManager ->

        motivationDependency?.createMotivationSalaryForPerson(personUUID, needShowPrePaymentBanner)?.apply {
            manager.beginTransaction()
                .replace(firstContainerId, this, javaClass.canonicalName)
                .commit()
        }
    }

    override fun showPayoutsDetails() = showFragment {
        motivationDependency?.createPayoutsDetails()
    }

    override fun showSalaryDetailScreen(periodFrom: Date, periodTo: Date) = showFragment {
        motivationDependency?.createMotivationSalaryDetailScreen(periodFrom, periodTo, true)
    }

    override fun showStimulusScreen() = showFragment {
        motivationDependency?.createStimulus()
    }

    /**
     * The created fragment's canonical class name serves as both its tag and its back-stack entry
     * name.
     */
    private fun showFragment(create: () -> Fragment?) = commandRunner.runCommandSticky { _: Lifecycle, manager: FragmentManager ->
        create()?.apply {
            manager.beginTransaction()
                .add(hostContainerId, this, javaClass.canonicalName)
                .addToBackStack(javaClass.canonicalName)
                .commit()
        }
    }

    companion object {
        /**
         * Back-stack entry count that onBackPressed must exceed before it pops.
         */
        const val MIN_BACK_STACK_FRAGMENT_COUNT = 0
    }
}
