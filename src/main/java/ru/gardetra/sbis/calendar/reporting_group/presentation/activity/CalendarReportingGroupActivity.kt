/*
 * Hosts the reporting group fragment in a swipe-back activity. getIntent packs the caption,
 * document type, subtype, period year, period code and event date into extras. On first creation,
 * startFragment reads those extras back and places a CalendarReportingGroupFragment into the
 * container. dispatchTouchEvent adjusts the swipe-back drag edge at the start of each gesture.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import java.util.Date

import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.calendar.reporting_group.R
import ru.gardetra.sbis.calendar.reporting_group.presentation.fragment.CalendarReportingGroupFragment
import ru.gardetra.sbis.base_components.activity.swipeback.findSwipeBackController
import ru.gardetra.sbis.calendar.util.Utils.swipeBackOnTouchEnabled

class CalendarReportingGroupActivity : AdjustResizeActivity() {

    /**
     * The extra keys written in getIntent must match the keys read in startFragment.
     * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity Context.
     */
    companion object {

        /**
         * Получить интент для открытия [CalendarReportingGroupFragment]
         *
         * @param reportingCaption Заголовок согласования
         * @param reportingDocumentType Тип документа
         * @param reportingDocumentSubtype Подтип документа
         * @param reportingPeriodYear Год периода
         * @param reportingPeriodCode Код периода
         * @param reportingEventDate Дата события
         */
        fun getIntent(reportingCaption: String?, reportingDocumentType: String?, reportingDocumentSubtype: String?, reportingPeriodYear: Short, reportingPeriodCode: Short, reportingEventDate: Date) = Intent(ACTION_CALENDAR_REPORTING_GROUP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("reporting_caption", reportingCaption)
                .putExtra("reporting_doc_type", reportingDocumentType)
                .putExtra("reporting_doc_subtype", reportingDocumentSubtype)
                .putExtra("reporting_period_year", reportingPeriodYear)
                .putExtra("reporting_period_code", reportingPeriodCode)
                .putExtra("reporting_event_date", reportingEventDate)
    }

    /**
     * This id also serves as the fragment container in startFragment.
     */
    override fun getContentViewId(): Int = R.id.calendar_reporting_group_container_frame

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The drag edge is recomputed only when a gesture begins, from the touch point and the
        // swipe-back layout. If there is no controller, the step is skipped.
        if (event.action == MotionEvent.ACTION_DOWN) {
            findSwipeBackController()?.let { it.setDragEdge(swipeBackOnTouchEnabled(event, it.swipeBackLayout)) }
        }

        // Every event is still passed to the normal dispatch, whatever the drag edge check
        // decided.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_reporting_group_activity_layout)
        // The fragment is added only when there is no saved state. After recreation, the fragment
        // manager restores the existing fragment, so a duplicate is not stacked.
        if (savedInstanceState == null) startFragment()
    }

    override fun swipeBackEnabled(): Boolean = true

    /**
     * Uses replace with the fragment's canonical class name as the tag, so any fragment already in
     * the container is swapped out. An absent year or code extra is read as 0.
     */
    private fun startFragment() {
        val intent = intent
        supportFragmentManager
                .beginTransaction()
                .replace(
                        getContentViewId(),
                        CalendarReportingGroupFragment.newInstance(
                                reportName = intent.getStringExtra("reporting_caption"),
                                docType = intent.getStringExtra("reporting_doc_type"),
                                docSubtype = intent.getStringExtra("reporting_doc_subtype"),
                                year = intent.getShortExtra("reporting_period_year", 0),
                                code = intent.getShortExtra("reporting_period_code", 0),
                                date = intent.getSerializableExtra("reporting_event_date") as Date
                        ),
                        CalendarReportingGroupFragment::class.java.canonicalName
                )
                .commit()
    }
}
