/*
 * Shows a paged table of attachments for one entity inside a host activity. The toolbar shows the
 * entity's name and closes the activity on tap. The fragment arguments carry a parcelable list
 * config and a name. A list component is built lazily from that config, gets its initial params in
 * onCreate, and then feeds the list view both as data source and as every callback. When the
 * initial entity is a local folder, the toolbar gains a details button, and event subscriptions
 * rename the title or close the activity; these last until onDestroy, while the binding is cleared
 * in onDestroyView.
 */
package ru.gardetra.sbis.attachments.attachment_list

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.EnumSet
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefListStubFactory
import ru.gardetra.sbis.attachments.base.data.event.AttachmentDeletedEvent
import ru.gardetra.sbis.attachments.base.data.event.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments.databinding.AttachmentsListViewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentSetting
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentViewPattern
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeItemType
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFileVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableFolderVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVMMapper
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet

/**
 * Фрагмент для встраивания в viewer аттачей.
 */
open class AttachmentListViewerFragment : BaseFragment() {

    /**
     * Holds the folder event subscriptions for the whole fragment lifetime rather than the view's,
     * so it is disposed only in onDestroy.
     */
    private val fullLifecycleDisposable = CompositeDisposable()

    /**
     * Reads the arguments once; requireArguments throws if the fragment was built without
     * arguments. Because the same Bundle is kept, writes made by setEntityName stay in the
     * fragment arguments.
     */
    val args: Bundle by lazy {
        requireArguments()
    }

    val listComponentConfig: DefAttachmentListComponentConfig by lazy {
        // The !! throws when the config key is absent; createArgs always puts it.
        args.getParcelable<DefAttachmentListComponentConfig>(LIST_COMPONENT_CONFIG_ARG_KEY)!!
    }

    /**
     * Created on first access, which happens in onCreate; the factory receives this fragment, a
     * setting with a default stub factory, and the config.
     */
    val attachmentListComponent: DefAttachmentListComponent by lazy {
        AttachmentsPlugin.attachmentListComponentFactory.createDefAttachmentListComponent(
            this,
            DefAttachmentListComponentSetting(
                listStubFactory = DefListStubFactory()
            ),
            listComponentConfig
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * late events do nothing once the view is gone.
     */
    private var binding: AttachmentsListViewerFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the initial params before any view exists, so the component is set up before
        // onViewCreated binds it to the list view.
        attachmentListComponent.setParams(listComponentConfig.initialParams)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AttachmentsListViewerFragmentBinding.inflate(inflater)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same component instance is passed for search, item clicks, swipe deletion, the
        // registry, swipe actions, uploads and image clicks, and every swipe item type is allowed.
        // The trailing null fills the last positional parameter.
        binding?.apply {
            toolbar.leftText.text = entityName
            toolbar.leftPanel.setOnClickListener { finish() }
            val context = requireContext().applicationContext as Application
            attachmentListView.configure(
                pagedList = attachmentListComponent.collectionVM,
                itemVMFactory = AttachmentTableItemVMMapper(
                    fileMapper = AttachmentTableFileVMMapper(
                        context,
                        AttachmentsPlugin.commonSingletonComponent.get().themedContext,
                        AttachmentPreviewSourcesFactory(requireContext())
                    ),
                    folderMapper = AttachmentTableFolderVMMapper(context)
                ),
                viewPattern = AttachmentListComponentViewPattern.Table(),
                searchListener = attachmentListComponent,
                allowPaging = true,
                itemCallback = attachmentListComponent,
                swipeDeletionCallback = attachmentListComponent,
                attachmentsRegistry = attachmentListComponent,
                swipeConfig = AttachmentSwipeConfig(
                    allowedSwipeActions = EnumSet.allOf(AttachmentSwipeItemType::class.java),
                    swipeCallback = attachmentListComponent
                ),
                uploadObserver = attachmentListComponent,
                imageClickListener = attachmentListComponent,
                null
            )
        }

        (listComponentConfig.initialParams.entity as? DefAttachmentListEntity.LocalFolder)?.run {
            // Only local folders get the details button and event tracking; other entity types
            // show just the name and the back action.
            initFolderDetailsFeature(this)
        }
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment stops referencing the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        fullLifecycleDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Falls back to an empty string when no name was stored.
     */
    private val entityName: String
        get() = args.getString(ENTITY_NAME_KEY, "")

    /**
     * Writes the name back into the arguments, so a renamed title is shown again when the view is
     * recreated.
     */
    private fun setEntityName(name: String) {
        args.putString(ENTITY_NAME_KEY, name)
    }

    private fun initFolderDetailsFeature(folder: DefAttachmentListEntity.LocalFolder) {
        binding?.let {
            // Built from the folder's local, redaction and service ids; the event filters below
            // compare only its local ids.
            val entityUuid = AttachmentId(
                localUuid = folder.localId,
                redactionUuid = folder.localRedactionId,
                serviceUuid = folder.id
            )
            val onToolbarIconClick = { showFolderDetails(folder.blObjectName, entityUuid) }
            it.toolbar.apply {
                rightPanel2.visibility = View.VISIBLE
                rightIcon2.visibility = View.VISIBLE
                rightIcon2.text = SbisMobileIcon.Icon.smi_yet.character.toString()
                rightPanel2.setOnClickListener { onToolbarIconClick() }
            }
            val attachmentEventManager = AttachmentsPlugin.diComponent.attachmentEventManager()
            // The size check stops the subscriptions from doubling when onViewCreated runs again
            // after view recreation, since the disposable is cleared only in onDestroy. Both
            // streams filter by type, switch to the main thread, then keep only events for this
            // folder. A rename must match by local ids, while a deletion must list the folder's
            // local uuid.
            if (fullLifecycleDisposable.size() == 0) fullLifecycleDisposable.addAll(
                attachmentEventManager.eventSubject
                    .filter { event -> event is AttachmentRenamedEvent }
                    .cast(AttachmentRenamedEvent::class.java)
                    .share()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { event -> entityUuid.equalsByLocalIds(event.id) }
                    .subscribe {
                        // Updates the toolbar and the stored name; if the view is gone, only the
                        // stored name changes.
                        onEntityRenamed(it.newName)
                    },
                attachmentEventManager.eventSubject
                    .filter { event -> event is AttachmentDeletedEvent }
                    .cast(AttachmentDeletedEvent::class.java)
                    .share()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { event -> event.localIds.contains(entityUuid.localUuid) }
                    .subscribe {
                        // Deleting the shown folder closes the whole host activity, not just this
                        // fragment.
                        finish()
                    }
            )
        }
    }

    private fun onEntityRenamed(newName: String) {
        binding?.toolbar?.leftText?.text = newName
        setEntityName(newName)
    }

    private fun finish() {
        // requireActivity throws if the fragment is no longer attached.
        requireActivity().finish()
    }

    private fun showFolderDetails(folderName: String, folderId: AttachmentId) {
        // Checking pending transactions as well as added fragments keeps rapid taps from stacking
        // several bottom sheets under the same tag.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_DETAILS_FRAGMENT_TAG)) {
            // The sheet uses the config's allowed actions, no external sources, no custom style
            // and a default delete service.
            ContainerBottomSheet()
                .setContentCreator(
                    AttachmentDetailsFragment.Creator(
                        attachmentDetailsArgs = AttachmentDetailsArgs(
                            attachmentId = folderId,
                            title = folderName,
                            allowedActions = listComponentConfig.allowedActions,
                            externalEntitySources = emptyList(),
                            attachmentDetailsStyle = null,
                            attachmentDeleteService = DefAttachmentDeleteService()
                        )
                    )
                )
                .show(childFragmentManager, ATTACHMENT_DETAILS_FRAGMENT_TAG)
        }
    }

    companion object {

        private const val LIST_COMPONENT_CONFIG_ARG_KEY = "list_component_config_arg_key"
        private const val ENTITY_NAME_KEY = "entity_name_key"
        private const val ATTACHMENT_DETAILS_FRAGMENT_TAG = "attachment_details_fragment_tag"

        fun newInstance(listComponentConfig: DefAttachmentListComponentConfig): Fragment =
            AttachmentListViewerFragment().apply {
                // Callers should build the fragment here, or use createArgs, so that the lazy
                // properties find their keys.
                arguments = createArgs(listComponentConfig)
            }

        fun createArgs(listComponentConfig: DefAttachmentListComponentConfig): Bundle =
            Bundle().apply {
                putParcelable(LIST_COMPONENT_CONFIG_ARG_KEY, listComponentConfig)
                // The initial title is the entity's name from the config; later renames overwrite
                // this key.
                putString(ENTITY_NAME_KEY, listComponentConfig.initialParams.entity.name)
            }
    }
}
