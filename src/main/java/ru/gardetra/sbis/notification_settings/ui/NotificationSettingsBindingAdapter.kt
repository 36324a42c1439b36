/*
 * Data-binding adapters for the notification settings UI. They format notification days and time
 * windows as TextView text, map a Boolean onto the checkbox state, and add a lock icon to blocked
 * SbisTextViews. They also bind a Switch to a NotificationSettingsToggleVM in both directions.
 * User changes on the Switch are written into the view model and passed on to a ToggleHandler.
 * When asked, the Switch also follows later changes to the view model.
 */
package ru.gardetra.sbis.notification_settings.ui

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.getStringResForOptionName
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sbis_switch.Switch


/**
 * A null value clears the text, so text from an earlier binding of the same view does not remain.
 */
@BindingAdapter("daysToNotifyText")
internal fun TextView.setDaysToNotifyText(notify: DaysToNotify?) {
    if (notify != null) {
        setText(notify.getStringResForOptionName())
    } else {
        text = null
    }
}

@BindingAdapter("notifyTimeText")
internal fun TextView.setNotifyTime(time: NotifyTime?) {
    if (time != null) {
        // A window from 0 to 24, or one whose start equals its end, counts as any time. For
        // example, 9 to 9 shows the anytime label, while 9 to 18 is formatted through the pattern
        // with start 9 and end 18.
        if ((time.start == 0 && time.end == 24) || (time.start == time.end)) {
            setText(R.string.notification_settings_time_label_anytime)
        } else {
            val pattern = resources.getString(R.string.notification_settings_time_label_pattern)
            text = String.format(pattern, time.start, time.end)
        }
    } else {
        text = null
    }
}

@BindingAdapter("checkboxState")
internal fun SbisCheckboxView.setDaysToNotifyText(checked: Boolean) {
    value = if (checked) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED
}


@BindingAdapter(
    value = ["toggleHandler", "vm", "observeChanges"],
    requireAll = true,
)
internal fun setInitialData(
    switchView: Switch,
    handler: ToggleHandler,
    vm: NotificationSettingsToggleVM,
    observeModelChanges: Boolean,
) {
    // The old listener is removed first, so that assigning the initial value cannot reach a
    // listener left from an earlier binding.
    switchView.setOnValueChangedListener(null)
    // A value that is null or not a Boolean falls back to off.
    switchView.value = vm.value.get() as? Boolean ?: false
    // On a user change, the view model is updated before the handler is told, and the handler
    // receives vm.action along with the new value.
    switchView.setOnValueChangedListener {
        vm.value.set(it)
        handler.onTypeToggle(vm.action, it)
    }

    // Only when observeModelChanges is true does the Switch follow later changes to vm.value.
    if (observeModelChanges) subscribeModelChanges(switchView, vm)
}

private fun subscribeModelChanges(
    switchView: Switch,
    vm: NotificationSettingsToggleVM,
) {
    val onModelChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, id: Int) {
            // Uses the same off fallback as the initial binding.
            switchView.value = vm.value.get() as? Boolean ?: false
        }
    }
    vm.value.addOnPropertyChangedCallback(onModelChanged)
}

@BindingAdapter("isBlocked")
internal fun setIsBlocked(view: SbisTextView, isBlocked: Boolean) {
    // The lock goes in the end slot, which is relative, so it follows the layout direction.
    // Passing null removes any lock set earlier.
    view.setCompoundDrawablesRelative(null, null, if (isBlocked) getLockDrawable(view.context) else null, null)
    // The padding is set whether the view is blocked or not.
    view.compoundDrawablePadding = Offset.S.getDimenPx(view.context)
}

/**
 * Builds a new lock icon on each call. The icon is tinted with the read-only icon color and sized
 * to IconSize.M in pixels.
 */
private fun getLockDrawable(context: Context): IconicsDrawable {
    return IconicUtils.setSabyIcon(
        IconicsDrawable(context),
        context,
        SabyIcon.Icon.lock
    ).color(IconColor.READ_ONLY.getValue(context))
        .sizePx(IconSize.M.getDimenPx(context))
}
