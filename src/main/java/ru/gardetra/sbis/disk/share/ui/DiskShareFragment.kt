/*
 * Builds the screen for sharing files into a disk folder and wires a folder-picker list, a share
 * store and a controller together in onCreate. Args decide which view class onCreateView inflates,
 * which upload handler the store gets and which MVI view the controller renders into, so each view
 * factory casts the inflated view to the class that matches the same variant. The folder picker's
 * list gets an extra round share button whose clicks and visibility are both driven by the
 * controller. The controller field is set only at the end of onCreate, and the menu delegate, back
 * press and share button all go through it and do nothing while it is null.
 */
package ru.gardetra.sbis.disk.share.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentCategory
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentSetting
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.common.util.bridge.create
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.common.UploadStateObserverDelegate
import ru.gardetra.sbis.disk.decl.share.DiskShareConfig
import ru.gardetra.sbis.disk.decl.share.DiskShareSettings
import ru.gardetra.sbis.disk.decl.share.DiskShareTarget
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubFactory
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubMode
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetStore
import ru.gardetra.sbis.disk.select_target.store.DiskListTarget
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetConfig
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetController
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetMviView
import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetMviViewImpl
import ru.gardetra.sbis.disk.select_target.ui.views.DiskListSelectTargetListView
import ru.gardetra.sbis.disk.share.store.DiskShareStore
import ru.gardetra.sbis.disk.share.store.impl.ImmediateDoneHandler
import ru.gardetra.sbis.disk.share.store.impl.WaitForUploadsHandler
import ru.gardetra.sbis.disk.share.ui.views.DiskShareFeatureView
import ru.gardetra.sbis.disk.share.ui.views.DiskShareView
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuContent
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuDelegate

/**
 * Фрагмент (экран) шаринга файлов в `Диск`.
 */
internal class DiskShareFragment : BaseFragment(), ShareMenuContent, Content {

    /**
     * Args are stored as one Parcelable under a single key, so they are restored along with the
     * fragment's arguments.
     */
    companion object {
        private const val ARGS_KEY = "DiskShareFragment.ARGS"

        /**
         * The only shown way to create the fragment with the arguments that the args property
         * requires.
         */
        fun newInstance(args: Args) =
            DiskShareFragment().apply {
                arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
            }
    }

    /**
     * requireNotNull throws if the fragment was created without arguments under ARGS_KEY, so every
     * later use of args assumes newInstance was used.
     */
    val args: Args by lazy {
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, Args::class.java))
    }

    /**
     * Null until the end of onCreate; every user reads it with a safe call, so calls that come
     * earlier are ignored.
     */
    private var controller: DiskShareController? = null

    /**
     * The view class chosen here must match the casts in both view factories below, since those
     * use the same variant and cast without checking.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        when (args.variant) {
            DiskShareVariant.ShareMenu -> DiskShareView(inflater.context)
            DiskShareVariant.ShareFeature -> DiskShareFeatureView(inflater.context)
        }

    /**
     * onCreate runs before onCreateView, so nothing here touches the view directly; the factories
     * receive the view later and the visibility flow reads view lazily.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = DiskPlugin.diComponent

        val attachmentListEntityFactory = component.diskAttachmentListEntityFactory

        // My disk as a target, listing only folders sorted by name; it is reused both as a picker
        // target and in the store's folder map.
        val myDiskListConfig = DiskListTarget(
            params = DefAttachmentListParams(
                attachmentListEntityFactory.createMyDiskEntity(),
                AttachmentListSortParams(sortType = AttachmentListSortType.BY_NAME),
                baseFilterParams = BaseFilterParams(category = AttachmentCategory.FOLDER)
            ),
            navxId = NavxId.DISK_MY,
            icon = SabyIcon.Icon.folderClosedMin,
            title = PlatformSbisString.Res(R.string.docview_my_disk_full)
        )

        // Same setup as the my-disk target, but for the company disk entity with its own
        // navigation id and title.
        val companyDiskListConfig = DiskListTarget(
            params = DefAttachmentListParams(
                attachmentListEntityFactory.createCompanyDiskEntity(),
                AttachmentListSortParams(sortType = AttachmentListSortType.BY_NAME),
                baseFilterParams = BaseFilterParams(category = AttachmentCategory.FOLDER)
            ),
            navxId = NavxId.DISK_COMMON,
            icon = SabyIcon.Icon.folderClosedMin,
            title = PlatformSbisString.Res(R.string.docview_common_corporate_disk_full)
        )

        // The list component uses share stubs and an always-false action resolver, so the list
        // offers no item actions while a folder is being picked.
        val attachmentListComponent = component.attachmentListComponentFactory
            .createDefAttachmentListComponent(
                storeOwner = this,
                setting = DefAttachmentListComponentSetting(
                    stubFactory = DiskListStubFactory(DiskListStubMode.SHARE),
                ),
                config = DefAttachmentListComponentConfig(AllowedActionResolver.AlwaysFalse())
            )

        // Generated once per onCreate so the share button built inside the view factory can be
        // found again by the visibility flow.
        val viewId = View.generateViewId()
        val selectTargetStore: DiskListSelectTargetStore = provideStore {
            DiskPlugin.diComponent.diskSelectTargetStoreFactory.create(
                stateKeeper = it,
                listComponent = attachmentListComponent,
                config = DiskListSelectTargetConfig(
                    targets = when (args.config.target) {
                        // With no target in the config both disks are offered, for example a null
                        // target yields [my disk, company disk]; a fixed target narrows the list
                        // to one entry.
                        null -> listOf(myDiskListConfig, companyDiskListConfig)
                        DiskShareTarget.MY_DISK -> listOf(myDiskListConfig)
                        DiskShareTarget.COMPANY_DISK -> listOf(companyDiskListConfig)
                    }
                )
            )
        }

        // Builds the picker's MVI view from the inflated root and adds the share button to its
        // list as an extra button.
        val selectTargetMviView: DiskListSelectTargetMviView.Factory =
            object : DiskListSelectTargetMviView.Factory { override fun invoke(view: View): DiskListSelectTargetMviView {
                // Кнопка "Поделиться", добавляемая в список выбора папки
                val createStubView = { listView: DiskListSelectTargetListView ->
                    SbisRoundButton(listView.context).apply {
                        id = viewId
                        icon = SbisButtonTextIcon(SabyIcon.Icon.btArrow)
                        style = primaryButtonStyle
                        // Clicks go through the controller field at click time, so a button
                        // created before the controller is assigned still works once it is.
                        setOnClickListener { this@DiskShareFragment.controller?.onShareClicked() }
                        // The initial state is copied from the controller's current value, falling
                        // back to hidden while the controller is still null; later changes arrive
                        // through the flow collected at the end of onCreate.
                        val isVisible = this@DiskShareFragment.controller?.shareButtonVisible?.value ?: false
                        visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                }
                // Both variants expose a selectTargetView, but from different view classes, so the
                // cast must follow the variant.
                return when (args.variant) {
                    DiskShareVariant.ShareMenu -> (view as DiskShareView).selectTargetView
                    DiskShareVariant.ShareFeature -> (view as DiskShareFeatureView).selectTargetView
                }.let {
                    DiskListSelectTargetMviViewImpl(it.progressView, it.foldersView, it.listView.apply {
                        addExtraButton(createStubView(this))
                    })
                }
            } }

        val selectTargetController = DiskListSelectTargetController(
            fragment = this,
            listComponent = attachmentListComponent,
            store = selectTargetStore,
            viewFactory = selectTargetMviView,
            themedContext = component.themedContext,
            previewContentBuilder = component.attachmentPreviewContentBuilder
        )

        // The store always gets both disks in its folder map whatever target the config fixes,
        // keyed by DiskShareTarget.
        val store: DiskShareStore = provideStore {
            DiskPlugin.diComponent.diskShareStoreFactory.create(
                storeKeeper = it,
                componentBridge = attachmentListComponent,
                data = args.config,
                settings = args.settings,
                folders = buildMap {
                    put(DiskShareTarget.MY_DISK, myDiskListConfig)
                    put(DiskShareTarget.COMPANY_DISK, companyDiskListConfig)
                },
                uploadsHandler = when (args.variant) {
                    DiskShareVariant.ShareMenu -> WaitForUploadsHandler(uploadStateObserverDelegate = UploadStateObserverDelegate())
                    DiskShareVariant.ShareFeature -> ImmediateDoneHandler()
                }
            )
        }

        // Only ShareMenu renders its progress and folder list through a real MVI view;
        // ShareFeature gets the empty one.
        val mviView = object : DiskShareMviView.Factory { override fun invoke(view: View): DiskShareMviView =
            when (args.variant) {
                DiskShareVariant.ShareMenu -> (view as DiskShareView).let { diskShareView ->
                    DiskShareMviViewImpl(
                        selectTargetView = diskShareView.selectTargetView,
                        loadingView = diskShareView.loadingView
                    )
                }
                DiskShareVariant.ShareFeature -> DiskShareMviView.Empty()
            }
        }

        // onSharingComplete does nothing for ShareMenu; for ShareFeature it first calls the
        // listener, then optionally closes the hosting container.
        val diskShareController = DiskShareController(
            fragment = this,
            store = store,
            viewFactory = mviView,
            diskListSelectTargetController = selectTargetController,
            onSharingComplete = {
                if (args.variant == DiskShareVariant.ShareFeature) {
                    // The listener is nullable in the settings, and the default settings pass
                    // null, so by default nothing is notified.
                    args.settings.listener?.onShareDone(
                        HandlerComponentBridge.create(this@DiskShareFragment as Fragment)
                    )
                    if (args.requireCloseContainer) {
                        // The container is closed only when requireCloseContainer is set and
                        // containerAs yields a Closeable container; otherwise the fragment stays
                        // open.
                        ContentFragmentUtils.containerAs(this@DiskShareFragment, Container.Closeable::class.java)
                            ?.closeContainer()
                    }
                }
            }
        )

        // Collected in the fragment's lifecycleScope rather than the view's; values that arrive
        // while there is no view or no button with viewId are dropped, and the button's own
        // initial read covers creation.
        diskShareController.shareButtonVisible
            .onEach { view?.findViewById<View>(viewId)?.isVisible = it }
            .launchIn(lifecycleScope)

        // Assigned last, after the flow is started, so every controller use below and in the
        // button callbacks sees a fully built controller.
        controller = diskShareController
    }

    /**
     * Forwarded to the controller; a delegate set before onCreate finishes is lost because
     * controller is still null.
     */
    override fun setShareMenuDelegate(delegate: ShareMenuDelegate) {
        controller?.setShareMenuDelegate(delegate)
    }

    /**
     * Returns false, leaving back handling to the caller, when no controller exists yet.
     */
    override fun onBackPressed(): Boolean =
        controller?.onBackPressed() ?: false

    /**
     * Аргументы для создания экрана шаринга файлов.
     *
     * @property config                Конфигурация шаринга.
     * @property variant               Вариант экрана шаринга.
     * @property settings              Настройки сценария.
     * @property requireCloseContainer Требуется ли закрыть контейнер после шаринга.
     */
    @Parcelize
    data class Args(
        val config: DiskShareConfig,
        val variant: DiskShareVariant = DiskShareVariant.ShareMenu,
        val settings: DiskShareSettings = DiskShareSettings(false, null),
        val requireCloseContainer: Boolean = false
    ) : Parcelable
}
