package ru.gardetra.sbis.notification_settings.ui

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.getStringResForOptionName
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime

@BindingAdapter("daysToNotifyText")
internal fun TextView.setDaysToNotifyText(notify: DaysToNotify?) {
    if (notify != null) {
        setText(notify.getStringResForOptionName())
    } else {
        // A null value clears any previous text on the view.
        text = null
    }
}

@BindingAdapter("notifyTimeText")
internal fun TextView.setNotifyTime(time: NotifyTime?) {
    if (time != null) {
        // A full 0 to 24 range and any range with equal ends both show the "anytime" label. For
        // example, 0..24 and 8..8 do, while 9..18 goes through the pattern.
        if ((time.start == 0 && time.end == 24) || (time.start == time.end)) {
            setText(R.string.notification_settings_time_label_anytime)
        } else {
            val pattern = resources.getString(R.string.notification_settings_time_label_pattern)
            // The pattern receives start, then end, as its first two format arguments, e.g. 9 and
            // 18.
            text = String.format(pattern, time.start, time.end)
        }
    } else {
        text = null
    }
}

@BindingAdapter("checkboxState")
internal fun SbisCheckboxView.setDaysToNotifyText(checked: Boolean) {
    setValue(if (checked) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED)
}
