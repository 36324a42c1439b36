/*
 * Wires a fragment's action buttons to a delegate's state and routes button clicks to creation,
 * mass processing, task reassignment and cancelling a reassignment. The delegate's model drives
 * what is shown: each new model sets the create button's visibility and rebuilds the whole "more"
 * menu. Reassignment goes out through a recipient selection screen, and its result comes back
 * through a separate subscription keyed by the same request key. Cancelling a reassignment goes
 * through a confirmation dialog whose callback reaches the same delegate. Asynchronous errors from
 * the delegate are shown as error popups for as long as the view lives.
 */
package ru.gardetra.sbis.tasks.registry.actions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.communication_decl.selection.SelectionStringsConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.design_confirmation.R as DesignConfirmationR
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesExecutionType
import ru.gardetra.sbis.tasks.registry.actions.delegate.TasksReassignmentStatus
import ru.gardetra.sbis.tasks.registry.passages.mass.MassPassagesFactory
import timber.log.Timber

/**
 * Привязывает к фрагменту кнопки действий.
 * @param actionButtons - обрабатываемое представление кнопок действий
 * @param actionButtonsDelegate - делегат для обработки действий, относящихся к кнопкам действий
 * @param showTaskCreateMaster - действие по показу мастера создания задачи
 * @param massPassagesComponent - компонент массовых проведений. Если не передан - массовые проведения не запускаются
 * @param recipientSelectionProvider - поставщик выбора получателей для передачи задач
 */
internal fun Fragment.assignActionButtons(
    actionButtons: ActionButtons,
    actionButtonsDelegate: ActionButtonsDelegate,
    showTaskCreateMaster: () -> Unit,
    massPassagesComponent: MassPassagesComponent? = null,
    recipientSelectionProvider: RecipientSelectionProvider? = null
) {
    // Only runs when a provider is passed. It collects in the view's lifecycleScope, so it is
    // cancelled with the view and subscribed again when the view is recreated. The
    // key must match the resultKey given to the selection intent below.
    recipientSelectionProvider?.recipientSelectionResultManager
        ?.getSelectionResultObservable(REQUEST_KEY_REASSIGN_SELECTION)
        ?.asFlow()
        ?.onEach {
            // Cancelled selections are ignored; otherwise only the first selected uuid is handed
            // to the delegate, and the cast relies on the result carrying RecipientSelectionData.
            if (!it.isCanceled()) {
                actionButtonsDelegate.delegateTasksToPerson(
                    (it.data as RecipientSelectionData).uuids.first()
                )
            }
        }
        ?.launchIn(viewLifecycleOwner.lifecycleScope)

    // The create button has no state of its own here; it always just invokes the supplied master
    // action.
    actionButtons.setCreateButtonClickListener {
        showTaskCreateMaster()
    }
    // Observed with the view's lifecycle owner, so updates stop when the view is destroyed, and
    // every new model rebuilds the visibility and the menu from scratch.
    actionButtonsDelegate.model.observe(viewLifecycleOwner) { actionButtonsModel ->
        actionButtons.createButtonVisibility =
            if (actionButtonsModel.isCreateVisible) View.VISIBLE else View.GONE
        // Each menu entry is null when its item should not be offered, which is how the model's
        // flags hide items.
        val actionButtonsMoreMenuModel =
            ActionButtonsMoreMenu(
                toProcessAction = takeIf { actionButtonsModel.isToProcessVisible }?.let {
                    {
                        // apply on the nullable component runs the block in both cases; with no
                        // component, the item still appears but only logs a warning when tapped.
                        massPassagesComponent.apply {
                            if (this == null) {
                                Timber.w("massPassagesComponent is not passed")
                            } else {
                                // One factory instance serves as the passage factory, as both
                                // arguments of the by-operation execution type and as the result
                                // popup config provider, so all of them share its state.
                                MassPassagesFactory().let { massPassagesFactory ->
                                    start(
                                        childFragmentManager,
                                        MassPassagesConfig(
                                            iPassageFactory = massPassagesFactory,
                                            executionType = MassPassagesExecutionType.ByOperation(
                                                massPassagesFactory,
                                                massPassagesFactory
                                            ),
                                            resultPopupConfigProvider = massPassagesFactory
                                        )
                                    )
                                }
                            }
                        }
                    }
                },
                delegation = when (actionButtonsModel.delegated) {
                    is TasksReassignmentStatus.NotDelegated -> {
                        // Shown only while tasks are not delegated; the click opens recipient
                        // selection and does not reassign anything directly.
                        ActionButtonsMoreMenu.Delegation.Share {
                            recipientSelectionProvider?.let {
                                // The config asks for the task-reassign use case, and its
                                // requestKey matches the key the result subscription above listens
                                // on.
                                it.getRecipientSelectionIntent(
                                    requireContext(),
                                    RecipientSelectionConfig(
                                        useCase = RecipientSelectionUseCase.TaskReassignFolder,
                                        stringsConfig = SelectionStringsConfig(
                                            R.string.tasks_registry_actions_button_share_placeholder
                                        ),
                                        selectedRecipients = if (actionButtonsModel.currentUserPersonId == null) {
                                            // With no known current user id, nothing is
                                            // preselected; otherwise the current user is passed as
                                            // the single preselected recipient.
                                            emptyList()
                                        } else {
                                            listOf(
                                                RecipientPersonId(
                                                    uuid = actionButtonsModel.currentUserPersonId
                                                )
                                            )
                                        },
                                        requestKey = REQUEST_KEY_REASSIGN_SELECTION
                                    )
                                )
                            }.apply {
                                // The intent is null exactly when no provider was passed; the user
                                // then gets an error popup, and a warning is logged.
                                if (this == null) {
                                    Timber.w("recipientSelectionProvider is not passed")
                                    SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, "")
                                } else {
                                    // The chosen recipient comes back through the result flow at
                                    // the top of this function, not through this call.
                                    startActivity(this)
                                }
                            }
                        }
                    }
                    is TasksReassignmentStatus.Delegated -> {
                        // The menu item carries the current delegate's person data, and the click
                        // shows a confirmation instead of cancelling at once.
                        ActionButtonsMoreMenu.Delegation.Cancel(
                            personData = actionButtonsModel.delegated.personData
                        ) {
                            // The message uses the delegate's full name; the button with the OK id
                            // carries the unshare label, while the CANCEL id gets the primary
                            // style.
                            ConfirmationDialog(
                                title = null,
                                message = getString(
                                    R.string.tasks_registry_actions_button_unshare_confirmation_dialog_message,
                                    (actionButtonsModel.delegated as TasksReassignmentStatus.Delegated).fullName
                                ),
                                buttons = {
                                    listOf(
                                        ButtonModel(
                                            id = ConfirmationButtonId.OK,
                                            labelRes = R.string.tasks_registry_actions_button_unshare_confirmation_dialog_cancel,
                                            viewId = DesignConfirmationR.id.confirmation_dialog_button_ok
                                        ),
                                        ButtonModel(
                                            id = ConfirmationButtonId.CANCEL,
                                            labelRes = DesignConfirmationR.string.design_confirmation_dialog_button_ok,
                                            style = primaryButtonStyle,
                                            isPrimary = true,
                                            viewId = DesignConfirmationR.id.confirmation_dialog_button_cancel
                                        )
                                    )
                                },
                                style = ConfirmationDialogStyle.PRIMARY,
                                tag = TAG_UNSHARE_CONFIRMATION_DIALOG,
                                buttonCallback = CancelDelegationConfirmationButtonCallback.apply {
                                    // The callback is used as a single shared object rather than
                                    // created per dialog, so its delegate is reassigned here each
                                    // time the dialog is built.
                                    delegate = actionButtonsDelegate
                                }
                            ).show(childFragmentManager)
                        }
                    }
                    else -> null
                }
            )
        // Assigning a new menu replaces the previous one, so items follow the latest model only.
        actionButtons.moreButtonMenu = actionButtonsMoreMenuModel
    }

    // Each error emitted by the delegate becomes one error popup; collection runs in the view's
    // lifecycle scope and stops with the view.
    actionButtonsDelegate.asyncErrors.onEach {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, it)
    }.launchIn(viewLifecycleOwner.lifecycleScope)
}

/**
 * Shared by the result subscription and the selection config; changing one without the other means
 * results are never received.
 */
private const val REQUEST_KEY_REASSIGN_SELECTION = "REQUEST_KEY_REASSIGN_SELECTION"
/**
 * Tag under which the confirmation dialog is added to the child fragment manager.
 */
private const val TAG_UNSHARE_CONFIRMATION_DIALOG = "UNSHARE_CONFIRMATION_DIALOG"
