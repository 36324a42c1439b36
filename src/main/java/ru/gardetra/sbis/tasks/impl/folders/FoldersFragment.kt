/*
 * Shows a folder-picker list inside a movable dialog. newInstance wraps a Creator, and the Creator
 * packs the registry type, the optional selected folder UUID and the owner face UUID into the
 * fragment's arguments. The fragment builds its Dagger component in onCreate and takes the view
 * model from it in onViewCreated. Each result from the view model reloads the adapter. A
 * FolderPicked action is passed to the fragment that hosts the dialog, and then the dialog is
 * dismissed. The component exists from onCreate to onDestroy, and the binding exists from
 * onCreateView to onDestroyView.
 */
package ru.gardetra.sbis.tasks.impl.folders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentFoldersSelectionBinding

internal class FoldersFragment : BaseFragment() {
    /**
     * Read lazily because FoldersModule reads these three values while building the view model
     * factory; the !! throws if the arguments lack this key.
     */
    internal val registryType by lazy { requireArguments().getParcelable<RegistryType>(ARG_REGISTRY_TYPE)!! }

    /**
     * Null when nothing was preselected, because Creator only puts this key for a non-null UUID
     * and the safe cast turns a missing key into null.
     */
    internal val selectedFolderUuid by lazy { requireArguments().getSerializable(ARG_SELECTED_FOLDER_UUID) as? UUID }

    /**
     * Unlike the folder UUID, this is a hard cast, so it throws if the key is absent; Creator
     * always puts it.
     */
    internal val selectedFolderOwnerFaceUuid by lazy { requireArguments().getSerializable(ARG_SELECTED_FOLDER_OWNER_FACE_UUID) as UUID }

    private var binding: TasksImplFragmentFoldersSelectionBinding? = null
    private var component: FoldersComponent? = null

    /**
     * Null before onCreateView, after onDestroyView, or if the list holds some other adapter; in
     * those cases callers using ?. drop the update.
     */
    private val adapter get() = binding?.tasksImplFoldersSelectionList?.adapter as? FoldersAdapter

    /**
     * Parcelable so the dialog container can keep the arguments and call createFragment later to
     * build the content fragment.
     */
    @Parcelize
    class Creator(
        private val registryType: RegistryType,
        private val selectedFolderUuid: UUID?,
        private val selectedFolderOwnerFaceUUID: UUID
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment = FoldersFragment().apply {
            arguments = Bundle().also {
                it.putParcelable(ARG_REGISTRY_TYPE, registryType)
                selectedFolderUuid?.let { uuid -> it.putSerializable(ARG_SELECTED_FOLDER_UUID, uuid) }
                it.putSerializable(ARG_SELECTED_FOLDER_OWNER_FACE_UUID, selectedFolderOwnerFaceUUID)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which dereferences component with !!.
        component = DaggerFoldersComponent.factory().create(findDependenciesHolder().tasksComponent, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TasksImplFragmentFoldersSelectionBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            tasksImplFoldersSelectionList.apply {
                // A zero add duration makes reloaded rows appear at once instead of animating in.
                itemAnimator!!.addDuration = 0L
                adapter = FoldersAdapter()
                val decoration = ContextCompat.getDrawable(
                    requireContext(), ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider
                )
                // The same divider drawable is given both in the FolderItemViewModel entry and as
                // the second argument.
                addItemDecoration(ItemTypeSpecificDecoration(
                    listOf(ItemsDecorationData(listOf(FolderItemViewModel::class.java), decoration)),
                    decoration
                ))
            }
        }
        component!!.foldersViewModel.apply {
            action.setHandler { action ->
                if (action is FolderPicked) {
                    (parentFragment as? ContainerMovableDialogFragment)?.let {
                        (it.parentFragment as? FolderSelectedListener)?.onFolderSelected(action.folderUuid)
                        // The state-loss variant avoids an exception if the host's state has
                        // already been saved.
                        it.dismissAllowingStateLoss()
                    }
                }
            }

            // showContent runs on every result, including ones that are not FoldersUpdateSuccess,
            // so the container leaves its waiting state even when nothing is reloaded.
            result.observe(viewLifecycleOwner) { result ->
                if (result is FoldersUpdateSuccess) {
                    adapter?.reload(result.items)
                }
                (parentFragment as? Container.Showable)?.showContent()
            }
        }
    }

    companion object {
        private const val ARG_REGISTRY_TYPE = "ARG_REGISTRY_TYPE"
        private const val ARG_SELECTED_FOLDER_UUID = "ARG_SELECTED_FOLDER_UUID"
        private const val ARG_SELECTED_FOLDER_OWNER_FACE_UUID = "ARG_SELECTED_FOLDER_OWNER_FACE_UUID"

        fun newInstance(
            registryType: RegistryType,
            selectedFolderUuid: UUID?,
            selectedFolderOwnerFaceUuid: UUID
        ): ContainerMovableDialogFragment {

            // FitToContent sizes the expanded panel to the list's height.
            return ContainerMovableDialogFragment.Builder()
                .setContentCreator(Creator(registryType, selectedFolderUuid, selectedFolderOwnerFaceUuid))
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setDefaultHeaderPaddingEnabled(true)
                .instant(false)
                .build()
        }
    }
}
