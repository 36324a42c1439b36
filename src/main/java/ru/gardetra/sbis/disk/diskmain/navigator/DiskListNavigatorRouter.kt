/*
 * Opens disk screens inside a fragment's child fragment manager. Every call runs through execute,
 * inherited from BaseRouter, which supplies the fragment. Both open calls share one transaction:
 * hide the visible child, add the new screen to the host container, and record the step on the
 * back stack, which popBackStack undoes.
 */
package ru.gardetra.sbis.disk.diskmain.navigator

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeParams
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.ui.fragments.DiskListFragment
import ru.gardetra.sbis.disk.move_attachment.DiskMoveAttachmentArgs
import ru.gardetra.sbis.disk.move_attachment.ui.DiskMoveAttachmentFragment
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер для открытия фрагментов.
 */
internal interface DiskListNavigatorRouter : Router<Fragment> {

    fun openDiskList(params: DiskListParams)

    fun openMove(params: DiskListParams, moveParams: AttachmentListMoveModeParams)

    fun popBackStack()

    class Default @Inject constructor() : BaseRouter<Fragment>(), DiskListNavigatorRouter {

        // The factory is called inside the execute block, so no screen is built unless that block
        // runs.
        private fun openScreen(screenFactory: () -> Fragment) {
            execute { fragment ->
                fragment.childFragmentManager.beginTransaction()
                    .apply {
                        // Takes the last child that is added and not hidden as the current screen.
                        // If none matches, for example on the first screen, nothing is hidden and
                        // only the add happens.
                        fragment.childFragmentManager.fragments.lastOrNull {
                            it.isAdded && !it.isHidden
                        }?.also { previousFragment ->
                            hide(previousFragment)
                        }
                        add(R.id.docview_disk_host_container, screenFactory())
                        // The unnamed back stack entry lets one popBackStack reverse both the add
                        // and the hide.
                        addToBackStack(null)
                    }
                    .commit()
            }
        }

        override fun openDiskList(params: DiskListParams) {
            openScreen {
                DiskListFragment.newInstance(
                    params = params,
                    hasPrevious = true
                )
            }
        }

        override fun openMove(params: DiskListParams, moveParams: AttachmentListMoveModeParams) {
            openScreen {
                DiskMoveAttachmentFragment.newInstance(
                    DiskMoveAttachmentArgs(
                        params = params,
                        moveParams = moveParams
                    )
                )
            }
        }

        override fun popBackStack() {
            execute { fragment ->
                fragment.childFragmentManager.popBackStack()
            }
        }

    }

}
