/*
 * Defines custom data-binding attributes that turn bound values (lambdas, string resource ids, a
 * Gender) into view listeners and text, so layouts can wire views to a view model without code.
 */
package ru.gardetra.sbis.clients_representative_create.ui

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.clients_representative_create.R
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView
import ru.gardetra.sbis.person_decl.profile.model.Gender

@BindingAdapter("viewAction")
fun setAction(view: View, function: ((View) -> Unit)?) {
    // The listener is set even when function is null, and the null check runs on each click, so a
    // null action leaves the view clickable but inert.
    view.setOnClickListener {
        function?.invoke(it)
    }
}

@BindingAdapter("textInputHintRes")
fun AppCompatEditText.setHint(@StringRes stringRes: Int) {
    hint = resources.getText(stringRes)
}

@BindingAdapter("textGender")
fun setTextGender(view: TextView, gender: Gender) {
    val textRes = when(gender) {
        Gender.UNKNOWN -> R.string.clients_representative_create_not_specified
        Gender.MALE -> R.string.clients_representative_create_gender_male
        Gender.FEMALE -> R.string.clients_representative_create_gender_female
    }
    view.text = view.context.resources.getString(textRes)
}

@BindingAdapter("textUpdateListener")
fun setTextUpdateListener(view: DateInputView, function: ((String) -> Unit)?) {
    // Only the new string value is passed on, and the first callback argument is dropped.
    view.onValueChanged = { _, value -> function?.invoke(value) }
}
