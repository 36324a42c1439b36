package ru.gardetra.sbis.date_picker.current

/**
 * Заголовок истории выбранных периодов.
 *
 * @property title текст заголовка.
 */
class RecentPeriodLabelVM(val title: String)
