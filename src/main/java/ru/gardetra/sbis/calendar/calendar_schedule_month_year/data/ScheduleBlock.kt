package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

import java.util.Date
import java.util.UUID

import timber.log.Timber
import ru.gardetra.sbis.calendar.generated.ScheduleBlock as CalendarScheduleBlock

/**
 * needDrawText defaults to true, but single-argument map passes false; only the two-argument map
 * computes it.
 */
data class ScheduleBlock(
        internal var dateStart: Date,
        internal var dateEnd: Date,
        internal val type: EventType,
        internal val blockBackground: String?,
        internal val blockText: String?,
        internal val eventUuid: UUID,
        internal val documentUuid: UUID?,
        internal val eventType: String,
        internal val shouldOpenDocument: Boolean,
        internal val zIndex: Int,
        internal var needDrawText: Boolean = true,
        val vacationDays: Int? = null
) {
    companion object {

        /**
         * Если дата конца блока меньше даты начала, то берем дату начала с нее самой рисуем
         * иначе дату конца для проверки накладываются ли блоки друг на друга
         * проверяем накладываются ли отрезки
         * если накладываются блоки друг на друга, то проверяем по z индексу нужно ли рисовать наш блок поверх или нет
         * @return рисуем ли текст
         */
        private fun initNeedDrawText(block: CalendarScheduleBlock, blocks: Sequence<CalendarScheduleBlock>): Boolean {
            // If dateEnd precedes dateStart, this block is treated as ending at its own start.
            // Other blocks' dates are not corrected.
            val end: Date
            if (block.dateEnd.before(block.dateStart)) {
                end = block.dateStart
                Timber.w("Странные данные от контроллера (dateEnd < dateStart) ${block.dateEnd} < ${block.dateStart}")
            } else {
                end = block.dateEnd
            }
            val start = block.dateStart
            // Text is hidden only by an overlapping block with a strictly higher zIndex. Equal
            // zIndex never hides it, so the block itself never counts.
            return !blocks.any {
                it.zIndex > block.zIndex && overlaps(start.time, end.time, it.dateStart.time, it.dateEnd.time)
            }
        }

        /**
         * Text drawing is off here; use the overload with sibling blocks to decide it.
         */
        fun map(block: CalendarScheduleBlock): ScheduleBlock = with(block) {
            ScheduleBlock(
                    dateStart,
                    dateEnd,
                    mapControllerDayType(type),
                    drawInfo.color,
                    drawInfo.title,
                    eventUuid,
                    documentUuid,
                    type.name,
                    shouldOpenDocument,
                    zIndex,
                    false,
                    vacationDays
            )
        }

        fun map(block: CalendarScheduleBlock, blocks: Sequence<CalendarScheduleBlock>): ScheduleBlock {
            return map(block).apply {
                needDrawText = initNeedDrawText(block, blocks)
            }
        }

        /**
         * Comparisons are strict, so blocks that only touch do not overlap. For example, 10..20
         * and 20..30 give 20 < 20, which is false.
         */
        private fun overlaps(start1: Long, end1: Long, start2: Long, end2: Long) = start1 < end2 && start2 < end1
    }
}
