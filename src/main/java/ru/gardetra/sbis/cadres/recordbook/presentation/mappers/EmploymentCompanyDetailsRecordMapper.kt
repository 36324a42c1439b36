/*
 * Turns a list of employment records into a flat Plain list with one bound item per record. Each
 * record becomes a view model whose record type is mapped one-to-one from the generated enum. Its
 * position text carries a colour span, and an optional part-time label is added. Colours come from
 * the themed context, and a cancelled record greys out all its lines.
 */
package ru.gardetra.sbis.cadres.recordbook.presentation.mappers

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.cadres.R
import ru.gardetra.sbis.cadres.recordbook.di.FragmentScope
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell.EmploymentCompanyDetailsRecordVM
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell.RecordType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.record_book.generated.EmploymentRecord
import ru.gardetra.sbis.record_book.generated.RecordTypeEnum

/**
 * Маппер записей сведений о почудоустройстве подробно: [EmploymentRecord] в [Item]
 */
@FragmentScope
internal class EmploymentCompanyDetailsRecordMapper(private val context: SbisThemedContext) : Mapper<EmploymentRecord> {

    /**
     * Built from the same themed context and used only to load the part-time label text.
     */
    private val resourceProvider: ResourceProvider = ResourceProvider(context)

    /**
     * Returns null for a full-time record; otherwise the label gets a read-only colour span over
     * its whole length, from 0 to length.
     */
    private fun getPartTime(employmentRecord: EmploymentRecord) = if (employmentRecord.isPartTime) {
        SpannableString(resourceProvider.getString(R.string.cadres_recordbook_record_time_part)).apply {
            setSpan(
                ForegroundColorSpan(TextColor.READ_ONLY.getValue(context)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

        }
    } else null

    /**
     * Being an expression over the enum, the when has to cover every generated constant, so a new
     * RecordTypeEnum value needs its own branch here.
     */
    private fun getType(employmentRecord: EmploymentRecord): RecordType = when (employmentRecord.type) {
        RecordTypeEnum.HIRE -> RecordType.HIRE
        RecordTypeEnum.TRANSFER_DEPARTMENT -> RecordType.TRANSFER_DEPARTMENT
        RecordTypeEnum.TRANSFER_POSITION -> RecordType.TRANSFER_POSITION
        RecordTypeEnum.DISMISSAL -> RecordType.DISMISSAL
        RecordTypeEnum.RENAME -> RecordType.RENAME
        RecordTypeEnum.DETERMINATION -> RecordType.DETERMINATION
        RecordTypeEnum.PROHIBITION -> RecordType.PROHIBITION
        RecordTypeEnum.EVENT -> RecordType.EVENT
        RecordTypeEnum.SUSPENSION -> RecordType.SUSPENSION
        RecordTypeEnum.RECOVERY -> RecordType.RECOVERY
        RecordTypeEnum.START_GPH -> RecordType.START_GPH
        RecordTypeEnum.END_GPH -> RecordType.END_GPH
    }

    /**
     * Every record uses the same row layout, and the one view model object is passed as both the
     * first and the third argument.
     */
    private fun EmploymentRecord.toListData(): Item<out Any, out RecyclerView.ViewHolder> {
        val vm = toViewModel()
        return BindingItem(vm, R.layout.cadres_empl_rec_book_record_item_view, vm)
    }

    /**
     * For a live record the date line takes the unaccented style colour and the other lines take
     * the default text colour.
     */
    private fun EmploymentRecord.toViewModel(): EmploymentCompanyDetailsRecordVM {
        val recordType = getType(this)
        var mainTextColor = StyleColor.UNACCENTED.getTextColor(context)
        var subTextColor = TextColor.DEFAULT.getValue(context)
        var dateTextColor = StyleColor.UNACCENTED.getTextColor(context)
        // A cancelled record takes the read-only colour for the date, position and department
        // lines alike.
        if (canceled) {
            mainTextColor = TextColor.READ_ONLY.getValue(context)
            subTextColor = mainTextColor
            dateTextColor = mainTextColor
        }
        return EmploymentCompanyDetailsRecordVM(
            date = date,
            type = recordType,
            typeName = typeString,
            position = SpannableString(position).apply {
                // The span covers the whole position string, so the position line is drawn in the
                // sub-text colour.
                setSpan(
                    ForegroundColorSpan(subTextColor),
                    0,
                    position.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            },
            partTime = getPartTime(this),
            department = department,
            canceled = canceled,
            isPartTime = isPartTime,
            firstLineColor = dateTextColor,
            secondLineColor = subTextColor,
            thirdLineColor = subTextColor
        )
    }

    /**
     * Each input record maps to exactly one item, in the same order.
     */
    override fun map(from: List<EmploymentRecord>): ListData {
        // An empty input gives an empty Plain.
        val result = from.map { it.toListData() }
        return Plain(result)
    }

}
