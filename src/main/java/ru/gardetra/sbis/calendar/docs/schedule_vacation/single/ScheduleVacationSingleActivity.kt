/*
 * Hosts a single schedule-vacation fragment on its own screen, built from four values passed in
 * the launch intent. Callers build the intent with getIntent, which stores the document and person
 * UUIDs, the document type and the date under private keys. onCreate reads them back under the
 * same keys and hands them to ScheduleVacationSingleFragment.newInstance.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R

class ScheduleVacationSingleActivity : AppCompatActivity() {

    companion object {
        private const val PERSON_UUID = "person_uuid"
        private const val DOC_UUID = "doc_uuid"
        private const val DOC_TYPE = "doc_type"
        private const val DOC_DATE = "doc_date"

        fun getIntent(
            context: Context,
            docUuid: UUID,
            personUuid: UUID,
            documentType: String,
            docDate: LocalDate,
        ): Intent {
            return Intent(context, ScheduleVacationSingleActivity::class.java).apply {
                // NEW_TASK lets the intent be started from a non-activity context, such as an
                // application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(DOC_UUID, docUuid)
                putExtra(PERSON_UUID, personUuid)
                putExtra(DOC_TYPE, documentType)
                putExtra(DOC_DATE, docDate)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.schedule_vacation_single_activity)

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard its state.
        if (savedInstanceState == null) {
            // These casts and the non-null assertion below throw if the activity was launched
            // without the extras that getIntent puts in.
            val docUuid = intent.getSerializableExtra(DOC_UUID) as UUID
            val personUuid = intent.getSerializableExtra(PERSON_UUID) as UUID
            val documentType = intent.getStringExtra(DOC_TYPE)!!
            val docDate = intent.getSerializableExtra(DOC_DATE) as LocalDate
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_schedule_vacation_single_activity,
                    ScheduleVacationSingleFragment.newInstance(
                        docUuid,
                        personUuid,
                        documentType,
                        docDate,
                        null,
                        ""
                    ),
                    null
                )
                .commit()
        }
    }
}
