/*
 * Builds the actions for the attachment details menu on the Disk screen. The parcelable provider
 * joins two groups of actions. The first group is folder-level actions worked out from the current
 * folder's data: sort, view mode and an optional mass operation. The second is a fixed set of
 * per-item actions keyed by DiskAttachmentAction. Sort and view mode open nested menus whose
 * fragments are built from a folder UUID, the only state those nesting objects parcel. Each
 * per-item action is shown only for a DiskAttachmentModel whose own action list contains that
 * action.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.details

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedActionsProvider
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.AttachmentLocalFeatures
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskFolderParams
import ru.gardetra.sbis.disk.sort_selection.ui.DiskSortSelectionArgs
import ru.gardetra.sbis.disk.sort_selection.ui.DiskSortSelectionFragment
import ru.gardetra.sbis.disk.view_mode_selection.ui.DiskViewModeSelectionArgs
import ru.gardetra.sbis.disk.view_mode_selection.ui.DiskViewModeSelectionFragment
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Реализация [AttachmentDetailsAppliedActionsProvider] для действий над файлами и папками на экране Диска. */
@Parcelize
internal class DiskAttachmentDetailsActionsProvider(
    private val params: DiskFolderParams? = null,
    private val componentKey: String,
    private val massOperationEnabled: Boolean = false,
) : AttachmentDetailsAppliedActionsProvider {

    /**
     * The use case is looked up from DiskPlugin.diComponent on first access and is excluded from
     * the parcel, so a provider restored from a parcel looks it up again. The DI component must
     * therefore be ready before the first call to provideAttachmentDetailsAppliesActions.
     */
    @IgnoredOnParcel
    private val diskFolderDataUseCase by lazy { DiskPlugin.diComponent.folderDataUseCases }

    /**
     * The result is a plain concatenation, with folder-level actions placed ahead of the per-item
     * ones; each action also carries its own Ordering value.
     */
    override suspend fun provideAttachmentDetailsAppliesActions(): List<AttachmentDetailsAppliedAction> {
        val list = mutableListOf<AttachmentDetailsAppliedAction>()
        list.addAll(buildMainActionsV2())
        // The per-item actions do not depend on folder data, so they are added even when the
        // folder-level list is empty. For example, with params null the result holds just the six
        // default actions, and their visibility providers filter them per model.
        list.addAll(buildDefActionsV2(componentKey))
        return list
    }

    /** Создать список основных действий (сортировка, режим просмотра, массовая операция). */
    private suspend fun buildMainActionsV2(): List<AttachmentDetailsAppliedAction> {
        // There are two early exits: a null params or entityId, and a null result from
        // getFolderData. Either one drops every folder-level action, including the mass operation
        // action even when massOperationEnabled is true.
        val folderData = diskFolderDataUseCase.getFolderData(params?.entityId ?: return emptyList())
            ?: return emptyList()
        val list = mutableListOf<AttachmentDetailsAppliedAction>()
        // The sort entry is added only when the folder reports a current sort. Its icon comes from
        // that sort, so the menu reflects the active choice.
        folderData.currentSort?.let {
            list.add(
                AttachmentDetailsAppliedAction.Default(
                    id = AttachmentDetailsAppliedAction.Id.by("SortSelectAction"),
                    icon = it.icon,
                    title = PlatformSbisString.Res(R.string.docview_document_list_sort),
                    ordering = AttachmentDetailsAppliedAction.Ordering.Main,
                    nesting = SortNesting(folderData.folderId),
                    visibilityProvider = AttachmentDetailsAppliedAction.VisibilityProvider.AlwaysTrue
                )
            )
        }
        // The view mode entry works the same way: it is added only when a current view mode
        // exists, and it takes its icon from that mode.
        folderData.currentViewMode?.let {
            list.add(
                AttachmentDetailsAppliedAction.Default(
                    id = AttachmentDetailsAppliedAction.Id.by("ViewModeSelectAction"),
                    icon = it.icon,
                    title = PlatformSbisString.Res(R.string.docview_document_view_mode),
                    ordering = AttachmentDetailsAppliedAction.Ordering.Main,
                    nesting = ViewModeNesting(folderData.folderId),
                    visibilityProvider = AttachmentDetailsAppliedAction.VisibilityProvider.AlwaysTrue
                )
            )
        }
        // The mass operation needs both the global feature flag and the constructor flag. Its id
        // pairs startMassOperationId with componentKey, unlike the plain string ids used for sort
        // and view mode. It has no nesting, so choosing it opens no fragment.
        if (AttachmentLocalFeatures.newCommandEnabled() && massOperationEnabled) {
            list.add(
                AttachmentDetailsAppliedAction.Default(
                    id = DiskAttachmentDetailsActionId(startMassOperationId, componentKey),
                    icon = SabyIcon.Icon.check2,
                    title = PlatformSbisString.Res(R.string.docview_start_mass_operation),
                    ordering = AttachmentDetailsAppliedAction.Ordering.Main,
                    visibilityProvider = AttachmentDetailsAppliedAction.VisibilityProvider.AlwaysTrue,
                ),
            )
        }
        return list
    }

    /**
     * Only folderId is parceled. The selection fragment is built when the nested menu opens.
     */
    @Parcelize
    internal class SortNesting(private val folderId: UUID) : AttachmentDetailsAppliedAction.Nesting {

        /**
         * Each call creates a new fragment from the parceled folderId, so the nested sort menu is
         * rebuilt from the UUID alone.
         */
        override fun createFragment(): Fragment =
            DiskSortSelectionFragment.newInstance(DiskSortSelectionArgs(folderId))
    }

    /**
     * Only folderId is parceled. The selection fragment is built when the nested menu opens.
     */
    @Parcelize
    internal class ViewModeNesting(private val folderId: UUID) : AttachmentDetailsAppliedAction.Nesting {

        /**
         * This mirrors SortNesting: a new view mode selection fragment is built from folderId on
         * each call.
         */
        override fun createFragment(): Fragment =
            DiskViewModeSelectionFragment.newInstance(DiskViewModeSelectionArgs(folderId))
    }

    /** Контроллер видимости действия в меню. */
    @Parcelize
    internal class VisibilityProvider(private val action: DiskAttachmentAction) :
        AttachmentDetailsAppliedAction.VisibilityProvider {

        /** Видимость действия для вложения, зависит от его доступного списка действий. */
        override fun isVisible(model: AttachmentModel): Boolean =
            model is DiskAttachmentModel && model.actions.contains(action)
    }

    /**
     * buildDefActionsV2 lives here because it needs only a componentKey, not the provider's params
     * or folder data.
     */
    companion object {
        /** Id действия "Начать массовую операцию". */
        val startMassOperationId: AttachmentDetailsAppliedAction.Id.ByString by lazy {
            // This is created once on first use and shared by every provider. Its id is combined
            // with each instance's componentKey when the action is built.
            AttachmentDetailsAppliedAction.Id.by("START_MASS_OPERATION")
        }

        /**
         * The action id and the visibility provider both derive from the same
         * DiskAttachmentAction, which keeps what is shown and what is dispatched in step. The
         * order is wrapped as Ordering.Default.
         */
        private fun buildDiskAction(
            componentKey: String,
            action: DiskAttachmentAction,
            icon: SabyFontIcon,
            title: Int,
            order: Int,
            style: AttachmentDetailsAppliedAction.Style = AttachmentDetailsAppliedAction.Style(),
            confirmation: AttachmentDetailsAppliedAction.Confirmation? = null,
        ): AttachmentDetailsAppliedAction = AttachmentDetailsAppliedAction.Default(
            id = DiskAttachmentDetailsActionId(action, componentKey),
            icon = icon,
            title = PlatformSbisString.Res(title),
            style = style,
            confirmation = confirmation,
            ordering = AttachmentDetailsAppliedAction.Ordering.Default(order),
            visibilityProvider = VisibilityProvider(action),
        )

        /** Создать список стандартных действий. */
        fun buildDefActionsV2(componentKey: String): List<AttachmentDetailsAppliedAction> =
            listOf(
                buildDiskAction(
                    componentKey,
                    DiskAttachmentAction.ADD_TO_FAVORITES,
                    SabyIcon.Icon.unfavorite,
                    R.string.docview_add_to_favorite,
                    order = AttachmentActionType.ViewLink.order + 1,
                ),
                buildDiskAction(
                    componentKey,
                    DiskAttachmentAction.DELETE_FROM_FAVORITES,
                    SabyIcon.Icon.favorite,
                    R.string.docview_remove_from_favorite,
                    order = AttachmentActionType.ViewLink.order + 1,
                    style = AttachmentDetailsAppliedAction.Style(),
                ),
                buildDiskAction(
                    componentKey,
                    DiskAttachmentAction.DELETE_FROM_RECENT,
                    SabyIcon.Icon.erase,
                    R.string.docview_remove_from_recent,
                    order = AttachmentActionType.Rename.order + 1,
                    style = AttachmentDetailsAppliedAction.Style(),
                ),
                buildDiskAction(
                    componentKey,
                    DiskAttachmentAction.CUT,
                    SabyIcon.Icon.scissors,
                    R.string.docview_cut,
                    order = AttachmentActionType.Rename.order + 1,
                ),
                buildDiskAction(
                    componentKey,
                    DiskAttachmentAction.DELETE_PERMANENTLY,
                    SabyIcon.Icon.delete02,
                    R.string.docview_delete_permamently,
                    order = AttachmentActionType.Remove.order,
                    style = AttachmentDetailsAppliedAction.Style(
                        colorScheme = AttachmentDetailsAppliedAction.Style.ColorScheme.DANGER,
                    ),
                    confirmation = AttachmentDetailsAppliedAction.Confirmation(
                        message = PlatformSbisString.Res(R.string.docview_delete_permanently_confirm_question),
                        positiveText = PlatformSbisString.Res(R.string.docview_remove),
                    ),
                ),
                buildDiskAction(
                    componentKey,
                    DiskAttachmentAction.RECOVER,
                    SabyIcon.Icon.restore,
                    R.string.docview_restore,
                    order = 9,
                ),
            )
    }
}
