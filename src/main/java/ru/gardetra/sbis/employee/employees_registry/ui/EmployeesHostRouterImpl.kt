/*
 * Carries out host navigation by handing fragment transactions to a command runner tied to the
 * registry fragment. A lifecycle observer resumes the runner with the fragment's lifecycle and
 * child fragment manager on ON_RESUME, and pauses it on ON_PAUSE. Every route goes through
 * runCommandSticky and uses the fragment manager the runner supplies. Each route builds an
 * EmployeesFragment and puts it in the registry container, tagged with the EmployeesFragment
 * simple name. The routes differ in add versus replace, slide direction, back-stack use and
 * whether the commit is synchronous.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.design.R as DesignR

internal class EmployeesHostRouterImpl(
    private val commandRunner: BaseCommandRunner<Lifecycle>,
    private val fragment: EmployeesRegistryFragment
) : EmployeesHostRouter {

    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun register() {
                // The child fragment manager passed here is the one each command below receives.
                commandRunner.resume(fragment.lifecycle, fragment.childFragmentManager)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun unregister() {
                commandRunner.pause()
            }
        })
    }

    /**
     * A null model shows the root list with no animation and no back-stack entry. A folder model
     * slides in from the right and goes on the back stack, so Back pops it. The fragment is added
     * on top of any existing one, and the commit is asynchronous.
     */
    override fun changeEmployeeFolderFragment(employeeFolderModel: EmployeeFolderModel?) {
        commandRunner.runCommandSticky { _, fragmentManager ->
            val transaction = fragmentManager.beginTransaction()

            val employeesFragment: EmployeesFragment?

            if (employeeFolderModel == null) {
                employeesFragment = EmployeesFragment.newInstance()
            } else {
                employeesFragment =
                    EmployeesFragment.newInstance(employeeFolderModel, false)
                transaction.setCustomAnimations(
                    DesignR.anim.right_in,
                    DesignR.anim.left_out,
                    DesignR.anim.left_in,
                    DesignR.anim.right_out
                )
                transaction.addToBackStack(null)
            }
            transaction.add(
                R.id.employees_registry_container,
                employeesFragment,
                EmployeesFragment::class.java.simpleName
            )
                .commit()
        }
    }

    /**
     * A model without a uuid is treated like null and builds the root list; otherwise true is
     * passed to newInstance, as in restoreEmployeeFolderFragment.
     */
    override fun previousEmployeeFolderFragment(employeeFolderModel: EmployeeFolderModel?) {
        commandRunner.runCommandSticky { _, fragmentManager ->
            val employeesFragment: EmployeesFragment =
                if (employeeFolderModel?.uuid == null)
                    EmployeesFragment.newInstance()
                else
                    EmployeesFragment.newInstance(employeeFolderModel, true)

            val transaction = fragmentManager.beginTransaction()
            // The backward slide is used for both the enter pair and the pop pair.
            transaction.setCustomAnimations(
                DesignR.anim.left_in,
                DesignR.anim.right_out,
                DesignR.anim.left_in,
                DesignR.anim.right_out
            )
            // Replace removes whatever is in the container and adds no back-stack entry; commitNow
            // applies it synchronously inside the command.
            transaction.replace(
                R.id.employees_registry_container,
                employeesFragment,
                EmployeesFragment::class.java.simpleName
            ).commitNow()
        }
    }

    /**
     * Uses the forward animations of changeEmployeeFolderFragment but adds no back-stack entry,
     * and commits synchronously.
     */
    override fun restoreEmployeeFolderFragment(employeeFolderModel: EmployeeFolderModel) {
        commandRunner.runCommandSticky { _, fragmentManager ->

            val transaction = fragmentManager.beginTransaction()

            val employeesFragment = EmployeesFragment.newInstance(employeeFolderModel, true)
            transaction.setCustomAnimations(
                DesignR.anim.right_in,
                DesignR.anim.left_out,
                DesignR.anim.left_in,
                DesignR.anim.right_out
            )
            transaction.add(
                R.id.employees_registry_container,
                employeesFragment,
                EmployeesFragment::class.java.simpleName
            )
                .commitNow()
        }
    }
}
