/*
 * Carries out navigation for the file list screen by passing a lambda to the inherited execute,
 * which hands it a Fragment. The lambdas finish the host activity, open child dialogs in the
 * fragment's childFragmentManager, or start a viewer activity. The two child screens are guarded
 * by tags, so each is opened only when its tag is not already present.
 */
package ru.gardetra.sbis.disk.diskmain.ui.list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerFactory
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.folder_menu.ui.DiskFolderMenuArgs
import ru.gardetra.sbis.disk.folder_menu.ui.DiskFolderMenuFragment
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Роутер экрана списка файлов.
 * Предоставляет способы переходов на другие экраны.
 *
 */
internal class DiskListRouterImpl(
    private val knowledgeViewerFactory: KnowledgeBaseViewerFactory,
) : BaseRouter<Fragment>(), DiskListRouter {

    /**
     * activity is null when the fragment is detached, and finish is then skipped.
     */
    override fun close() {
        execute { fragment ->
            fragment.activity?.finish()
        }
    }

    override fun showAttachmentDetails(args: AttachmentDetailsArgs) {
        // The same tag is used for the check and for the show call, so the guard matches exactly
        // what this call adds.
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_DETAILS_FRAGMENT_TAG)) {
                DiskPlugin.diComponent.attachmentDetailsFeature
                    .showAttachmentDetails(fragment.childFragmentManager, args, ATTACHMENT_DETAILS_FRAGMENT_TAG)
            }
        }
    }

    override fun showFolderMenuScreen(args: DiskFolderMenuArgs) {
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(FOLDER_MENU_FRAGMENT_TAG)) {
                DiskFolderMenuFragment.show(fragment.childFragmentManager, args, FOLDER_MENU_FRAGMENT_TAG)
            }
        }
    }

    override fun showKnowledgeViewer(args: KnowledgeBaseViewerArgs) {
        // requireContext throws if the fragment has no context at this point.
        execute { fragment ->
            val intent = knowledgeViewerFactory.createKnowledgeViewerIntent(fragment.requireContext(), args)
            fragment.startActivity(intent)
        }
    }

    /**
     * Each tag serves as both the guard key and the fragment tag for its screen. Because the
     * values differ, the details screen and the folder menu do not block each other.
     */
    companion object {
        private const val ATTACHMENT_DETAILS_FRAGMENT_TAG = "DiskListRouter.ATTACHMENT_DETAILS_FRAGMENT"
        private const val FOLDER_MENU_FRAGMENT_TAG = "DiskListRouter.FOLDER_MENU_FRAGMENT"
    }
}
