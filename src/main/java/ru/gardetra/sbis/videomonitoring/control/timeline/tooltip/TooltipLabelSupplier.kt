package ru.gardetra.sbis.videomonitoring.control.timeline.tooltip

import java.util.Date

import ru.gardetra.sbis.common.util.date.DateFormatUtils

/**
 * Интерфейс для обработки тултипа
 */
interface TooltipLabelSupplier {

    /**
     * Формирует заголовок [TooltipLabel] на основании позиции его относительно центра таймлайна
     *
     * @param tooltipPosition положение тултипа относительно цента таймлайна
     * @param callback функция обратного вызова, вызываемая при изменении заголовка тултипа
     */
    fun fabricateCaption(tooltipPosition: TooltipPosition, callback: (String) -> Unit)

    /**
     * Вычисляет время в миллисекундах, к которому относится позиция тултипа относительно центра таймлайна, вызывает [callback] с его значением
     *
     * @param tooltipPosition положение тултипа относительно цента таймлайна
     * @param callback функция обратного вызова, вызываемая с полученным значением времени
     */
    fun fabricateTimestamp(tooltipPosition: TooltipPosition, callback: (Long) -> Unit)

    /**
     * HH:mm:ss keeps only the time of day, so equal clock times on different days give the same
     * caption.
     */
    companion object {
        /**
         * Формат значения для тултипа относительно временной шкалы
         */
        private const val TOOLTIP_FORMAT = "HH:mm:ss"

        /** @SelfDocumented */
        fun formatTooltipValue(value: Long): String =
            DateFormatUtils.format(Date(value), TOOLTIP_FORMAT)
    }

}
