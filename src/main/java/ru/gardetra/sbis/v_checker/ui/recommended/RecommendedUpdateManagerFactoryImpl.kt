/*
 * Creates a new recommended-update manager on every call, all sharing the interactor given at
 * construction.
 */
package ru.gardetra.sbis.v_checker.ui.recommended

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManager
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory
import ru.gardetra.sbis.v_checker.domain.VersionInteractor

/** @SelfDocumented */
internal class RecommendedUpdateManagerFactoryImpl(
    private val interactor: VersionInteractor
) : RecommendedUpdateManagerFactory {

    /**
     * Uses the given lifecycle owner and fragment manager as they are.
     */
    override fun create(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager
    ): RecommendedUpdateManager = RecommendedUpdateManagerImpl(
        owner = lifecycleOwner,
        fragmentManager = fragmentManager,
        interactor = interactor
    )

    /**
     * Uses the activity both as lifecycle owner and, through supportFragmentManager, as the source
     * of the fragment manager.
     */
    override fun create(activity: AppCompatActivity): RecommendedUpdateManager = RecommendedUpdateManagerImpl(
        owner = activity,
        fragmentManager = activity.supportFragmentManager,
        interactor = interactor
    )
}
