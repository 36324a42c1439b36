/*
 * Turns a company's employment records into a flat list of bound cells. `map` passes each record
 * through `toListData`, which builds a view model with `toViewModel` and pairs it with the record
 * item layout. `toViewModel` maps the record type onto the view model's own enum and picks three
 * line colours, all switched to the cancelled colour for a canceled record. It also builds a
 * styled position text, optionally followed by a part-time label. `EmploymentCompanyRecordMapper`
 * calls `map` and checks that the result is a `Plain`.
 */
package ru.gardetra.sbis.cadres.features.recordbook.presentation.mappers

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.cadres.R
import ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.cells.EmploymentCompanyDetailsRecordVM
import ru.gardetra.sbis.cadres.generated.EmploymentRecord
import ru.gardetra.sbis.cadres.generated.RecordTypeEnum
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Маппер типа [EmploymentRecord] -> [ListData] для отображения в списке деталей места работы.
 * @param resourceProvider провайдер ресурсов
 *
 * @constructor create [EmploymentCompanyDetailsRecordMapper]
 */
@FragmentScope
class EmploymentCompanyDetailsRecordMapper(
        val resourceProvider: ResourceProvider
) : Mapper<List<EmploymentRecord>, ListData> {
    /**
     * Keeps the input order, one cell per record; an empty list gives an empty `Plain`.
     */
    public override fun map(list: List<EmploymentRecord>): ListData {
        return Plain(items = list.map { employmentItem -> employmentItem.toListData() })
    }

    /**
     * Контейнер из данных для конкретной ячейки
     *
     * @return ViewModel - ячейки с нужным лейаутом внутри  [BindingItem]
     */
    internal fun EmploymentRecord.toListData(): Item<out Any, out RecyclerView.ViewHolder> {
        val viewModel = toViewModel()
        return BindingItem(viewModel, R.layout.cadres_empl_rec_book_record_item_view, viewModel)
    }

    /**
     * Возвращает данные для отображения ячейки перемещения
     *
     * @return [EmploymentCompanyDetailsRecordVM]
     */
    internal fun EmploymentRecord.toViewModel(): EmploymentCompanyDetailsRecordVM {
        // The generated enum maps one-to-one by name onto the view model's enum, and a null type
        // stays null. Because this `when` is an expression it must stay exhaustive, so every new
        // constant in `RecordTypeEnum` needs a branch here.
        val recordType = when (this.type) {
            RecordTypeEnum.HIRE -> EmploymentCompanyDetailsRecordVM.RecordTypeEnum.HIRE
            RecordTypeEnum.TRANSFER_DEPARTMENT -> EmploymentCompanyDetailsRecordVM.RecordTypeEnum.TRANSFER_DEPARTMENT
            RecordTypeEnum.TRANSFER_POSITION -> EmploymentCompanyDetailsRecordVM.RecordTypeEnum.TRANSFER_POSITION
            RecordTypeEnum.DISMISSAL -> EmploymentCompanyDetailsRecordVM.RecordTypeEnum.DISMISSAL
            RecordTypeEnum.RENAME -> EmploymentCompanyDetailsRecordVM.RecordTypeEnum.RENAME
            RecordTypeEnum.DETERMINATION -> EmploymentCompanyDetailsRecordVM.RecordTypeEnum.DETERMINATION
            RecordTypeEnum.PROHIBITION -> EmploymentCompanyDetailsRecordVM.RecordTypeEnum.PROHIBITION
            RecordTypeEnum.EVENT -> EmploymentCompanyDetailsRecordVM.RecordTypeEnum.EVENT
            RecordTypeEnum.SUSPENSION -> EmploymentCompanyDetailsRecordVM.RecordTypeEnum.SUSPENSION
            null -> null
        }

        // Default colours, one per text line of the cell. They are `var` so the canceled branch
        // can overwrite all three.
        var firstLineTextColor = resourceProvider.getColor(R.color.cadres_recordbook_record_firstline_color)

        var secondLineTextColor = resourceProvider.getColor(R.color.cadres_recordbook_record_secondline_color)
        var thirdLineTextColor = resourceProvider.getColor(R.color.cadres_recordbook_record_thirdline_color)

        /* Приводим к одному цвету, чтобы все в схожести было одного цвета */
        if (this.canceled) {
            // A canceled record draws all three lines in the one cancelled colour, so the whole
            // cell reads as one greyed entry.
            firstLineTextColor = resourceProvider.getColor(R.color.cadres_recordbook_record_cancelled_color)
            secondLineTextColor = firstLineTextColor
            thirdLineTextColor = secondLineTextColor
        }

        // Holds only the position text, because the part-time label is appended later. Both spans
        // cover the whole string, from 0 to `position.length`.
        val positionWithTimeSpannable = SpannableString(position).apply {
            setSpan(ForegroundColorSpan(secondLineTextColor),
                    0,
                    position.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                    AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(R.dimen.cadres_recordbook_record_position_text_size)),
                    0,
                    position.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }



        // Built only for part-time records. The label always uses the cancelled colour and the
        // record-type text size, even when the record is not canceled.
        val timePartSpannable = if (this.isPartTime) {
            SpannableString(
                  resourceProvider.getString(R.string.cadres_recordbook_record_time_part)).apply {
                setSpan(ForegroundColorSpan(resourceProvider.getColor(R.color.cadres_recordbook_record_cancelled_color)),
                        0, this.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                        AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(R.dimen.cadres_recordbook_record_type_text_size)),
                        0,
                        this.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } else {
            null
        }


        // Joins the position, two spaces and the label, keeping each part's spans; for example, a
        // part-time "Engineer" becomes "Engineer", two spaces, then the label. For a record that
        // is not part-time this stays null, and the constructor call falls back to the position
        // alone.
        val positionWithTime = timePartSpannable?.let { TextUtils.concat(positionWithTimeSpannable, "  ", it) }


        // Arguments are positional, so their order must match the view model constructor. The
        // three colours are passed as already chosen above, canceled or not.
        return EmploymentCompanyDetailsRecordVM(
                this.date,
                recordType,
                positionWithTime ?: positionWithTimeSpannable,
                this.department,
                this.canceled,
                this.isPartTime,
                firstLineTextColor,
                secondLineTextColor,
                thirdLineTextColor
        )
    }

}
