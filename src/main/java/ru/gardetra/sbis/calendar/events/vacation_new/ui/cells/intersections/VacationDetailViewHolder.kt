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

        // The request takes the vacation's own dates, so intersections load without a preview too.
        binding.preview(item.preview)
        binding.request(
                userUuid = item.profileUuid,
                startDate = item.startDate,
                endDate = item.endDate,
                docUuid = null
        )
    }
}
