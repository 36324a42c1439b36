/*
 * Turns the vacation card's navigation and dialog requests into actions on a host fragment. Every
 * overridden method passes a block to execute from FragmentRouter, and inside it uses the
 * fragment's child fragment manager, context, activity and view lifecycle. Answers go back to
 * callers through lambdas, either straight from dialog button or dismiss callbacks, or through
 * fragment-result listeners registered on the child fragment manager under fixed request keys.
 * Passage start, period picking and document opening are delegated to the three constructor
 * dependencies. The nested FactOrPlanContentProvider builds the plan/fact radio-group content for
 * the dialog shown by showDialogFactOrPlan.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet.showExtDaysBottomSheet
import ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog.ScheduleDialogService
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfoDialogFragmentCreator
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationDialogFactOrPlanBinding
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog.AnnualDaysPeriodContentCreator
import ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog.AnnualDaysPeriodOpenArgs
import ru.gardetra.sbis.calendar.notification.showDialogOrNotification
import ru.gardetra.sbis.calendar.ui.dialog.provideDialogClose
import ru.gardetra.sbis.calendar.ui.dialog.provideSavedVacationDialogClose
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationShowPassage
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationRulesViolationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.InfoWinData
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto
import timber.log.Timber
import java.util.Date
import java.util.UUID

/**
 * Router реализация.
 *
 * @param[passageComponent] Компонент пассажа.
 * @param[periodPicker] Период пикер.
 * @param[docOpener] Открывалка документов.
 */
class VacationCardRouterImpl(
    private val passageComponent: PassageComponent,
    private val periodPicker: SbisPeriodPickerFeature,
    private val docOpener: DocOpener
) : FragmentRouter(), VacationCardRouter {

    /**
     * @SelfDocumented
     */
    override fun goBack() {
        // Finishes the host activity rather than popping a fragment, so going back ends the
        // activity that holds the card.
        execute { it.run {
            requireActivity().finish()
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun openDatePicker(
        selectedDate: LocalDate?,
        onDateSelect: (selected: LocalDate?) -> Unit
    ) {
        execute { it.run {

            // The picker opens in single-day mode, and its choice does not come back from this
            // call: it arrives later through the fragment-result listener registered just below.
            val featureForShowingPeriodPicker = periodPicker
            featureForShowingPeriodPicker.showPeriodPicker(
                requireContext(),
                childFragmentManager,
                isOneDaySelection = true
            )
            // The listener is tied to viewLifecycleOwner, so AndroidX drops it when the view is
            // destroyed. A later call with the same key replaces it, so only the latest
            // onDateSelect receives the date.
            childFragmentManager.setFragmentResultListener(
                "sbisPeriodPickerRequestKey",
                viewLifecycleOwner
            ) { _, result ->
                val period = result.getParcelableUniversally(
                    "sbisPeriodPickerResultKey",
                    SbisPeriodPickerRange::class.java
                )
                // Only the start of the range is used because one-day selection is requested. A
                // missing range or a missing start yields null, and that null is still passed to
                // onDateSelect.
                val selectedDate = period?.start?.let { LocalDate.fromCalendarFields(it) }
                onDateSelect(selectedDate)
            }
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun openDetailVacationInfo(
        vacationOnDate: List<VacationBalanceNodeDto>?,
        vacationOnYearEnd: List<VacationBalanceNodeDto>?,
        date: Date
    ) {
        execute { it.run {
            // If both balance lists are null, nothing is shown and the caller gets no signal.
            if (vacationOnDate != null || vacationOnYearEnd != null) {
                // The on-date block has no title, while the year-end block uses the "at end"
                // string; both use the same date and the fragment context.
                val infoOnDate = vacationOnDate?.let {
                    VacationInfo.fromVacationBalanceNodeDto(
                        title = null,
                        date,
                        it,
                        requireContext()
                    )
                }
                // The creator below substitutes one block for the other when one is absent. Its
                // force-unwraps cannot fail because the enclosing check guarantees at least one
                // list, and so at least one VacationInfo, is non-null.
                val infoOnYearEnd = vacationOnYearEnd?.let {
                    VacationInfo.fromVacationBalanceNodeDto(
                        title = resources.getString(R.string.calendar_design_event_card_vacation_info_at_end),
                        date,
                        it,
                        requireContext()
                    )
                }
                // При отсутствии одной из частей показывается другая
                val creator = VacationInfoDialogFragmentCreator(
                    /* days */ infoOnDate ?: infoOnYearEnd!!,
                    /* daysOnYearEnd */ infoOnYearEnd ?: infoOnDate!!,
                    date,
                )
                // The container gets a solid dim before show, and both locators are the
                // screen-based ones, so it is placed relative to the screen rather than to an
                // anchor view.
                createFragmentContainer(contentCreator = creator).apply {
                    dimType = DimType.SOLID
                }.show(
                    fragmentManager = childFragmentManager,
                    horizontalLocator = ScreenHorizontalLocator(),
                    verticalLocator = ScreenVerticalLocator()
                )
            }
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun openDoc(
        docUuid: UUID,
        type: String?,
        userUuid: UUID,
        selfMode: Boolean
    ) {
        execute { it.run {
            // Logs the raw type, which may be null, before the fallback below is applied.
            Timber.d("openDoc type=$type $docUuid")
            (type ?: "PlanVacationScheduleChange").apply {
                // Inside apply, this is the type string, with null replaced by
                // "PlanVacationScheduleChange". The title is passed as an empty string.
                val docModel = DefaultDocModel(
                    docUuid,
                    docType = this,
                    docTitle = "",
                    customArgs = if (selfMode) {
                        // In self mode the custom args carry the user's uuid as personUuid.
                        // Otherwise the parameterless DocScheduleVacationShowPassage object is
                        // used.
                        DocScheduleVacationSelfOpen(personUuid = userUuid)
                    } else {
                        DocScheduleVacationShowPassage
                    }
                )
                // The document is opened against the activity rather than the child fragment
                // manager.
                docOpener.open(
                    requireActivity(),
                    request = OpenDocByModelRequest(docModel = docModel)
                )
            }
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showAdditionalAnnualDaysPeriodDialog(
        dates: List<Vacation.AnnualWorkingPeriod>?,
        min: LocalDate?,
        max: LocalDate?,
        onPeriodSelected: (selected: List<Vacation.AnnualWorkingPeriod>) -> Unit,
    ) {
        execute { it.run {
            // The listener is registered before the container is shown, so the result is already
            // handled when the dialog posts it. It is bound to the view lifecycle like the
            // date-picker listener.
            childFragmentManager.setFragmentResultListener(
                /* requestKey = */ "ANNUAL_DAYS_PERIOD_REQUEST_KEY",
                /* lifecycleOwner = */ viewLifecycleOwner
            ) { key, result ->
                if (key != "ANNUAL_DAYS_PERIOD_REQUEST_KEY") {
                    return@setFragmentResultListener
                }
                // On API 33 and later the class-typed overload is used. Older versions use the
                // untyped overload, with the element type given as a type argument. Both read the
                // list under "sbisPeriodPickerResultKey", even though the request key is the
                // annual-days one.
                val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelableArrayList(
                        "sbisPeriodPickerResultKey",
                        Vacation.AnnualWorkingPeriod::class.java
                    )
                } else {
                    result.getParcelableArrayList<Vacation.AnnualWorkingPeriod>(
                        "sbisPeriodPickerResultKey"
                    )
                }
                // A missing list becomes an empty list, so onPeriodSelected always receives a
                // non-null value. An empty selection and an absent result look the same to the
                // caller.
                onPeriodSelected(list.orEmpty())
            }
            // dates, min and max are forwarded unchanged; any of them may be null.
            val args = AnnualDaysPeriodOpenArgs(dates, min, max)

            // Unlike the balance-info dialog, no dimType is set here, so the container keeps its
            // default dimming.
            createFragmentContainer(
                contentCreator = AnnualDaysPeriodContentCreator(args)
            ).show(
                fragmentManager = childFragmentManager,
                horizontalLocator = ScreenHorizontalLocator(),
                verticalLocator = ScreenVerticalLocator()
            )
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showDialogCheckRules(
        msg: String?,
        result: CheckRulesResult?,
        callback: (Boolean) -> Unit
    ) {
        execute { it.run {
            // With no check result nothing is shown, and the block ends early.
            result ?: return@execute
            // isMandatory is true for every state except WARNING. The message falls back from the
            // caption to msg to the default string: with a null caption and msg "X", the text is
            // "X". The link text falls back from anchor to the rules-url string.
            VacationRulesViolationDialog.show(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                model = VacationRulesViolationDialog.Model(
                    isMandatory = result.checkRulesState != CheckRulesState.WARNING,
                    messageText = result.caption ?: msg
                    ?: getString(R.string.calendar_design_planned_vacation_violated_rule),
                    messageTextLink = result.anchor
                        ?: getString(R.string.calendar_design_planned_vacation_rules_url),
                    webLink = result.ruleUrl,
                    violations = result.deviationList
                ),
                config = VacationRulesViolationDialog.Config(
                    tag = "CHECK_RULES_VACATION",
                    cancelButtonLabelRes = R.string.calendar_design_event_card_close_dialog_cancel,
                    continueButtonLabelRes = R.string.calendar_design_continue,
                )
            )
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showDialogExit(
        isVacationSaved: Boolean,
        callback: ConfirmationButtonCallback<ConfirmationButtonId>
    ) {
        execute { it.run {
            // The if/else is an expression, and show is applied to whichever builder it returns:
            // the saved-vacation variant when isVacationSaved is true, otherwise the plain close
            // dialog.
            if (isVacationSaved) {
                requireContext().provideSavedVacationDialogClose(callback)
            } else {
                requireContext().provideDialogClose(callback)
            }.show(childFragmentManager)
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showDialogFactOrPlan(callback: (factOrPlan: FactOrPlan) -> Unit) {
        execute { it.run {
            // canBeDismissed = false is passed along with YES_NO buttons and the primary style.
            // The tag comes from the provider's TAG constant.
            val confirmationDialog = ConfirmationDialog(
                contentProvider = FactOrPlanContentProvider(),
                buttonsProvider = { YES_NO },
                style = ConfirmationDialogStyle.PRIMARY,
                tag = FactOrPlanContentProvider.TAG,
                canBeDismissed = false,
            )
            // In this method, callback is only reached through this dismiss listener, always with
            // FactOrPlan.CANCEL.
            confirmationDialog.setOnDismissListener {
                callback(FactOrPlan.CANCEL)
            }
            confirmationDialog.show(manager = childFragmentManager)
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showDialogOverFixed(callback: (applyForAll: Boolean) -> Unit) {
        execute { it.run {
            // YES maps to true and any other button id to false. The container is closed
            // explicitly after the callback runs.
            val yesNoDialog = ConfirmationDialog.UseCase.YesNoDialog(
                title = null,
                message = getString(R.string.calendar_design_vacation_over_fixed),
            ) { model, id ->
                callback(id == ConfirmationButtonId.YES)
                model.closeContainer()
            }
            // Переопределяем параметры контейнера
            yesNoDialog.containerParameters = yesNoDialog.containerParameters
                .copy(
                    shouldDismissByTapOutside = false
                )
            // show comes after containerParameters is replaced, so the copy with tap-outside
            // dismissal turned off is the one in effect.
            yesNoDialog.show(childFragmentManager)
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showDialogRestartDocflow() {
        execute { it.run {
            // No button handler is passed, so this method reports no answer back to its caller.
            // The tag identifies the dialog in the fragment manager.
            val confirmationDialog = ConfirmationDialog.UseCase.YesNoDialog(
                title = null,
                tag = "VACATION_DIALOG_RESTART_DOCFLOW",
                message = getString(R.string.calendar_design_request_vacation_schedule_restart_docflow),
            )
            confirmationDialog.show(childFragmentManager)
        } }
    }

    /**
     * Suppresses lint's string-format check for this method only.
     */
    @SuppressLint("StringFormatInvalid")
    override fun showDialogSCV(
        docUuid: UUID,
        docType: String,
        profileUuid: UUID,
        year: Int,
        callback: (Boolean) -> Unit
    ) {
        execute { it.run {
            // The coroutine runs in the fragment's lifecycleScope. If the fragment is destroyed
            // first, the coroutine is cancelled and callback is never called.
            lifecycleScope.launch {
                // this@run is the fragment receiver of the outer run block, not the coroutine
                // scope. The service's run call suspends, and its Boolean result is handed to
                // callback.
                ScheduleDialogService(
                    title = null,
                    docUuid = docUuid,
                    type = docType,
                    userUuid = profileUuid,
                    year = year,
                ).run(this@run).also {
                    callback(it)
                }
            }
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showExtDaysMenu(
        ids: List<ExtDaysNodeDto>,
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate,
        verticalLocator: VerticalLocator,
        horizontalLocator: HorizontalLocator,
        onExtDays: (List<ExtDaysNodeDto>?) -> Unit
    ) {
        execute { it.run {
            // The listener is registered before the sheet is shown and is bound to the view
            // lifecycle. Non-matching keys are ignored.
            childFragmentManager.setFragmentResultListener(
                "ext_days_sheet_key",
                viewLifecycleOwner
            ) { key, result ->
                if (key != "ext_days_sheet_key") return@setFragmentResultListener
                // The untyped getParcelableArrayList takes its element type from onExtDays'
                // parameter. A missing value reaches onExtDays as null rather than an empty list.
                onExtDays(
                    result.getParcelableArrayList("ext_days_sheet_value")
                )
            }
            // context!! throws if the fragment is not attached when this runs.
            showExtDaysBottomSheet(
                fragmentManager = childFragmentManager,
                context = context!!,
                nodes = ids,
                lifecycleOwner = viewLifecycleOwner,
            )
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showPanel() {
        // If the parent fragment is not a ContainerMovableDelegate, the block returns without
        // showing anything.
        execute { it.run {
            (
                    parentFragment as? ContainerMovableDelegate
                            ?: return@execute
                    ).showContent()
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showPopup(
        style: SbisPopupNotificationStyle,
        text: String?,
        textRes: Int?,
        forcePopUp: Boolean
    ) {
        execute { it.run {
            // textRes takes priority over text. With textRes null and text "Saved", "Saved" is
            // shown; with both null, nothing is shown.
            val toPresent = textRes?.let {
                resources.getString(it)
            } ?: text ?: return@execute
            // When forcePopUp is set, the popup is always pushed directly. Otherwise the message
            // goes through showDialogOrNotification with the same style and info icon.
            if (forcePopUp) {
                SbisPopupNotification.push(style, toPresent, icon = SabyIcon.Icon.info)
            } else {
                showDialogOrNotification(
                    context = requireContext(),
                    fragmentManager = childFragmentManager,
                    style = style,
                    msg = toPresent,
                    icon = SabyIcon.Icon.info
                )
            }
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showSelectionMenu(
        menu: SbisMenu,
        verticalLocator: VerticalLocator,
        horizontalLocator: HorizontalLocator
    ) {
        execute { it.run {
            // The menu is shown in the child fragment manager, using the locators the caller
            // supplied.
            menu.showMenu(
                fragmentManager = childFragmentManager,
                verticalLocator = verticalLocator,
                horizontalLocator = horizontalLocator
            )
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun showSuccessCreationInfoDialog(
        infoData: InfoWinData,
        dismissCallback: () -> Unit
    ) {
        execute { it.run {
            // Info lines are joined with newlines: ["A", "B"] becomes "A\nB", and an empty list
            // gives an empty message.
            val dialog = ConfirmationDialog.UseCase.OkDialog(
                title = infoData.title,
                message = infoData.info.joinToString("\n"),
                tag = "SUCCESS_CREATION_INFO_DIALOG",
            ).apply {
                // dismissCallback fires whenever the dialog is dismissed, with no distinction
                // between the OK button and other ways of closing.
                setOnDismissListener {
                    dismissCallback()
                }
            }
            dialog.show(manager = childFragmentManager)
        } }
    }

    /**
     * @SelfDocumented
     */
    override fun startPassage(config: PassageConfig) {
        execute { it.run {
            // The config is passed through unchanged, and the passage starts in this fragment's
            // child fragment manager.
            passageComponent.start(childFragmentManager, config)
        } }
    }

    /**
     * Провайдер контента диалога "Фактически/Планово".
     * Представляет из себя контейнер с полями выбора между фактическим и плановым отпуском.
     */
    @Parcelize
    class FactOrPlanContentProvider : ContentProvider {

        /**
         * Each call inflates a new binding and stores it in the field, replacing any earlier one.
         */
        override fun getContent(context: Context, container: SbisContainerImpl): View {
            binding = CalendarVacationDialogFactOrPlanBinding.inflate(LayoutInflater.from(context))
            // Two items keyed by the PLAN_VACATION_CHANGE and FACT_VACATION constants, in that
            // order: plan first, fact second.
            binding.radioGroup.setItems(
                listOf(
                    SbisRadioGroupItem(
                        id = PLAN_VACATION_CHANGE,
                        content = SbisRadioGroupContent.Default(
                            text = context.getString(
                                ru.gardetra.sbis.calendar.events.vacation_new.R.string.calendar_vacation_dialog_plan
                            )
                        )
                    ),
                    SbisRadioGroupItem(
                        id = FACT_VACATION,
                        content = SbisRadioGroupContent.Default(
                            text = context.getString(
                                ru.gardetra.sbis.calendar.events.vacation_new.R.string.calendar_vacation_dialog_fact
                            )
                        )
                    )
                )
            )
            // Plan is preselected, so the dialog never opens with no choice made.
            binding.radioGroup.setSelectedKey(PLAN_VACATION_CHANGE)
            // The container receives the root of the freshly inflated layout.
            return binding.root
        }

        /**
         * IgnoredOnParcel keeps the view binding out of the parcel. After the provider is restored
         * from a parcel, the field stays uninitialized until getContent runs again, and reading it
         * earlier throws.
         */
        @IgnoredOnParcel
        private lateinit var binding: CalendarVacationDialogFactOrPlanBinding

        companion object {
            /**
             * The two radio keys double as item ids, so reading the selected key tells plan from
             * fact.
             */
            const val PLAN_VACATION_CHANGE = "plan_vacation_change"
            const val FACT_VACATION = "fact_vacation"
            /**
             * Used as the ConfirmationDialog tag in showDialogFactOrPlan.
             */
            const val TAG = "showDialogFactOrPlan"
            const val EXIT_TAG = "exittag"
        }
    }
}
