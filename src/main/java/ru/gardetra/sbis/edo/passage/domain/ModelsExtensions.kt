package ru.gardetra.sbis.edo.passage.domain

import java.util.HashSet
import java.util.UUID
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo.passage.presentation.state.CurrentPassageInfo
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage
import ru.gardetra.sbis.formatter.SbisFormatter
import ru.gardetra.sbis.formatter.dateTime.DateTimeTranslationMode
import ru.gardetra.sbis.mobile.docflow.generated.PassagesInfo
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase

/** Получить информацию о текущей фазе документа. */
internal fun PassagesInfo.getCurrentPassageInfo(): CurrentPassageInfo? {

    // The phase title wins over the event's phaseName. If both are null the result is null even
    // when a begin date exists.
    val title = event?.phase?.title ?: event?.event?.phaseName
    val beginDate = event?.event?.begin
    logSinglePassage("currentPassageInfo: title - $title, beginDate - $beginDate")

    return if (title != null) {
        val date = beginDate?.let {
            // A null begin date or a null SHORT_DATETIME formatter leaves the date null, but the
            // title is still returned.
            SbisFormatter.current.dateFormatter.getFormatter(DateTimeTranslationMode.SHORT_DATETIME)?.format(it)
        }
        CurrentPassageInfo(title, date)
    } else {
        null
    }
}

/**
 * Список прохождений содержит единственное прохождение?
 */
internal fun List<Passage>.isSinglePassage() = size == 1

/**
 * Возвращает, содержит ли прохождение фазы, у которых нет исполнителей.
 */
internal fun Passage.getNoExecutors(): Boolean {
    // With no phases the result is false. Otherwise it is true when at least one phase has zero
    // executors once duplicates by uuid are dropped.
    return toPhases.takeIf { it.isNotEmpty() }
            ?.any { it.getUniqueExecutors().isEmpty() }
            ?: false
}

/**
 * Получить список уникальных исполнителей фазы, сохраняя порядок.
 */
internal fun Phase.getUniqueExecutors(): List<DocFace> {
    val handled = HashSet<UUID?>()
    // HashSet.add returns false for a uuid already seen, so only the first executor per uuid is
    // kept, in the original order. Example: uuids A, B, A, C give A, B, C.
    return executors.filterTo(ArrayList()) { handled.add(it.uuid) }
}

/**
 * Одно прохождение на одну фазу?
 */
internal fun List<Passage>.isSinglePassageToSinglePhase(): Boolean {
    // isSinglePassage is checked first, so first() is only reached when the list has exactly one
    // element.
    return isSinglePassage() && first().toPhases.size == 1
}

/**
 * Одно прохождение на несколько фаз?
 */
internal fun List<Passage>.isSinglePassageToMultiPhase(): Boolean {
    // isSinglePassage is checked first, so first() is only reached when the list has exactly one
    // element.
    return isSinglePassage() && first().toPhases.size > 1
}

/**
 * Необходимо ли заполнить комментарий при исполнении первого прохождения?
 */
internal fun List<Passage>.isFirstPassageNeedComment(): Boolean {
    // The isNotEmpty guard keeps first() from throwing on an empty list, which yields false.
    return isNotEmpty() && first().needComment
}

/**
 * Ищет в прохождении фазу со следующим [uuid] id.
 *
 * @return фаза или null, если не найдено
 */
internal fun Passage.findNextPhase(uuid: UUID): Phase? {
    return toPhases.find { it.uuid == uuid }
}

/**
 * Ищет в прохождении фазу со следующим [uuid] id и сообщает об ошибке через [illegalState], если не найдено.
 */
internal fun Passage.safeRequireNextPhase(uuid: UUID): Phase? {
    // When no phase in toPhases has this uuid, the result of illegalState is returned.
    return findNextPhase(uuid) ?: illegalState("Next phase with uuid $uuid not found", null)
}

/** Исполнители фазы не заданы или заданы не полностью? */
internal fun Phase.isNotPresetExecutors(): Boolean {
    // True if either list is empty or their sizes differ. Equal non-empty sizes count as preset
    // whatever the entries are.
    return executors.isEmpty() || executorsList.isEmpty() || executors.size != executorsList.size
}
