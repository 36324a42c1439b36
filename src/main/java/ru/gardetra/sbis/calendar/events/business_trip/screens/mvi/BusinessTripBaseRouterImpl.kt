/*
 * Routes the business-trip screens, turning each navigation request into a UI action on the
 * fragment that FragmentRouter.execute passes in, used as receiver through run. The actions are
 * movable panels, confirmation and rules dialogs, an anchored toolbar menu, popup notifications,
 * passage flows, document opening and task links. The purpose and expense-report panels share
 * showMovableDialog, which adds a ContainerMovableDialogFragment under one fixed tag.
 * closeMovableDialog finds that same tag, so one panel slot is tracked at a time. showTaskByUuid
 * is the only method that does not go through execute.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.mvi

import android.view.View
import androidx.annotation.IdRes
import java.util.UUID
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.rules.view_extensions.DialogCommon
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.BusinessTripExpenseReportFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult

/**
 * Реализация роутера для маршрутизации в экранах командировки.
 *
 * @param passageComponent Компонент для открытия экрана прохождения в шаблоне.
 */
abstract class BusinessTripBaseRouterImpl(
    private val passageComponent: PassageComponent,
    private val openLinkController: OpenLinkController,
    private val docOpener: DocOpener,
) : FragmentRouter(), BusinessTripBaseRouter {

    override fun closeMovableDialog() {
        // The safe cast makes this a no-op when no fragment has the tag or when that fragment is
        // not Container.Closeable.
        execute { it.run {
            (childFragmentManager.findFragmentByTag(CONTAINER_MOVABLE_FRAGMENT_TAG) as? Container.Closeable)
                ?.closeContainer()
        } }
    }

    override fun showChoosePurposeScreen(
        participant: BtParticipantDtoUi?,
        hasPredefinedPurpose: Boolean,
        purposeList: HashMap<Long, String>,
        onlyOwner: Boolean,
        individualSummary: Boolean,
        isDraftDoc: Boolean,
        initialPurpose: String?,
        initialPredefinedPurposeId: Long?,
        isEditMode: Boolean,
    ) {
        // All arguments go to the Creator unchanged and in order. showMovableDialog calls execute
        // again itself, so this outer block only builds the creator.
        execute { it.run {
            showMovableDialog(
                BusinessTripPurposeFragment.Creator(
                    participant,
                    hasPredefinedPurpose,
                    purposeList,
                    onlyOwner,
                    individualSummary,
                    isDraftDoc,
                    initialPurpose,
                    initialPredefinedPurposeId,
                    isEditMode,
                )
            )
        } }
    }

    override fun showDialogDelete(callback: (Boolean) -> Unit) {
        execute { it.run {
            // The second argument is passed as null, so the dialog shows only the delete-document
            // string from the design resources.
            ConfirmationDialog.UseCase.YesNoDialog(
                getString(R.string.calendar_design_delete_doc),
                null,
                callback = { confirmationDialog, buttonId ->
                    when (buttonId) {
                        // On YES the callback gets true, but the dialog is not closed here. Only
                        // the other branch closes the container.
                        ConfirmationButtonId.YES -> callback(true)
                        else -> {
                            // Every button other than YES, including any other
                            // ConfirmationButtonId, reports false and then closes the dialog.
                            callback(false)
                            confirmationDialog.closeContainer()
                        }
                    }
                }
            ).show(childFragmentManager)
        } }
    }

    override fun showDialogRules(rulesResult: CheckRulesResult, callback: (Boolean) -> Unit) {
        execute { it.run {
            // The rules result is passed twice, once as a whole and once through its caption. The
            // fragment itself, as this@run, serves as the host for the dialog.
            DialogCommon.showDialogCheckRules(
                this@run,
                rulesResult.caption,
                rulesResult,
                callback
            )
        } }
    }

    /**
     * The report list is wrapped in a Creator and shown through the shared single-slot panel, so
     * it is skipped while another panel is open.
     */
    override fun showExpenseReportsSummaryPanel(expenseReports: List<BusinessTripReportData>) {
        execute { it.run {
            showMovableDialog(BusinessTripExpenseReportFragment.Creator(expenseReports))
        } }
    }

    override fun showToolbarMenu(
        @IdRes anchorId: Int,
        menuItems: List<BusinessTripMenuItem>,
        menuItemClick: (BusinessTripMenuItem) -> Unit,
    ) {
        execute { it.run {
            // Each BusinessTripMenuItem maps to one SbisMenuItem. A destructive item gets the
            // DANGER icon colour, and any other item gets null. Each handler closes over its own
            // source item, so the click reports the original BusinessTripMenuItem.
            val menu = SbisMenu(
                menuItems.map { menuItem ->
                    SbisMenuItem(
                        title = requireContext().getString(menuItem.titleRes),
                        icon = menuItem.icon,
                        settings = MenuItemSettings(
                            iconColor = if (menuItem.destructive) SbisColor.Icon(IconColor.DANGER) else null,
                            iconAlignment = HorizontalPosition.LEFT,
                        ),
                        handler = { menuItemClick(menuItem) }
                    )
                }
            )
            // The anchor is searched in the router fragment's own view, so anchorId must belong to
            // that layout. requireView throws if the view has not been created.
            val anchorView = requireView().findViewById<View>(anchorId)

            // Both locators point at the same anchor view, which places the menu at its bottom and
            // right edges over a solid dim.
            menu.showMenu(
                childFragmentManager,
                verticalLocator = AnchorVerticalLocator(
                    alignment = VerticalAlignment.BOTTOM,
                    force = true,
                ).apply { this.anchorView = anchorView },
                horizontalLocator = AnchorHorizontalLocator(
                    alignment = HorizontalAlignment.RIGHT,
                    force = true,
                ).apply { this.anchorView = anchorView },
                dimType = DimType.SOLID,
            )
        } }
    }

    override fun startPassage(passageConfig: PassageConfig) {
        execute { it.run {
            // The passage is started on the child fragment manager, so its fragments live under
            // the router's fragment.
            passageComponent.start(childFragmentManager, passageConfig)
        } }
    }

    override fun showPopupNotification(
        message: PlatformSbisString,
        style: SbisPopupNotificationStyle,
        fontIcon: SabyFontIcon,
    ) {
        execute { it.run {
            // The message resolves to text with the fragment context. The icon is passed as a
            // SabyFontIcon, unlike the overload below.
            SbisPopupNotification.push(style, message.getString(requireContext()), fontIcon)
        } }
    }

    fun showMovableDialog(contentCreator: ContentCreatorParcelable) {
        execute { it.run {
            // Предотвращаем наложение друг на друга двух окон с одинаковым контентом.
            if (!childFragmentManager.hasFragmentOrPendingTransaction(CONTAINER_MOVABLE_FRAGMENT_TAG)) {
                // instant(true) and a FitToContent peek height are set for every panel. The
                // background colour is resolved from the UNACCENTED style in the current context.
                ContainerMovableDialogFragment.Builder()
                    .instant(true)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .setContentCreator(contentCreator)
                    .setContainerBackgroundColor(StyleColor.UNACCENTED.getBackgroundColor(requireContext()))
                    .build()
                    .also {
                        // commitAllowingStateLoss does not throw after the state has been saved,
                        // but the add may then be lost when that state is restored.
                        childFragmentManager.beginTransaction()
                            .add(it, CONTAINER_MOVABLE_FRAGMENT_TAG)
                            .commitAllowingStateLoss()
                    }
            }
        } }
    }

    override fun showTaskByUuid(uuid: UUID) {
        // The link is built from the fixed endpoint and the UUID string and handed to the
        // controller. No fragment is needed, so execute is not used here.
        openLinkController.processAndForget(
            CommonUtils.createLinkByUuid(
                LINK_BY_TASK_UUID_END_POINT,
                uuid.toString()
            )
        )
    }

    override fun openDocument(docRequest: OpenDocRequest) {
        // The request is opened with the fragment context, so it depends on the fragment being
        // attached when execute runs the block.
        execute { it.run { docOpener.open(requireContext(), docRequest) } }
    }

    override fun showPopupNotification(
        message: PlatformSbisString,
        style: SbisPopupNotificationStyle,
        icon: String?,
    ) {
        execute { it.run {
            // This overload takes a nullable string icon and also passes the context to push,
            // while the other overload passes only style, text and font icon.
            SbisPopupNotification.push(requireContext(), style, message.getString(requireContext()), icon)
        } }
    }
}

/**
 * One tag is shared by showMovableDialog and closeMovableDialog. Changing it in one place breaks
 * both the duplicate check and closing.
 */
private const val CONTAINER_MOVABLE_FRAGMENT_TAG = "modal_window_key"
/**
 * This is the path prefix that CommonUtils.createLinkByUuid combines with the task UUID string in
 * showTaskByUuid.
 */
private const val LINK_BY_TASK_UUID_END_POINT = "/opendoc.html?guid="
