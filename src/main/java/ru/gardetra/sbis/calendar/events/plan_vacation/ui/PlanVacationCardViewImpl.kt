/*
 * Renders the vacation-plan card state into the given view binding and turns user taps and dialog
 * answers into MVI events. Each render call hands the Model to the diff-based renderer. That
 * renderer updates only the widgets whose model field changed: the toolbar, employee data, period
 * picker, intersection preview, vacation list and extra-days text. Listeners set in init, the
 * toolbar buttons and onButtonClick all report through dispatch. The period picker is configured
 * only after personData carries a uuid, and readyToClose mirrors the model so the owner can read
 * it.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.events.plan_vacation.R
import ru.gardetra.sbis.calendar.events.plan_vacation.databinding.CalendarPlanVacationRedesignFragmentBinding
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardView.Event.*
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardView.Model
import ru.gardetra.sbis.calendar.events.plan_vacation.vacationDaysRemaining
import ru.gardetra.sbis.calendar.events.vacation.view.buildExtDaysChosen
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationPreview
import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.VSDocState
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Реализация View для [PlanVacationCardView].
 */
internal class PlanVacationCardViewImpl(
   private val fragment: Fragment?,
   private val binding: CalendarPlanVacationRedesignFragmentBinding
) : BaseMviView<PlanVacationCardView.Model, PlanVacationCardView.Event>(),
   PlanVacationCardView {

   /**
    * Shared by init, which attaches it to sbisList, and by the listVacation diff, which submits
    * new lists to it.
    */
   private val adapterVacations = VacationAdapter()

   /**
    * Written only by the readyToClose diff, so it holds the value from the last rendered model;
    * false until then.
    */
   override var readyToClose = false

   /**
    * Called from the settings icon in updateToolbarIcons after the keyboard is hidden.
    */
   private val onIconMoreClick = { dispatch(ClickIconMenu) }

   /**
    * Toolbar save always sends false; the true variant comes only from the rules-approval saving
    * dialog in onButtonClick.
    */
   private val onSaveCardClick = { dispatch(ClickSaveCard(false)) }

   /**
    * The keyboard is hidden and focus is cleared from the description field before the revert
    * event, so the reverted text is not shown in a still-focused editor.
    */
   private val onRevertClick = {
      KeyboardUtils.hideKeyboard(binding.periodWithComment.description)
      binding.periodWithComment.description.clearFocus()
      dispatch(ClickRevert)
   }

   init {
      binding.planVacationTakeButton.setOnClickListener { dispatch(ClickTakeButton) }
      binding.fragmentPlanVacationBalance.setOnClickListener { dispatch(ClickBalanceButton) }
      // With a null fragment there is no lifecycleScope, so the intersection view is left without
      // setup.
      fragment?.lifecycleScope?.let {
         binding.intersection.setup(it)
      }
      // The adapter and layout manager are attached once here; later renders only submit lists to
      // the adapter.
      binding.sbisList.setAdapter(adapterVacations)
      binding.sbisList.setLayoutManager(LinearLayoutManager(binding.root.context))
      binding.extDaysTreeView.setOnClickListener { dispatch(OnClickExtDaysScreen) }
   }

   /**
    * Смена цвета фона.
    */
   private fun changeCardBackground(
      type: PlanVacationType? = null
   ) {
      // Only a host fragment implementing ContainerMovableDelegate gets a new background; for any
      // other host, or a null fragment, this does nothing. A null drawable also leaves the old
      // background.
      if (fragment is ContainerMovableDelegate) {
         val drawableButton = createBackgroundDrawable(type, fragment.requireContext()) ?: return
         fragment.changeDrawableBackground(drawableButton)
      }
   }

   private fun createBackgroundDrawable(type: PlanVacationType? = null, context: Context): Drawable? {
      // A dark theme always gets the flat active background colour whatever the type. A light
      // theme picks a gradient by type, and null or any other type falls to the default gradient.
      return if (ThemeUtil.getThemeBoolean(context, DesignR.attr.isDark)) {
         ColorDrawable(BackgroundColor.ACTIVE.getValue(context))
      } else {
         when (type) {
            PlanVacationType.ON_AGREEMENT -> {
               ContextCompat.getDrawable(context, R.drawable.vacation_onagree_background_gradient)
            }
            PlanVacationType.ON_DELETION -> {
               ContextCompat.getDrawable(context, R.drawable.vacation_ondelete_background_gradient)
            }
            else -> {
               ContextCompat.getDrawable(context, R.drawable.vacation_background_gradient)
            }
         }
      }
   }

   /**
    * Настройка календаря месяцев.
    * @param uuidPerson идентификатор сотрудника
    */
   private fun initMonthPicker(uuidPerson: UUID) {
      // With a null fragment the picker is neither set up nor given listeners. The selectable
      // range is ten years either side of today, so if today is in year Y, dates from Y-10 to Y+10
      // are allowed.
      fragment?.apply {
         val dateNow = LocalDate.now()
         binding.periodWithComment.setup(
            viewLifecycleOwner,
            uuidPerson,
            dateNow.minusYears(10),
            dateNow.plusYears(10),
            dateNow
         )

         // A cleared selection arrives as a null period and is sent as SelectDatePicker(null,
         // null).
         binding.periodWithComment.onPeriodSelected = (
            object : VacationPeriod.OnPeriodSelected {
               override fun onPeriod(period: VacationPeriod.Period?) {
                  dispatch(SelectDatePicker(period?.start, period?.end))
               }
            }
         )
         binding.periodWithComment.onDescChanged = object : VacationPeriod.OnDescChanged {
            override fun onChange(desc: String?) {
               // A null description is sent as an empty string, so the store never receives null
               // text.
               dispatch(DescChanged(desc ?: ""))
            }
         }
      }
   }

   /**
    * Инициализация тулбара.
    * @param titleToolbar данные тулбара
    */
   private fun initToolbar(titleToolbar: Pair<PlanVacationType?, String?>) {
      binding.fragmentPlanVacationToolbar.apply {
         setBackgroundColor(Color.TRANSPARENT)
         setTitleColor(SbisColor.Int(TextColor.DEFAULT.getValue(context)))
         val styleColor = StyleColor.PRIMARY
         setBackBtnTextColor(SbisColor.Int(styleColor.getIconColor(context)))
         // AGREED shows the plan title alone; every other type shows the fact title followed by a
         // space and the second element of the pair.
         val title: String = if (titleToolbar.first == PlanVacationType.AGREED) {
            context.getString(CalendarDesignR.string.calendar_design_plan_vacation_string)
         } else {
            "${context.getString(CalendarDesignR.string.calendar_design_fact_vacation_string)} ${titleToolbar.second}"
         }
         content = (SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(title)))

         // The back button is shown and made clickable here, and its tap hides the keyboard before
         // dispatching ClickBackBtn.
         showBackButton = true
         backBtn?.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.periodWithComment.description)
            dispatch(ClickBackBtn)
         }
         backBtn?.isClickable = true
         setBackBtnTextColor(
            SbisColor.Int(
               styleColor.getIconColor(context)
            )
         )
      }
   }

   /**
    * Установка цвета выбранной ячейки выпадающего календаря.
    * @param vacationClassType Тип заявления на отпуск
    */
   private fun setPeriodColorSelectedCell(vacationClassType: PlanVacationType?) {
      // ON_AGREEMENT and ON_DELETION get their own cell colours; null or any other type uses the
      // plan-vacation colour, matching the choice made in createBackgroundDrawable.
      binding.periodWithComment.colorSelectedCell = (
         when (vacationClassType) {
            PlanVacationType.ON_AGREEMENT -> {
               EventTypeColor.AGREE_VACATION.getBackgroundColor(binding.periodWithComment.context)
            }
            PlanVacationType.ON_DELETION -> {
               EventTypeColor.DELETE_VACATION.getBackgroundColor(binding.periodWithComment.context)
            }
            else -> {
               EventTypeColor.PLAN_VACATION.getBackgroundColor(binding.periodWithComment.context)
            }
         }
      )
   }

   /**
    * Обновление иконок тулбара.
    * @param optionsVisibility видимость иконки меню
    * @param acceptVisibility видимость иконки сохранения
    * @param revertVisibility видимость иконки возврата
    */
   private fun updateToolbarIcons(
      optionsVisibility: Boolean,
      acceptVisibility: Boolean,
      revertVisibility: Boolean
   ) {
      binding.fragmentPlanVacationToolbar.apply {
         // Buttons are added in the order menu, revert, save, and the list replaces rightActions
         // as a whole, so a hidden flag removes its button on the next call.
         val tnButtons = mutableListOf<SbisTopNavigationActionItem>()

         // Добавляем кнопку меню, если она видима
         if (optionsVisibility) {
            tnButtons.add(
               SbisTopNavigationActionItem.IconButton(
                  SbisTopNavigationIconButton(
                     icon = SabyIcon.Icon.settingsNew,
                     action = {
                        KeyboardUtils.hideKeyboard(binding.periodWithComment.description)
                        onIconMoreClick()
                     }
                  )
               )
            )
         }

         // Добавляем кнопку возврата, если она видима
         if (revertVisibility) {
            tnButtons.add(
               SbisTopNavigationActionItem.IconButton(
                  SbisTopNavigationIconButton(
                     icon = SabyIcon.Icon.undo2,
                     action = {
                        onRevertClick()
                     }
                  )
               )
            )
         }

         // Добавляем кнопку сохранения, если она видима
         if (acceptVisibility) {
            // Save is a round success-styled button view wrapped as a Button item, unlike the
            // other two icon items; like the menu icon, it hides the keyboard before dispatching.
            val itemView = SbisRoundButton(rootView.context)
            itemView.setIcon(SabyIcon.Icon.yes)
            itemView.size = SbisRoundButtonSize.S
            itemView.style = getSuccessButtonStyle()
            itemView.setOnClickListener {
               KeyboardUtils.hideKeyboard(binding.periodWithComment.description)
               onSaveCardClick()
            }
            tnButtons.add(SbisTopNavigationActionItem.Button(itemView))
         }

         // Устанавливаем список кнопок
         rightActions = tnButtons
      }
   }

   /**
    * Routes dialog answers by tag and id. Unknown tags dispatch nothing, but the container is
    * dismissed after every branch.
    */
   override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
      when (tag) {
         "PlanVacation.event_schedule_dialog_tag" -> {
            // Ids other than YES and NO dispatch nothing for this dialog and for the
            // approve-delete dialog.
            if (id == "YES") {
               dispatch(ClickYesNoDialog(true))
            } else if (id == "NO") {
               dispatch(ClickYesNoDialog(false))
            }
         }
         "PlanVacation.event_schedule_dialog_restatrt_docflow" -> {
            // Any id other than YES is sent as false.
            dispatch(ClickDialogRestartDocflow(id == "YES"))
         }
         // Обрабатываем случай удаления документа
         "PlanVacation.event_delete_dialog_tag" -> {
            // A normal delete sends false; the rules-approval delete dialog below sends true.
            if (id == "YES") {
               dispatch(ClickDeleteDoc(false))
            }
         }
         // Обрабатываем случай подтверждения выхода из документа
         "exittag" -> {
            // Any answer other than YES, including a dismissal id, reopens the bottom sheet
            // instead of closing the card.
            if (id == "YES") {
               dispatch(CloseCardEvent)
            } else {
               dispatch(OpenBottomSheet)
            }
         }
         "PlanVacation.event_approve_delete_dialog_tag" -> {
            if (id == "YES") {
               dispatch(ClickYesNoDialog(true))
            } else if (id == "NO") {
               dispatch(ClickYesNoDialog(false))
            }
         }
         "PlanVacation.event_rules_approve_saving_dialog_tag" -> {
            if (id == "YES") {
               dispatch(ClickSaveCard(true))
            }
         }
         "PlanVacation.event_rules_approve_delete_dialog_tag" -> {
            if (id == "YES") {
               dispatch(ClickDeleteDoc(true))
            }
         }
         else -> {
         }
      }
      sbisContainer.dismiss()
   }

   // region ViewRenderer
   override fun render(model: PlanVacationCardView.Model) {
      // super.render runs the diff renderer. psList is then set on every render, visible only when
      // the card is in edit mode and the document state is APPROVED.
      super.render(model)
      binding.psList.visibility = if (model.isEditModeCard && model.vshState == VSDocState.APPROVED) {
         View.VISIBLE
      } else {
         View.GONE
      }
   }
   // endregion

   @SuppressLint("StringFormatInvalid")
   override val renderer: ViewRenderer<PlanVacationCardView.Model> = diff<PlanVacationCardView.Model> {
      // A title pair with a null type leaves the toolbar as it was, so initToolbar runs only for a
      // known type.
      diff(
         get = Model::titleToolbar,
         set = {
            if (it.first != null) {
               initToolbar(it)
            }
         }
      )
      diff(
         get = Model::iconsButtonsToolbar,
         set = { updateToolbarIcons(it.optionIconVisibility, it.acceptVisibility, it.revertIconVisibility) }
      )
      // Every change of personData with a uuid runs initMonthPicker again, which re-calls setup
      // and replaces both picker callbacks.
      diff(
         get = Model::personData,
         set = {
            // Устанавливаем данные исполнителя в фото
            if (it != null) binding.photo.setData(it)
            // Настраиваем календарь периода
            it?.uuid?.run {
               initMonthPicker(this)
            }
         }
      )
      diff(
         get = Model::fullName,
         set = { binding.fullName.text = it }
      )
      diff(
         get = Model::department,
         set = { binding.department.text = it }
      )
      // A null position leaves the previous organization and position text on screen.
      diff(
         get = Model::position,
         set = {
            if (it != null) {
               binding.organization.text = it.organizationName
               binding.position.text = it.positionName
            }
         }
      )
      diff(
         get = Model::balance,
         set = {
            binding.fragmentPlanVacationBalance.text = binding.fragmentPlanVacationBalance.context.vacationDaysRemaining(it)
         }
      )
      diff(
         get = Model::isVisibleTakeButton,
         set = {
            binding.planVacationTakeButton.visibility = if (it) View.VISIBLE else View.GONE
         }
      )
      // With a null type the image is skipped, but the background and cell colour still update,
      // falling back to the default gradient and the plan colour.
      diff(
         get = Model::planVacationType,
         set = {
            it?.run {
               val image = when (this) {
                  PlanVacationType.ON_AGREEMENT -> CalendarDesignR.drawable.calendar_design_palm_agree
                  PlanVacationType.ON_DELETION -> CalendarDesignR.drawable.calendar_design_palm_delete
                  else -> CalendarDesignR.drawable.calendar_design_palm
               }
               binding.calendarVacationImagePalm.visibility = View.GONE
               binding.calendarVacationImagePalm.setImageResource(image)
            }
            changeCardBackground(it)
            setPeriodColorSelectedCell(it)
         }
      )
      // The picker period changes only when both dates are present; a pair with either end null
      // keeps the previously shown period.
      diff(
         get = Model::periodDatePicker,
         set = {
            if (it.first != null && it.second != null) {
               binding.periodWithComment.period = (
                  VacationPeriod.Period(
                     LocalDate(it.first),
                     LocalDate(it.second)
                  )
               )
            }
         }
      )
      // Duration text appears only for more than one day: a count of 14 gives the day-duration
      // string formatted with 14, while 1 or 0 set duration to null.
      diff(
         get = Model::vacationCount,
         set = {
            val valueDays = it.toLong()
            binding.periodWithComment.duration = (
               valueDays.takeIf { days ->
                  days > 1
               }?.let { days ->
                  binding.periodWithComment.resources.getString(
                     CalendarDesignR.string.calendar_design_statistics_item_detail_day_duration,
                     days
                  )
               }
            )
         }
      )
      // A null description keeps the text already in the field.
      diff(
         get = Model::strDescPicker,
         set = {
            if (it != null) {
               binding.periodWithComment.desc = it
            }
         }

      )
      diff(
         get = Model::isVisibleDescPicker,
         set = {
            binding.periodWithComment.descVisible = it
         }
      )
      // Edit mode shows the calendar and allows editing; otherwise the calendar is hidden and the
      // period is read-only.
      diff(
         get = Model::isEditModeCard,
         set = {
            binding.periodWithComment.stateCalendar = (
               if (it) {
                  VacationPeriod.StateCalendar.VISIBLE
               } else {
                  VacationPeriod.StateCalendar.HIDE
               }
            )
            binding.periodWithComment.mode = (
               if (it) {
                  VacationPeriod.Mode.EDIT
               } else {
                  VacationPeriod.Mode.READ_ONLY
               }
            )
         }
      )
      // The preview is drawn only when a preview result with a start date exists; a missing end
      // date uses the start date, giving a one-day span. Intersections are passed even when null.
      diff(
         get = Model::vacationDetail,
         set = {
            it?.previewResult?.let { previewResult ->
               previewResult.dateStart?.let { dt ->
                  val date: Date = previewResult.dateEnd ?: dt

                  binding.intersection.preview(
                     VacationPreview(
                        dt, date,
                        previewResult.daysCnt.toInt(),
                        previewResult.remainingDays?.toInt()
                     )
                  )
               }
            }

            binding.intersection.intersection(it?.intersections)
         }
      )
      // A non-empty list shows its title and adds a 16 dp top margin to the balance view; an empty
      // list hides the title and sets the margin to 0.
      diff(
         get = Model::listVacation,
         set = {
            adapterVacations.submitList(it)
            binding.titleList.visibility = if (it.isNotEmpty()) {
               View.VISIBLE
            } else {
               View.GONE
            }
            val layout = (binding.fragmentPlanVacationBalance.layoutParams as ConstraintLayout.LayoutParams).apply {
               topMargin = if (it.isNotEmpty()) {
                  binding.root.context.dpToPx(16)
               } else {
                  0
               }
            }
            binding.fragmentPlanVacationBalance.layoutParams = layout
         }
      )
      // The list title reads as agreed vacations only for the APPROVED state and as others'
      // vacations for any other state, including null.
      diff(
         get = Model::vshState,
         set = {
            binding.titleList.setText(if (it == VSDocState.APPROVED) CalendarDesignR.string.calendar_design_schedule_vacation_agree_vacations
            else CalendarDesignR.string.calendar_design_schedule_vacation_others)
         }
      )
      // Null or empty parent text hides the view; the text is still assigned in both cases.
      diff(
         get = Model::parent,
         set = {
            binding.parent.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.parent.text = it
         }
      )
      // Copies the model flag into the readyToClose property that the owner reads.
      diff(
         get = Model::readyToClose,
         set = { readyToClose = it }
      )
      // The pair holds the extra-day nodes and the chosen values. The view is hidden when the
      // nodes are null or empty, and the text is rebuilt only when nodes exist.
      diff(
         get = Model::extDaysTree,
         set = {
            val extDaysNodes = it.first
            val extDaysChosen = it.second
            binding.extDaysTreeView.visibility =
               if (extDaysNodes?.isNotEmpty() == true) View.VISIBLE else View.GONE
            if (extDaysNodes?.isNotEmpty() == true) {
               val context = binding.root.context
               val extended = extDaysChosen.buildExtDaysChosen(
                  extDaysNodes.toMutableList(),
                  ResourceProvider(context)
               )
               val text = context.resources.getString(CalendarDesignR.string.calendar_design_vacation_use)

               // The builder starts with the label and a space, and the span covers only the
               // appended part. For a label of length 5, start is 6 and the span runs from 6 to
               // the end in the link colour.
               val builder = SpannableStringBuilder("$text ")
                  .apply {
                     val start = length
                     append(extended)
                     setSpan(
                        ForegroundColorSpan(TextColor.LINK.getValue(context)),
                        start, length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                     )
                  }
               binding.extDaysTreeView.text = builder
               // The text can be blank only if the label and the built selection are both
               // whitespace, so the view normally stays visible here.
               val visibility =
                  if (builder.isBlank()) View.GONE else View.VISIBLE
               binding.extDaysTreeView.visibility = visibility
            }
         }
      )
   }
}
