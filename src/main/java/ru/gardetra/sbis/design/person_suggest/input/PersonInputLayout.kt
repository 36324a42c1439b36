/*
 * Shows a horizontal row with the chosen person's photo and full name, or a hint text when nobody
 * is chosen, plus a button that clears the choice. The constructor reads the hint and three child
 * styles from attributes. It then builds the children in code with those styles and adds them in
 * the order photo, name, clear button. All later visual state flows through the person setter,
 * which init calls once with null so the row starts in its empty look.
 */
package ru.gardetra.sbis.design.person_suggest.input

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.person_suggest.R
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Поле ввода персоны: фото и имя выбранной персоны (или подсказка поиска) и кнопка очистки.
 */
class PersonInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.personInputLayoutTheme,
    @StyleRes defStyleRes: Int = R.style.PersonInputLayoutDefaultStyle
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val personView: PersonView
    private val nameView: SbisTextView
    private val clearButton: SbisTextView
    private val hint: CharSequence

    /** Выбранная персона, null - персона не выбрана. */
    var person: PersonSuggestData? = null
        set(value) {
            // The setter is the one place that syncs the children. The photo and the clear button
            // are hidden together whenever value is null.
            field = value
            personView.setData(value?.personData)
            personView.visibility = if (value == null) View.GONE else View.VISIBLE
            // The hint is shown both when no person is set and when the person has no name or
            // fullName.
            nameView.text = value?.name?.fullName ?: hint
            clearButton.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.PersonInputLayout, defStyleAttr, defStyleRes)
        // Uses the hint text attribute if it is set; otherwise it falls back to the default search
        // hint string resource.
        hint = array.getString(R.styleable.PersonInputLayout_PersonInputLayout_hintText)
            ?: resources.getString(R.string.design_person_suggest_find_by_text_hint)
        val photoStyle = array.getResourceId(
            R.styleable.PersonInputLayout_PersonInputLayout_personPhotoStyle, R.style.PersonInputDefaultPhotoStyle
        )
        val nameStyle = array.getResourceId(
            R.styleable.PersonInputLayout_PersonInputLayout_personNameStyle, R.style.PersonInputDefaultNameStyle
        )
        val clearStyle = array.getResourceId(
            R.styleable.PersonInputLayout_PersonInputLayout_clearButtonStyle, R.style.PersonInputDefaultClearButtonStyle
        )
        // The array is recycled before the children are built, because only plain resource ids are
        // needed from it.
        array.recycle()

        personView = PersonView(context, null, 0, photoStyle).apply {
            id = R.id.design_person_suggest_input_person_view_id
        }
        nameView = SbisTextView(context, null, 0, nameStyle).apply {
            id = R.id.design_person_suggest_input_person_name_id
            setSingleLine(true)
        }
        clearButton = SbisTextView(context, null, 0, clearStyle).apply {
            id = R.id.design_person_suggest_input_clear_button_id
            setText(R.string.design_person_suggest_person_input_close_button_icon)
            // Clearing goes through the person setter, so the row returns to its hint state
            // exactly as when null is assigned from outside.
            setOnClickListener { person = null }
        }
        addView(personView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 gives the name all the space left between the photo and the
        // button. A long name therefore cannot push the clear button out of the row.
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(clearButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The property initializer set the field without running the setter. This assignment runs
        // the setter once the children exist, so the photo and button are hidden and the hint is
        // shown.
        person = null
    }
}
