/*
 * Routes the CRM root screen. Common root navigation comes from the delegated RootRouter, by
 * default a RootRouterImpl built from the same container id, fragment manager, initial fragment
 * factory and closeWithoutChoice. On top of that, it opens a client folder in the container and
 * passes a chosen client to closeWithChoice.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.router

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.clients_common.router.RootRouter
import ru.gardetra.sbis.clients_common.router.RootRouterImpl
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Default implementation of [CrmRootRouter]
 */
class CrmRootRouterImpl(
    @IdRes private val viewId: Int,
    private val fragmentManager: FragmentManager,
    private val initialFragmentFactory: () -> Fragment,
    private val folderFragmentFactory: ((CrmClient.ClientFolder) -> Fragment)?,
    private var closeWithoutChoice: (() -> Unit)?,
    private var closeWithChoice: ((CrmClient.Client) -> Unit)?,
    router: RootRouter = RootRouterImpl(
        viewId,
        fragmentManager,
        initialFragmentFactory,
        closeWithoutChoice
    )
) : CrmRootRouter,
    RootRouter by router {

    private fun replaceFragment(fragment: Fragment) {
        // Adding the transaction to the back stack lets back navigation return to the previous
        // fragment.
        fragmentManager.beginTransaction()
            .replace(viewId, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun closeWithChoice(client: CrmClient.Client) {
        closeWithChoice?.invoke(client)
    }

    override fun showFolder(folder: CrmClient.ClientFolder) {
        // Nothing happens when no folder factory was supplied.
        folderFragmentFactory?.invoke(folder)?.run { replaceFragment(this) }
    }
}
