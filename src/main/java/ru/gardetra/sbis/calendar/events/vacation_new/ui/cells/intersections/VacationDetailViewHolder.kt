package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.intersections

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationIntersectionImpl
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings

/**
 * View-holder ячейки для события "пересечения с отпуском".
 */
internal class VacationDetailViewHolder(
        private val binding: VacationIntersectionImpl
) : RecyclerView.ViewHolder(binding) {

    companion object {

        fun createHolder(parent: ViewGroup): VacationDetailViewHolder {
            val binding = VacationIntersectionImpl(parent.context)
            return VacationDetailViewHolder(binding)
        }

    }

    /**
     * Метод отображения данных, переданных в декларативном стиле в [item]
     * оболочке компонента [VacationIntersectionImpl], отвечающего за отображение содержимого ячейки.
     */
    fun bindHolder(item: VacationDetailModel) {

        // Paddings are reapplied on every bind because the holder is reused between items.
        binding.applyPaddings(item.config)

        // The request takes both dates from the preview. With a null preview, both request dates
        // are null.
        binding.preview(item.preview)
        binding.request(
                userUuid = item.profileUuid,
                startDate = item.preview?.dateStart,
                endDate = item.preview?.dateEnd,
                docUuid = null
        )
    }
}
