/*
 * Shows a ScheduleVacationListFragment for one document UUID: getIntent stores the UUID as an
 * extra under DOC_UUID, and onCreate reads it back and places the fragment in the layout
 * container.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.UUID
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment

/**
 * Активити для отображения списка документов схемы отпусков
 */
class ScheduleVacationListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.schedule_vacation_single_activity)
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // would duplicate it.
        if (savedInstanceState == null) {
            // Throws if the extra is missing or is not a UUID, so start this activity through
            // getIntent.
            val uuid = intent.getSerializableExtra(DOC_UUID) as UUID
            val fragment = ScheduleVacationListFragment.newInstance(
                uuid,
                "Согласование",
                null
            )

            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_schedule_vacation_single_activity,
                fragment,
                null
            ).commit()

        }
    }

    companion object {

        private const val DOC_UUID = "doc_uuid"

        /**
         * Получить интент для запуска активити
         *
         * @param context Контекст
         * @param uuid Идентификатор документа
         */
        fun getIntent(context: Context, uuid: UUID): Intent {
            return Intent(context, ScheduleVacationListActivity::class.java).apply {
                // Allows starting from a context that is not an Activity, such as the application
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(DOC_UUID, uuid)
            }
        }
    }
}
