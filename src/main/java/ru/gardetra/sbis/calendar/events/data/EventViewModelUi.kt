package ru.gardetra.sbis.calendar.events.data

import android.text.Spannable
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.generated.EventGridPosition
import ru.gardetra.sbis.calendar.generated.MeetingInfo

/**
 * Класс - модель UI для отображения события в списке (Week/Agenda)
 * Содержит: Цвета и параметры фона, Описание события для блока контента,
 * Элементы управления, Описание события для блока дата
 *
 *  @property regularGrid - Данные для отрисовки Сетки для строки обычного события
 *  @property dynamicGrid - Данные для отрисовки Сетки для строки подсобытия
 *  @property backgroundParams - Данные для отрисовки Цветов фона ячейки
 *  @property description - Описание для отоображения заголовка события в строке списка
 *  @property descriptionWithTime - Описание для отоображения времени и заголовка события
 *  @property syncIcon - Значок принадлежности к синхрнозированным событиям контакта
 *  @property topIcon - Значок приоритета события
 *  @property bottomIcons - Список значков для внижней части строки события
 *  @property bottomTexts - Список текстов для внижней части строки события
 *  @property colorsOfGeneralEvent - Список цветов для отображения цветных точек значков общего события
 *  @property meetingInfo - Данные о совещании
 */
data class EventViewModelUi (
    val regularGrid: EventGridPosition?,
    val dynamicGrid: EventGridPosition?,
    val backgroundParams: EventBackgroundParams,
    val description: Spannable,
    val descriptionWithTime: Spannable,
    val syncIcon: Spannable?,
    val topIcon: Spannable?,
    var bottomIcons: List<Pair<Spannable, CalendarEventBridge.ElementPriority>>?,
    var bottomTexts: List<Pair<Spannable, CalendarEventBridge.ElementPriority>>?,
    var colorsOfGeneralEvent: List<Int>,
    val meetingInfo: MeetingInfo?
)
