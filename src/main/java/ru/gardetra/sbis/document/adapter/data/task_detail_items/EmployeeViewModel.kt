/*
 * Holds the display data for one employee row. Uuid, photo URL and name initials are combined into
 * PersonData for the avatar. It exposes whether the comment and time zone are visible, opens the
 * person card on click, and moves the duration label between two positions depending on how many
 * lines the name takes.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.task_common.utils.UrlHelper
import timber.log.Timber

/**
 * ViewModel для отображения сотрудника
 */
class EmployeeViewModel(
    val name: String = "",
    val uuid: String = "",
    val position: String = "",
    val department: String = "",
    val photo: String? = null,
    val formattedSum: SpannableString,
    val durationFormatted: String = "",
    val comment: String? = null,
    val timeZone: Int? = null,
    val bottomDurationVisibility: ObservableInt = ObservableInt(View.GONE),
    val baselineDurationVisibility: ObservableInt = ObservableInt(View.GONE),
    /**
     * Размер фотографии сотрудника
     */
    val photoSize: Int,
    val personCardProvider: PersonCardProvider
) {

    var richComment: CharSequence? = comment

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed uuid, including the default
     * empty one, so construction needs a valid uuid. The photo URL is built at photoSize, and only
     * when photo is non-null.
     */
    val personalViewData = PersonData(
        UUID.fromString(uuid),
        photo?.let {
            UrlHelper.getPhotoUrlById(it, photoSize)
        },
        InitialsStubData.InitialsHelper.createByFullName(name)
    )

    val commentVisibility: Boolean
        get() = !comment.isNullOrBlank()

    var timeZoneFormatted: ObservableField<String> = ObservableField("")

    /**
     * Built as dependent on timeZoneFormatted, so observers are told to re-read it when that field
     * changes, and get recomputes blankness each time. The dependency is bound to the instance
     * present at construction.
     */
    val timeZoneVisibility = object : ObservableBoolean(timeZoneFormatted) {
        override fun get(): Boolean {
            val formatted = timeZoneFormatted.get()
            return !formatted.isNullOrBlank()
        }
    }

    /**
     * Переход к карточке контакта
     */
    fun clickPerson(view: View) {
        // A bad uuid or a failed startActivity is logged as a warning rather than thrown to the
        // click handler.
        try {
            with(view.context) {
                startActivity(
                    personCardProvider.createPersonCardIntent(this, PersonCardArgs(UUID.fromString(uuid)))
                )
            }
        } catch (throwable: Exception) {
            Timber.w(throwable)
        }
    }

    /**
     * With a non-empty duration, lineCount 2 shows the bottom label and hides the baseline one,
     * and any other count does the reverse. An empty duration hides both.
     */
    fun onNameLayoutChange(lineCount: Int) {
        bottomDurationVisibility.set(if (lineCount == 2 && durationFormatted.isNotEmpty()) View.VISIBLE else View.GONE)
        baselineDurationVisibility.set(if (lineCount != 2 && durationFormatted.isNotEmpty()) View.VISIBLE else View.GONE)
    }
}
