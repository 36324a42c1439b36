/*
 * Inflates the employee layout into this ConstraintLayout and shows a PersonVM in it: the photo
 * data goes to the avatar view, and the name and details go to two text views. Child views are
 * looked up once, right after inflation, and kept in fields for every later setData call.
 */
package ru.gardetra.sbis.notification_ui.view.person

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.notification_ui.R

/**
 * View для сотрудника.
 *
 * @param context контекст.
 * @param attributeSet набор аттрибутов.
 * @param defStyleAttr базовый стиль.
 */
class PersonView @JvmOverloads constructor(context: Context,
                                           attributeSet: AttributeSet? = null,
                                           defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this inflation
     * must stay above the findViewById fields; if it ran later, the lookups would return null and
     * the !! would throw.
     */
    init {
        inflate(context, R.layout.notification_ui_employee_view, this)
    }

    private val avatar: ru.gardetra.sbis.design.profile.person.PersonView = findViewById<ru.gardetra.sbis.design.profile.person.PersonView>(R.id.notification_employee_avatar)!!
    private val name: SbisTextView = findViewById<SbisTextView>(R.id.notification_employee_name)!!
    private val details: SbisTextView = findViewById<SbisTextView>(R.id.notification_employee_details)!!

    /**
     * Установить данные сотрудника.
     *
     * @param model view-model для сотрудника.
     */
    fun setData(model: PersonVM?) {
        // A null model changes nothing, so the view keeps whatever it showed before.
        if (model != null) {
            avatar.setData(model.photoData)
            name.text = model.name
            details.text = model.details
        }
    }

}
