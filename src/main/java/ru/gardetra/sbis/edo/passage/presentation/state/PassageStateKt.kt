/*
 * Classifies a PassageState by its passage list, data filling and executor selection, and looks up
 * a passage by uuid or the selected one, deferring to illegalState when it is absent. Every
 * predicate except isExecutionFinishedByLicenseRestriction is false for states other than
 * PassageProcess. The JvmName keeps the JVM facade class named PassageStateKt instead of the
 * default PassageStateKtKt.
 */
@file:JvmName("PassageStateKt")

package ru.gardetra.sbis.edo.passage.presentation.state

import java.util.UUID

import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo.passage.domain.isFirstPassageNeedComment
import ru.gardetra.sbis.edo.passage.domain.isSinglePassage
import ru.gardetra.sbis.edo.passage.domain.isSinglePassageToMultiPhase
import ru.gardetra.sbis.edo.passage.domain.isSinglePassageToSinglePhase
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * The when is exhaustive over the sealed class, so a new subtype must be handled here. Loading
 * counts as finished; a process counts as finished with no passages, or with a single passage
 * whose first passage needs no comment.
 */
internal val PassageState.isExecutionFinishedByLicenseRestriction: Boolean
    get() = when (this) {
        is PassageState.LoadingPassages -> true
        is PassageState.PassageProcess -> passages.isEmpty() || (passages.isSinglePassage() && !passages.isFirstPassageNeedComment())
        is PassageState.Cancelling, is PassageState.Finished -> false
    }

/**
 * The safe cast yields null for any other filling kind, and the elvis turns that into false.
 */
internal val PassageState.isDataFromExternalSourceRequested: Boolean
    get() = this is PassageState.PassageProcess && (dataFilling as? PassageDataFilling.ByExternalSource)?.isInProcess ?: false

internal val PassageState.isExecuteSelectionForMultiPhase: Boolean
    get() = this is PassageState.PassageProcess && executorsSelection is PhaseExecutorsSelection.ForMultiPhase

internal val PassageState.isEmptyPassages: Boolean
    get() = this is PassageState.PassageProcess && passages.isEmpty()

internal val PassageState.isSinglePassageToSinglePhase: Boolean
    get() = this is PassageState.PassageProcess && passages.isSinglePassageToSinglePhase()

internal val PassageState.isSinglePassageToMultiPhase: Boolean
    get() = this is PassageState.PassageProcess && passages.isSinglePassageToMultiPhase()

internal val PassageState.isSinglePassage: Boolean
    get() = this is PassageState.PassageProcess && passages.isSinglePassage()

internal val PassageState.isFirstPassageNeedComment: Boolean
    get() = this is PassageState.PassageProcess && passages.isFirstPassageNeedComment()

/**
 * Возвращает [Passage] с переданным [uuid]. Если он отсутствует, возвращается результат [illegalState].
 */
internal fun PassageState.PassageProcess.safeRequirePassage(uuid: UUID): Passage? {
    // With duplicate uuids, find returns the first match. The illegalState message carries the
    // missing uuid, and its result is returned unchanged.
    return passages.find { it.uuid == uuid } ?: illegalState("Passage with uuid $uuid not found", null)
}

/**
 * Возвращает выбранный [selectedPassage]. Если [selectedPassage] отсутствует, возвращается результат [illegalState].
 */
internal fun PassageState.PassageProcess.safeRequireSelectedPassage(): Passage? {
    // The message embeds this state's generated data-class toString, which lists every field.
    return selectedPassage ?: illegalState("Passage not selected $this", null)
}
