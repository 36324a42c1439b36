/*
 * Container for one folder screen. It keeps the folder UUID in its arguments, and
 * createInitialFragment reads the UUID back to build the folder list fragment. The container frame
 * id comes from the singleton component. Swipe-back is turned off here, and a child swipe that
 * cannot pop the stack is passed on to the activity.
 */
package ru.gardetra.sbis.knowledge.baselist.folder

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseFolderFragment
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.BaseContainerHierarchyFragment
import ru.gardetra.sbis.knowledge.util.SwipeBackHost
import ru.gardetra.sbis.socnet_common.router.allowPopBackStack

internal class KnowledgeBaseFolderContainerFragment :
    BaseContainerHierarchyFragment(),
    SwipeBackHost {

    override val containerId: Int =
        KnowledgeSingletonComponent.getInstance().containerIdProvider.getContainerFrameId()

    override fun swipeBackEnabled(): Boolean = false

    override fun createInitialFragment(arguments: Bundle): Fragment {
        // API 33 added the typed getSerializable; older versions use the untyped call plus a safe
        // cast, which yields null for a missing value or a wrong type.
        val folderUuid = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(KNOWLEDGE_FOLDER_UUID_KEY, UUID::class.java)
        } else {
            arguments.getSerializable(KNOWLEDGE_FOLDER_UUID_KEY) as? UUID
        }
        // The non-null assertion throws if the arguments hold no UUID under the key, as happens
        // when the fragment is not built through newInstance.
        return KnowledgeBaseFolderFragment.newInstance(folderUuid!!)
    }

    override fun onChildViewGoneBySwipe() {
        // When the child back stack cannot pop, the swipe closes the whole screen by notifying the
        // activity, but only if the activity implements the swipe listener.
        if (!childFragmentManager.allowPopBackStack()) {
            (requireActivity() as? SwipeBackLayout.SwipeBackListener)?.onViewGoneBySwipe()
        }
    }

    companion object {
        private const val KNOWLEDGE_FOLDER_UUID_KEY = "KNOWLEDGE_FOLDER_UUID_KEY"

        fun newInstance(folderUUID: UUID): KnowledgeBaseFolderContainerFragment =
            KnowledgeBaseFolderContainerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KNOWLEDGE_FOLDER_UUID_KEY, folderUUID)
                }
            }
    }
}
