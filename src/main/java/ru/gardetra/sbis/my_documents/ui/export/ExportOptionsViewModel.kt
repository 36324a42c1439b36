/*
 * Holds the export choice for ExportOptionsFragment. allSelected and periodString are state the
 * fragment renders, while applyEvent and showDatePickerEvent are one-shot requests it reacts to.
 * The picked range lives in periodPickerRange: periodPicked stores and formats it and switches the
 * selection to the period, and applyClicked turns the current choice into ExportOptions. It starts
 * with All selected and a "not selected" period text taken from resources.
 */
package ru.gardetra.sbis.my_documents.ui.export

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.R

/**
 * ViewModel выбора параметров выгрузки списка документов.
 *
 */
class ExportOptionsViewModel : ViewModel() {

    /**
     * Null until the first periodPicked. applyClicked relies on it being set whenever allSelected
     * is false, which holds because only periodPicked sets that flag to false, and it stores the
     * range first.
     */
    private var periodPickerRange: SbisPeriodPickerRange? = null

    // region LiveData
    /**
     * True, если выбрана опция "Все документы".
     */
    val allSelected = MutableLiveData(true)


    /**
     * Строка периода. Принимает значение из [SbisPeriodPickerRange].
     */
    val periodString = MutableLiveData<String>(
        MyDocumentsPlugin.myDocsModuleComponent
            .getResourceProvider()
            .getString(R.string.my_documents_export_documents_period_not_selected)
    )

    /**
     * Событие применения параметров.
     */
    val applyEvent = SingleLiveEvent<ExportOptions>()

    /**
     * Событие появления календаря для выбора периода.
     */
    val showDatePickerEvent = SingleLiveEvent<SbisPeriodPickerRange?>()
    // endregion

    private fun SbisPeriodPickerRange.periodString(): String {
        // Both ends must be non-null or an exception is thrown. A range starting and ending on the
        // same day yields one formatted date, while a longer range yields "start - end" in the
        // same format.
        val dateShortFormatTemplate = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
        val start = start!!
        val end = end!!
        return if (CalendarUtils.isSameDay(start, end)) {
            DateFormatUtils.format(start.time, dateShortFormatTemplate)
        } else {
            "${DateFormatUtils.format(start.time, dateShortFormatTemplate)} - " +
                    DateFormatUtils.format(end.time, dateShortFormatTemplate)
        }
    }

    fun allClicked() {
        allSelected.value = true
    }

    fun applyClicked() {
        // A null flag counts as All, because only an explicit false selects the period. The end
        // date goes through CalendarUtils.getDateEnd, while the start is used as given.
        val options: ExportOptions = if (allSelected.value != false) {
            ExportOptions.All
        } else {
            with(checkNotNull(periodPickerRange)) {
                ExportOptions.Period(
                    start = start!!.time,
                    end = CalendarUtils.getDateEnd(end!!).time
                )
            }
        }
        applyEvent.postValue(options)
    }

    fun periodClicked() {
        // Sends the current range, or null if none, so the picker reopens on the previous choice.
        showDatePickerEvent.postValue(periodPickerRange)
    }

    /**
     * The range is stored before the flag flips, so when applyClicked runs later the period branch
     * finds a range.
     */
    fun periodPicked(value: SbisPeriodPickerRange) {
        periodPickerRange = value
        periodString.value = value.periodString()
        allSelected.value = false
    }
}
