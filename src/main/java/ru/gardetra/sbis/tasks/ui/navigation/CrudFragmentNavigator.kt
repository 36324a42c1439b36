/*
 * Reuses FragmentNavigator, passing all of its constructor arguments unchanged, but
 * getFragmentManager hands it a nested fragment manager instead of the activity's own.
 */
package ru.gardetra.sbis.tasks.ui.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.common.util.FragmentByTagFinder
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider

/**
 * В навигации используем childFragmentManager того фрагмента, который находится в активити по индексу 0
 */
class CrudFragmentNavigator(
    activity: FragmentActivity,
    @IdRes containerId: Int,
    fragmentFinderByTag: FragmentByTagFinder,
    personCardProvider: PersonCardProvider,
    contractorsCardFeature: ContractorsCardFeature,
    docOpener: DocOpener
) : FragmentNavigator(activity, containerId, fragmentFinderByTag, personCardProvider, contractorsCardFeature, docOpener) {

    /**
     * Resolved once, at construction. This throws if the activity holds no fragments yet, and a
     * later change of the fragment at index 0 is not picked up.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager.fragments[0].childFragmentManager

    override fun getFragmentManager(): FragmentManager {
        return fragmentManager
    }
}
