/*
 * Builds a single-choice menu of the organizations in the card state and shows it through a store
 * label. Picking an item launches a coroutine that rebuilds a preview model for the chosen
 * organization and its chain. The coroutine asks the repository for either a preview or the
 * vacation periods, then pushes the result into the store as a message. Warnings and failures are
 * reported through the ErrorOccurred intent, and the attachment viewer is re-filtered by the
 * resulting chain. A loading flag is raised before the request and cleared after it.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ErrorOccurred
import ru.gardetra.sbis.calendar.events.vacation_new.utils.Result
import ru.gardetra.sbis.calendar.events.vacation_new.utils.wrapToSafeResult
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Команда для отображения меню выбора организации и обновления состояния после ее выбора.
 *
 * @param state текущее состояние экрана.
 * @param verticalLocator вертикальное выравнивание селектора.
 * @param horizontalLocator горизонтальное выравнивание селектора.
 */
internal data class ShowMenuAndUpdateOrganization(
    val state: VacationCardStore.State,
    val verticalLocator: VerticalLocator,
    val horizontalLocator: HorizontalLocator
) : Command {

    /**
     * @SelfDocumented
     */
    @VacationCardScope
    internal class UseCase @Inject constructor(
        private val repository: VacationCardRepository,
        viewer: AttachmentCardListViewer
    ) : CommandUseCase<ShowMenuAndUpdateOrganization> {

        /**
         * Held weakly, so this use case does not keep the viewer alive; if it has been collected,
         * get() yields null and the filter-and-refresh step after a preview is simply skipped.
         */
        private val viewer = WeakReference(viewer)

        /**
         * Only builds and emits the menu; no request happens until the user picks an item.
         */
        override fun invoke(
            command: ShowMenuAndUpdateOrganization,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // The chain for an organization is looked up only when its item is clicked: it is the
            // chainId of the first position whose orgId matches, or null when no position matches.
            val organizationMenuItems = command.state.additionalInfo.organizations.map {
                // An item is CHECKED only when its organization id equals the vacation's current
                // orgId, so at most one item starts checked unless ids repeat.
                SbisMenuItem(
                    title = it.name,
                    settings = MenuItemSettings(
                        iconAlignment = HorizontalPosition.LEFT,
                        selectionState = if (it.id == command.state.vacation.orgId) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED,
                    ),
                    handler = {
                        val chainId = command.state.additionalInfo.positions
                            .firstOrNull { positionInfo -> positionInfo.orgId == it.id }
                            ?.chainId
                        changeOrganization(it.id, chainId, command.state, scope, exceptionHandler, callbacks)
                    }
                )
            }.toMutableSet().distinctBy { it.title }

            // distinctBy on title keeps the first item for each name. For example, organizations
            // (id 1, "X") and (id 2, "X") show as one item that selects id 1.
            val menuStructure = SbisMenu(
                items = organizationMenuItems,
                selectionType = MenuSelectionType.Single()
            )

            // The item handlers capture command.state as it was when the menu was built, so a
            // later pick previews against that snapshot.
            callbacks.label {
                VacationCardStore.Label.ShowSelectionMenu(
                    menuStructure,
                    command.verticalLocator,
                    command.horizontalLocator
                )
            }
        }

        /**
         * Смена организации и обновление состояния.
         *
         * @param newOrgId ИД новой выбранной организации.
         * @param chainId цепочка новой организации.
         * @param state текущее состояние экрана.
         * @param scope скоуп коройтин, в котором запускаем команду.
         * @param exceptionHandler обработчик исключений.
         * @param callbacks коллбеки, для отправки сообщений к View и интентов.
         */
        private fun changeOrganization(
            newOrgId: Long,
            chainId: Long?,
            state: VacationCardStore.State,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // Every failure of the request is turned into a Result, so exceptionHandler only
            // receives what escapes outside wrapToSafeResult.
            scope.launch(exceptionHandler) {
                // Raised before building the model and calling the repository; it is lowered at
                // the end on both the success and the failure path.
                callbacks message { Message.UpdateLoading(true) }
                val model = createPreviewModel(state, newOrgId, chainId)
                // The periods path applies only to an annual vacation that has no start date yet
                // and was not opened from the DOC screen. A Compensation model always takes the
                // preview path. For example, ANNUAL with dateStart null from a non-DOC screen
                // fetches periods.
                val useVacationPeriods = model is PreviewModel.Vacation &&
                    model.typeInfo.type == VacationType.ANNUAL &&
                    model.dateStart == null &&
                    model.typeInfo.callingScreenType != CallingScreenType.DOC
                // Any Throwable from the repository but cancellation becomes Failure and is
                // reported through the ErrorOccurred intent.
                val previewResult: Result<PreviewResult> = wrapToSafeResult {
                    if (!useVacationPeriods) {
                        repository.preview(model)
                    } else {
                        // The periods result is stamped with the picked organization and the
                        // looked-up chain, so the message and the viewer filter below use them.
                        repository.getVacationPeriods(model).copy(orgId = newOrgId, chainId = chainId)
                    }
                }
                when (previewResult) {
                    is Result.Success -> {
                        // A warning becomes an error only when the vacation period is already
                        // filled and the preview path was taken; even then the state update below
                        // still happens.
                        previewResult.value.warningMessage?.let { message ->
                            if (state.vacation.period.isFilled() && !useVacationPeriods) {
                                // При изменении организации кидаем ошибку только если заполнены данные отпуска
                                callbacks intent { ErrorOccurred(Exception(message)) }
                            }
                        }
                        callbacks message {
                            // The same flag that chose the repository call also chooses the
                            // message, so a periods result is never applied as preview info.
                            if (!useVacationPeriods) {
                                Message.UpdatePreviewResultInfo(previewResult.value)
                            } else {
                                Message.UpdateVacationPeriods(previewResult.value)
                            }
                        }
                        viewer.get()?.run {
                            // A chain of 42 gives the filter "ChainId" = "42"; a null chain gives
                            // an empty filter map.
                            val chainFilter = previewResult.value.chainId?.let { mapOf("ChainId" to AppliedFilterParam.String(it.toString())) } ?: emptyMap()
                            setAppliedFilterParams(AppliedFilterParams(true, params = chainFilter))
                            // Re-filtering alone does not reload the list; this refresh applies
                            // the new chain filter.
                            refresh(false)
                        }
                    }
                    is Result.Failure -> callbacks intent { ErrorOccurred(previewResult.throwable) }
                }
                // Sent on both the success and the failure branch, because when absorbs the
                // outcome without rethrowing.
                callbacks message { Message.UpdateLoading(false) }
            }
        }

        /**
         * Создать [PreviewModel].
         *
         * @param state текущее состояние.
         * @param newOrgId ИД новой организации.
         * @param chainId ид цепочки новой организации.
         */
        private fun createPreviewModel(state: VacationCardStore.State, newOrgId: Long, chainId: Long?): PreviewModel =
            when (val period = state.vacation.period) {
                is Period.Vacation -> PreviewModel.Vacation(
                    orgId = newOrgId,
                    chainId = chainId,
                    descr = period.descr,
                    callingScreenType = state.callingScreenType,
                    typeInfo = state.vacation.typeInfo,
                    factOrPlan = state.createPlan?.factOrPlan ?: FactOrPlan.FACT,
                    dateStart = period.dateStart,
                    dateEnd = period.dateEnd,
                    collAgreement = period.collAgreement,
                    dateEvent = period.dateEvent,
                    recallReason = state.vacation.reason,
                    recallReasonDescr = state.vacation.recallReasonComment
                )
                is Period.Compensation -> PreviewModel.Compensation(
                    orgId = newOrgId,
                    chainId = chainId,
                    descr = period.descr,
                    callingScreenType = state.callingScreenType,
                    typeInfo = state.vacation.typeInfo,
                    ground = state.vacation.ground,
                    days = period.days
                )
            }
    }
}

private const val CHAIN_ID_KEY = "ChainId"
