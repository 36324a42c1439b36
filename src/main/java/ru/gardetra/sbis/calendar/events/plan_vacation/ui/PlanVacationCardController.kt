/*
 * Connects an MVIKotlin store to a plan vacation card fragment, so that view events become store
 * intents, store states become view models and store labels become router calls. The store is
 * created when the controller is built. The init block attaches the navigator, sends fragment
 * close events to the store, and watches the fragment's view lifecycle owners. For each view
 * lifecycle, ON_CREATE builds a fresh view and a binder whose bindings last from create to destroy
 * of that view. Dialog, menu and extra-days callbacks from the router send their results back into
 * the store as intents, so router and store form a loop.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationBtnToolbar.EDIT_CARD
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationBtnToolbar.HAVE_CHANGE_CARD
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationBtnToolbar.VIEW_CARD
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationDetailModel
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationMenuItem.CHANGE
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationMenuItem.DELETE
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationMenuItem.OPEN_DOC
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationMenuItem.RECOVER
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Intent
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.State
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardView.Event.*
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardView.Model
import ru.gardetra.sbis.calendar.events.vacation.view.toExtDaysChosen
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType.AGREED
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType.ON_AGREEMENT
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Controller plan vacation card. Provide view, store.
 *
 * @property fragment fragment plan vacation card.
 * @param viewFactory creation view.
 * @param storeFactory creation store factory.
 * @property router navigation
 *
 * @see PlanVacationCardRouter
 */
internal class PlanVacationCardController @AssistedInject constructor(
    @Assisted private val fragment: PlanVacationCardFragment,
    viewFactory: (View) -> PlanVacationCardView,
    private val storeFactory: PlanVacationCardStoreFactory,
    private val router: PlanVacationCardRouter
) {
    /** MVI-store, which is used as a component business logic plan vacation card. */
    internal val store = provideStore<PlanVacationCardStore>(fragment, factory = storeFactory::create)

    init {
        // The navigator is attached before any binding exists, because labels are only bound
        // later, at the view's ON_CREATE, and every label ends in a router call.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Closing the fragment sends the same intent as the toolbar back button, so both paths go
        // through the store's single back handling instead of closing the card directly.
        fragment.closeEvents = {
            store.accept(Intent.OnClickBackBtn)
        }

        // Binding store-events and view-events in lifecycle.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {

                // One observer is registered per view lifecycle owner. It removes itself on
                // ON_DESTROY, so a recreated view gets a new observer from the LiveData callback
                // and old observers do not pile up.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // At the view lifecycle's ON_CREATE the fragment view already exists,
                            // so requireView does not throw here.
                            val view = viewFactory(fragment.requireView())

                            // CREATE_DESTROY starts the bindings at this ON_CREATE and stops them
                            // at the same view's ON_DESTROY, so a replaced view never keeps
                            // receiving states.
                            bind {
                                // Every state emission is mapped in full through toModel; the view
                                // always gets a complete Model, never a partial update.
                                store.states.map(::toModel) bindTo view

                                view.events.map(::toIntent) bindTo store

                                // Labels are one-time effects and skip the view: consume turns
                                // each one into a router call.
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Consume one time impulses and navigate the app to appropriate fragments.
     *
     * @param label side effect states.
     */
    private fun consume(label: Label) = when (label) {
        is Label.ShowEmployeeScreen -> router.showEmployeeScreen(label.profileUUID, label.isAnyAvailable)
        is Label.OpenDoc -> router.openDoc(label.docUUID, label.docType, label.arg)
        is Label.ShowPushInformerMessage -> router.showPushInformer(label.message, label.style)
        is Label.ShowPushInformerResMessage -> router.showPushResInformer(label.message, label.style)
        // Labels with no payload are objects, so they are matched by value without is.
        Label.ShowRegistrationDialog -> router.showRegistrationDialog()
        Label.OnCloseCard -> router.onCloseCard()
        Label.OpenBottomSheet -> router.openBottomSheet()
        Label.ShowExitDialog -> router.showExitDialog()
        is Label.ShowVacationAddInfo -> router.showVacationAddInfo(label.atDate, label.atEnd, label.date)
        is Label.ShowMenu -> {
            // The menu callback splits its handling. OPEN_DOC and CHANGE go back to the store as
            // intents. DELETE and RECOVER skip the store and open the delete dialog with the
            // item's type.
            router.showToolbarMenu(label.menuItems) { menu ->

                when(menu) {
                    OPEN_DOC -> store.accept(Intent.OnClickOpenDoc)
                    CHANGE -> store.accept(Intent.ModeEditCard)
                    DELETE, RECOVER -> router.showDialogDelete(menu.type)
                }
            }
        }
        is Label.ShowDialogApproveDelete -> {
            // The approve-delete dialog receives the document, user, year and action case straight
            // from the label.
            router.showDialogApproveDelete(label.docUuid, label.docType, label.userUuid, label.year, label.actionCase)
        }
        is Label.ShowDialogApproveRulesDelete -> { router.showDialogApproveRules(label.msg, label.result,
            "PlanVacation.event_rules_approve_delete_dialog_tag")
        }
        is Label.ShowDialogApproveRulesSaving -> {
            // This calls the same rules dialog as the delete case just above, but with the saving
            // tag instead of the delete tag.
            router.showDialogApproveRules(label.msg, label.result,
                "PlanVacation.event_rules_approve_saving_dialog_tag")
        }
        is Label.ShowDialogOverFixed -> {
            // The over-fixed dialog gates the rules dialog. Only a true result opens the saving
            // rules dialog with the label's msg and result; false does nothing.
            router.showDialogOverFixed("PlanVacation.event_over_fixed_dialog_tag") { result ->
                if (result) {
                    router.showDialogApproveRules(label.msg, label.result,
                        "PlanVacation.event_rules_approve_saving_dialog_tag")
                }
            }
        }
        is Label.ShowDialogApprove -> router.showApproveDialog(label.periodDate)
        // This is an object label, like the ones above, so it is matched without is.
        Label.ShowDialogRestartDocflow -> router.showDialogRestartDocflow()
        is Label.ShowDialogDelete -> router.showDialogDelete(label.planType)
        is Label.ExtDaysScreen ->
            router.showExtDays(label.extDaysTree, label.personUuid, label.chainId, label.date, label.enabled) {
                // The days chosen on the extra-days screen come back to the store as
                // ExtDaysSelected.
                store.accept(Intent.ExtDaysSelected(it))
            }
    }


    /** Map [PlanVacationCardView.Event] to [PlanVacationCardStore.Intent]. */
    private fun toIntent(event: PlanVacationCardView.Event) = when (event) {
        // Most events map one to one onto an intent of the same meaning. Events with data copy
        // their fields into the matching intent.
        ShowEmployeeScreen -> Intent.ShowEmployeeScreen
        ClickTakeButton -> Intent.OnClickTakeButton
        CloseCardEvent -> Intent.CloseCardEvent
        OpenBottomSheet -> Intent.OpenBottomSheet
        ClickBackBtn -> Intent.OnClickBackBtn
        // The balance button maps to ShowVacationInfo, not to an intent named after the button.
        ClickBalanceButton -> Intent.ShowVacationInfo
        is SelectDatePicker -> Intent.SelectDatePicker(event.dateStart, event.dateEnd)
        ClickIconMenu -> Intent.OnClickIconMenu
        ClickRevert -> Intent.OnClickRevert
        is ClickSaveCard -> Intent.SaveCardEvent(event.isIgnoreRules)
        is ClickYesNoDialog -> Intent.YesNoDialogCreateVSChangeSchedule(event.startEdo)
        is ClickDeleteDoc -> Intent.OnDeleteDoc(event.isIgnoreRules)
        is DescChanged -> Intent.DescChanged(event.value)
        is ClickDialogRestartDocflow -> Intent.DialogRestartDocflow(event.isYes)
        is OnClickExtDaysScreen -> Intent.ExtDaysClick
    }

    /**
     * Map [PlanVacationCardStore.State] to [PlanVacationCardView.Model].
     *
     * @param state state store
     */
    @SuppressLint("StringFormatInvalid")
    private fun toModel(state: State): Model {
        // planVacation may be null, so every value below uses safe calls and falls back to null,
        // empty text or zero.
        val planVacation = state.planVacation

        // The take button needs all three conditions. For example, an AGREED plan with
        // canFactVacation true still hides the button while the card is in edit mode.
        val isCanFactVacation = planVacation?.canFactVacation == true && planVacation.type == AGREED && !state.isEditModeCard

        val vacationDescription = planVacation?.vacDescription ?: ""
        // In edit mode the description field is shown even when empty, so that one can be typed
        // in.
        val isShowDesc = vacationDescription.isNotEmpty() || state.isEditModeCard

        val personData = PersonData(planVacation?.employee?.uuid,
            planVacation?.employee?.photoUrl,
            planVacation?.employee?.name?.let { InitialsStubData.InitialsHelper.createByFullName(it) })

        // The transfer text is built only for ON_AGREEMENT plans that have parent vacation info.
        // Any other type, or missing info, gives null.
        val parentVacationInfo = when (planVacation?.type) {
            ON_AGREEMENT -> planVacation?.parentVacationInfoDto?.run {
                fragment.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_vacation_transfer,
                    (LocalDate(dateStart) to LocalDate(dateEnd)).asDateString(false, true),
                    daysCnt
                )
            }
            else -> null
        }

        // The balance prefers the year-end balance, converted with toInt, and falls back to the
        // plan's own remainingDays. It is var because the edit-mode preview below may replace it.
        var daysRemaining = planVacation?.vacationBalanceOnYearEnd?.remainingDays?.toInt()
            ?: planVacation?.remainingDays

        // The store's vacationDetail is used when present. Otherwise a preview is built from the
        // plan itself, with daysCnt 0.0 when the plan or its count is missing.
        val previewResult = state.vacationDetail ?: PlanVacationDetailModel(
            planVacation?.vacationIntersections,
            VacationPreviewResult().apply {
                dateStart = planVacation?.dateStart
                dateEnd = planVacation?.dateEnd
                daysCnt = planVacation?.daysCnt?.toDouble() ?: 0.0
                remainingDays = planVacation?.remainingDays?.toDouble()
            }
        )

        // The checks run in order and the first match wins. View mode or no document gives
        // VIEW_CARD. A start date, end date or description that differs from the saved plan gives
        // HAVE_CHANGE_CARD. Otherwise extra days decide. For example, in edit mode with equal
        // dates and description and an empty extSelectDays, the result is EDIT_CARD.
        val enumToolbar = when {
            // Если вид карточки только для просмотра.
            !state.isEditModeCard -> VIEW_CARD

            // Если документа нет.
            planVacation == null -> VIEW_CARD

            // Если дата начала документа не совпадает с той, которую только что выбрали в календаре, карточка изменена.
            planVacation.dateStart != state.selectPeriodDate.first -> HAVE_CHANGE_CARD

            // Если дата окончания документа не совпадает с той, которую только что выбрали в календаре, карточка изменена.
            planVacation.dateEnd != state.selectPeriodDate.second -> HAVE_CHANGE_CARD

            // Если описание документа не совпадает с тем, которое только что было введено, карточка изменена.
            planVacation.vacDescription != state.descriptionChange -> HAVE_CHANGE_CARD

            //отдельный кейс для иерархий доп. дней
            state.extSelectDays.isNullOrEmpty() -> EDIT_CARD
            // This is Kotlin structural equality, so the selected extra days count as unchanged
            // when they equal the plan's extDaysTypes.
            planVacation.extDaysTypes == state.extSelectDays -> EDIT_CARD
            else -> HAVE_CHANGE_CARD
        }

        // В режиме редактирования с выбранным периодом остаток берётся из предпросмотра.
        if (state.isEditModeCard && state.selectPeriodDate.first != null) {
            // The balance is replaced only when the preview carries a year-end balance; otherwise
            // the value chosen above is kept.
            previewResult.previewResult.vacationBalanceOnYearEnd?.let {
                daysRemaining = it.remainingDays.toInt()
            }
        }

        // titleToolbar pairs the plan type with its status, and both are null when there is no
        // plan.
        return Model(
            titleToolbar = planVacation?.type to planVacation?.titledStatus,
            iconsButtonsToolbar = enumToolbar,
            fullName = planVacation?.employee?.name ?: "",
            personData = personData,
            department = planVacation?.employee?.department ?: "",
            position = state.position,
            isVisibleTakeButton = isCanFactVacation,
            balance = daysRemaining,
            planVacationType = planVacation?.type,
            strDescPicker = state.descriptionChange,
            isVisibleDescPicker = isShowDesc,
            periodDatePicker = state.selectPeriodDate,
            isEditModeCard = state.isEditModeCard,
            vacationCount = state.vacationCount,
            vacationDetail = previewResult,
            listVacation = state.listVacation,
            vshState = state.infoAgreedVsh?.docState,
            parent = parentVacationInfo,
            readyToClose = state.readyToClose(),
            extDaysTree = if (state.isEditModeCard) {
                // In edit mode the store's selection wins over the plan's saved extra days.
                // Outside edit mode both halves of the pair are null.
                val selectList = state.extSelectDays ?: planVacation?.extDaysTypes

                // toExtDaysChosen is called on a possibly null list, so its receiver accepts null.
                val message = selectList.toExtDaysChosen()

                selectList to message
            } else {
                null to null
            }
        )
    }
}
