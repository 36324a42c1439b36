/*
 * A settings row that shows the current language's name. It swaps in its own layout at
 * construction and, on every bind, writes the interactor's current language into that layout's
 * text view.
 */
package ru.gardetra.sbis.language.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.di.LanguageComponent

/**
 * Preference для выбора языка.
 */
class SwitchLanguagePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    // Интерактор, отвечающий за смену языков.
    private val interactor = LanguageComponent.getInstance(context).interactor

    init {
        layoutResource = R.layout.language_preferences
    }

    /**
     * Runs on each bind, so the label is read from the interactor again whenever the row is
     * redrawn.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        (holder?.findViewById(R.id.language_name) as TextView).text = interactor.getCurrentLanguage()
    }
}
