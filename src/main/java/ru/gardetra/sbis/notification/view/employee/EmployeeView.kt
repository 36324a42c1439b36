/*
 * Compound view that shows an employee's avatar, name and details from an EmployeeVM. The child
 * views are looked up once after inflation and then filled by setData.
 */
package ru.gardetra.sbis.notification.view.employee

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.notification.R

internal class EmployeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val avatar: PersonView
    private val name: SbisTextView
    private val details: SbisTextView

    init {
        inflate(context, R.layout.notification_employee_view, this)
        // The non-null assertions make construction fail at once if the inflated layout lacks any
        // of the three ids.
        avatar = findViewById<PersonView>(R.id.notification_employee_avatar)!!
        name = findViewById<SbisTextView>(R.id.notification_employee_name)!!
        details = findViewById<SbisTextView>(R.id.notification_employee_details)!!
    }

    fun setData(vm: EmployeeVM?) {
        // A null model is ignored, so the avatar and texts shown before stay as they were.
        vm ?: return
        avatar.setData(vm.photoData)
        name.text = vm.name
        details.text = vm.details
    }
}
