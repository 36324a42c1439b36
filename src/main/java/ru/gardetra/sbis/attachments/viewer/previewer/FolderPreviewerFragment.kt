/*
 * Shows a preview screen for a folder attachment: a folder icon and one floating button that, when
 * tapped, opens the folder's contents in AttachmentListViewerActivity sorted by name. Arguments
 * are attached by newInstance through initArgs and are read from args only at tap time, in
 * openFolder. The view binding is created in onCreateView and cleared in onDestroyView, so binding
 * may be used only between those two calls.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerActivity
import ru.gardetra.sbis.attachments.databinding.AttachmentsFolderPreviewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class FolderPreviewerFragment : AttachmentPreviewerFragment<FolderPreviewerArgs>() {

    private var _binding: AttachmentsFolderPreviewerFragmentBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableImmersiveMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = AttachmentsFolderPreviewerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment, which can outlive its view, keeps no reference to the
        // destroyed view hierarchy.
        _binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.attachmentsFolderIcon.setSabyIcon(SabyIcon.Icon.tFFolder)
        // The lambda runs on each tap, so every tap rebuilds the intent from the current args.
        binding.attachmentsOpenBtnBar.addButton(
            FloatingButtonsBar.FloatingTextButton(
                BTN_ID,
                getString(R.string.attachments_folder_previewer_open_btn_text),
                true
            ) { openFolder() }
        )
    }

    /**
     * The cloud object name carried by the id takes precedence over the blObjectName from the
     * args.
     */
    private fun openFolder() {
        args.run {
            // Copied to a local so the null check below smart-casts it, since a property read
            // through another object cannot be smart-cast.
            val catalogId = id.catalogId
            // Both ids must be present; diskUuid is only checked here and is not passed into the
            // entity.
            if (id.diskUuid != null && catalogId != null) {
                startActivity(
                    AttachmentListViewerActivity.newAttachmentListViewerIntent(
                        requireContext(),
                        AttachmentListViewerConfig(
                            listConfig = DefAttachmentListComponentConfig(
                                allowedActionResolver = allowedActionResolver,
                                initialParams = DefAttachmentListParams(
                                    entity = DefAttachmentListEntity.LocalFolder(
                                        catalogId = catalogId,
                                        cloudObjectId = id.objectId,
                                        id = id.safeRequireLocalUuid(),
                                        localId = id.localId,
                                        localRedactionId = id.localRedactionId,
                                        blObjectName = id.cloudObjectName ?: blObjectName,
                                        name = name
                                    ),
                                    sortParams = AttachmentListSortParams(
                                        sortType = AttachmentListSortType.BY_NAME
                                    )
                                )
                            )
                        )
                    )
                )
            } else {
                // Only reached when diskUuid or catalogId is null, so tapping the button opens nothing.
                safeThrow(IllegalStateException("Folder id is null"))
            }
        }
    }

    companion object {

        /**
         * Id of the single button added to the bar in onViewCreated.
         */
        private const val BTN_ID = 1

        /**
         * Arguments are attached before the fragment is returned, so they are in place when the
         * caller shows it.
         */
        fun newInstance(args: FolderPreviewerArgs): Fragment {
            return FolderPreviewerFragment().also { it.initArgs(args) }
        }
    }
}
