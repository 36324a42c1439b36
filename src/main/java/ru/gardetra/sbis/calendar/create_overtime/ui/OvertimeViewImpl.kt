/*
 * Binds the overtime-creation screen's widgets to an MVI model and turns user actions into events.
 * The renderer compares each model property on its own and updates only the widgets whose property
 * changed. The init block sets icons and attaches listeners that dispatch events. The planned-time
 * input is shown as "HH:MM" and parsed back into total minutes when it loses focus. Actions that
 * open other screens first clear focus from that input, so its focus listener sends the edited
 * time before the navigation event.
 */
package ru.gardetra.sbis.calendar.create_overtime.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeClickTypeDate
import ru.gardetra.sbis.calendar.create_overtime.databinding.CreateOvertimeFragmentBinding
import ru.gardetra.sbis.calendar.ui.delayOnLifecycle
import ru.gardetra.sbis.calendar.util.mapPeriodToPairSpan
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.design.view.input.mask.MaskInputView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация вью создания сверхурочных.
 */
@SuppressLint("DefaultLocale", "ClickableViewAccessibility")
internal class OvertimeViewImpl(binding: CreateOvertimeFragmentBinding) :
    BaseMviView<OvertimeView.Model, OvertimeView.Event>(), OvertimeView {

    /**
     * Each nested diff calls its set block only when its property differs from the previous model,
     * so the listeners and texts below are not reapplied on unrelated changes.
     */
    override val renderer: ViewRenderer<OvertimeView.Model> = diff {
        // Both spans are built in one call, but the start field is written only for a non-null
        // start date.
        diff(get = OvertimeView.Model::selectPeriodDate, set = { selectPeriodDate ->
            val startDate = selectPeriodDate.first
            val endDate = selectPeriodDate.second

            val (startDateSpan, endDateSpan) = mapPeriodToPairSpan(
                binding.root.context,
                0L,
                startDate,
                endDate,
                Offset.M.getDimenPx(binding.root.context),
                getColorFromAttr(
                    binding.root.context,
                    DesignR.attr.unaccentedTextColor
                ),
                FontSize.X2L.getScaleOffDimenPx(binding.root.context),
                FontSize.L.getScaleOffDimenPx(binding.root.context)
            )

            if (startDate != null) {
                binding.periodPickerStartDate.setText(startDateSpan, TextView.BufferType.SPANNABLE)
                // The blank placeholder " " trims to length 0, so this holds while no time has
                // been entered. The input is then focused after a delay, which leads the user to
                // the time once a start date is set.
                if (binding.overtimeDateTime.value.trim().length <= 1) {
                    setFocusedOnOpen(binding.overtimeDateTime)
                }
            }
            when {
                // Equal dates, including both null, clear the end field. A null end with a
                // non-null start leaves the end text as it was.
                startDate == endDate -> binding.periodPickerEndDate.text = ""

                endDate != null -> binding.periodPickerEndDate.setText(endDateSpan, TextView.BufferType.SPANNABLE)
            }
        })
        diff(get = OvertimeView.Model::personData, set = { personData ->
            personData?.let { binding.personPhotoView.setData(it) }
        })
        diff(get = OvertimeView.Model::fullName, set = { fullName ->
            binding.personNameView.text = fullName
        })
        diff(get = OvertimeView.Model::position, set = { position ->
            binding.personPositionView.text = position
        })
        diff(get = OvertimeView.Model::departmentName, set = { departmentName ->
            binding.personDepartmentView.text = departmentName
        })
        diff(get = OvertimeView.Model::isVisibleDepartment, set = { isVisibleDepartment ->
            binding.personDepartmentView.visibility =
                if (isVisibleDepartment) View.VISIBLE else View.GONE
        })
        // The listener is replaced on every change and captures the current flag. While the flag
        // is false, clicks are ignored rather than the listener being removed.
        diff(get = OvertimeView.Model::canSelectPosition, set = { canSelectPosition ->
            binding.personPositionView.setOnClickListener {
                if (canSelectPosition) {
                    dispatch(OvertimeView.Event.OnClickShowPositionScreen)
                }
            }
        })
        diff(get = OvertimeView.Model::isVisiblePerson, set = { isVisiblePerson ->
            binding.personBlock.visibility =
                if (isVisiblePerson) View.VISIBLE else View.GONE
        })
        diff(get = OvertimeView.Model::comment, set = { comment ->
            binding.commentOvertime.value = comment
        })
        // With no time, or while the user is editing, the field is set to the blank placeholder.
        // Otherwise minutes are split into hours and minutes, for example 135 gives 2 and 15,
        // shown as "02:15".
        diff(get = OvertimeView.Model::plannedTime, set = { plannedTime ->
            if (plannedTime == null || binding.overtimeDateTime.isFocused) {
                binding.overtimeDateTime.value = " "
            } else {
                val hour = plannedTime / 60
                val min = plannedTime % 60
                setTimeDate(binding.overtimeDateTime, hour, min)
            }
        })
        diff(get = OvertimeView.Model::marks, set = { marks ->
            binding.paymentSchemeView.setDataListScheme(marks)
        })
    }

    init {

        binding.calendarIcon.setSabyIcon(SabyIcon.Icon.calendar)
        binding.timesheetMarksIcon.setSabyIcon(SabyIcon.Icon.moneyPrice)
        binding.commentIcon.setSabyIcon(SabyIcon.Icon.emptyMessage)
        binding.overtimeIcon.setSabyIcon(SabyIcon.Icon.timeHistoryMirror)
        // Clearing focus first commits any edited time through the focus listener before the
        // picker event is dispatched.
        binding.periodPickerStartDate.setOnClickListener {
            binding.overtimeDateTime.clearFocus()
            dispatch(OvertimeView.Event.OnClickShowPickerDate(OvertimeClickTypeDate.START_DATE))
        }

        binding.periodPickerEndDate.setOnClickListener {
            binding.overtimeDateTime.clearFocus()
            dispatch(OvertimeView.Event.OnClickShowPickerDate(OvertimeClickTypeDate.END_DATE))
        }

        // Clearing focus here also commits the time before the marks screen event.
        binding.paymentSchemeView.onClickShowListener = { markType ->
            binding.overtimeDateTime.clearFocus()
            dispatch(OvertimeView.Event.OnClickShowTimesheetMarks(markType))
        }

        binding.commentOvertime.apply {
            // The comment is sent only when focus leaves the field, not on every keystroke.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    dispatch(OvertimeView.Event.OnChangeComment(binding.commentOvertime.value.toString()))
                }
            }
            //Чтобы скролить edittext
            setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the field still handle the touch itself. The parent is only
                // stopped from intercepting the scroll.
                false
            }
        }

        binding.overtimeDateTime.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The cursor move is posted so it runs after the focus change has been handled.
                binding.overtimeDateTime.post { moveCursorToStart(binding) }
            } else {
                // Parts that are missing or not numeric count as 0. Minutes are capped at 59 and
                // hours are not, so "03:75" becomes 3 and 59 and is dispatched as 239 minutes.
                val splitTime = binding.overtimeDateTime.value.split(":")
                val hourTime = splitTime.getOrNull(0)?.trim()?.toLongOrNull() ?: 0L
                val minuteTime = (splitTime.getOrNull(1)?.trim()?.toLongOrNull() ?: 0L).coerceAtMost(59L)
                setTimeDate(binding.overtimeDateTime, hourTime, minuteTime)
                dispatch(OvertimeView.Event.OnChangePlannedTime(hourTime * 60 + minuteTime))
            }
        }
    }

    /**
     * Установить отображение времени планового.
     */
    private fun setTimeDate(input: MaskInputView, hour: Long, minute: Long) {
        // A time of zero or less shows the blank placeholder instead of "00:00", matching the
        // empty state used by the renderer.
        val time = if (hour <= 0L && minute <= 0L) {
            " "
        } else {
            // The format pads each value to at least two digits, so 125 hours shows as "125:00".
            String.format("%02d:%02d", hour, minute)
        }
        input.value = time
    }

    /**
     * Перемещяет курсов в начало поля с плановым временем.
     */
    private fun moveCursorToStart(binding: CreateOvertimeFragmentBinding) {
        // Only the cursor position changes; the text stays as it is.
        binding.overtimeDateTime.setSelection(0)
    }

    /**
     * Изменить отступ сверху на [marginDp].
     */
    private fun updateTopMarginIf(view: View, condition: Boolean, marginDp: Offset) =
        view.updateTopMargin(if (condition) marginDp.getDimenPx(view.context) else 0)

    private fun setFocusedOnOpen(view: View?) {
        // Focus is requested through delayOnLifecycle with 150 rather than immediately, and a null
        // view does nothing.
        view?.delayOnLifecycle(150) { view.requestFocus() }
    }
}
