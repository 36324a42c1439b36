package ru.gardetra.sbis.edo.timeline.v2.component.list.models

/**
 * Модель таймлайна прохождения.
 *
 * @param title         заголовок выполненного шага
 * @param passageId     уникальный идентификатор прохождения
 * @param nextPhaseNames   названия статусов следующих шагов
 * @param icon      иконка, определяющая статус шага
 */
internal data class DocTimelinePassageModel(
    val title: DocTimelineTextModel,
    val passageId: Long?,
    val nextPhaseNames: List<String>,
    val icon: DocTimelineIconModel?,
)
