package ru.gardetra.sbis.videomonitoring.control.timeline.list

import ru.gardetra.sbis.videomonitoring.data.TimeBarInterval

/**
 * Time label for the particular span-section across the time tape.
 *
 * @property type тип секции
 * @property text временные данные/подпись/значение секции
 * @property from начало секции
 * @property to конец секции
 * @property duration продолжительность секции
 * @property archives набор интервалов от сервиса с архивными интервалами
 * @property dangerousIntervals набор интервалов от сервиса над записью тревожных таймстампов
 */
internal data class LabelSection(
	val type: Int,
	val text: String,
	val from: Long,
	val to: Long,
	val archives: List<TimeBarInterval> = emptyList(),
	val dangerousIntervals: List<TimeBarInterval> = emptyList()
) {

	companion object {

		/**
		 * Сравнить секции по типу и границам.
		 */
		fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
			// Either argument may be any item. The result is false unless both are LabelSection,
			// and identity means the same type and bounds, whatever the text.
			return (oldItem as? LabelSection)?.let { old ->
				(newItem as? LabelSection)?.let { new ->
					old.type == new.type && old.from == new.from && old.to == new.to
				} ?: false
			} ?: false
		}

		/**
		 * Сравнить по тексту и составу архивных и тревожных интервалов.
		 */
		fun areContentsTheSame(oldItem: LabelSection, newItem: LabelSection): Boolean {
			// Interval lists are compared element by element.
			return oldItem.text == newItem.text &&
					oldItem.archives == newItem.archives
					&& oldItem.dangerousIntervals == newItem.dangerousIntervals
		}
	}

	/**
	 * For from = 60000 and to = 120000, duration is 60000. calculateTimestamp(0.5) then gives
	 * 90000, factor 0 gives from, and factor 1 gives to.
	 */
	val duration = to - from

	/**
	 * Измерить текущую позицию в миллисекундах интервала секции по ее нормированной [factor].
	 */
	fun calculateTimestamp(factor: Float): Long = from + (duration * factor).toLong()
}
