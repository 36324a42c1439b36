/*
 * Resolves preset face identifiers into a selection-step outcome without touching state. On a
 * SimpleStart action with a non-empty identifier list, it asks the controller to refresh those
 * faces on the IO dispatcher and wraps the outcome in a Result. Back in the executor scope, it
 * publishes either a commit label or a label asking for explicit selection. No messages are
 * dispatched, and an empty preset list publishes nothing.
 */
package ru.gardetra.sbis.tasks.card.executors.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionAction
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionIntent
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionLabel
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionState
import ru.gardetra.sbis.tasks.card.wizard.ExecutorsSelectionStepResult
import timber.log.Timber

/**
 * provideController is invoked each time a lookup runs, not at construction.
 */
internal class ExecutorsSelectionExecutor(
    private val provideController: () -> IFacesHistory
) : CoroutineExecutor<
        ExecutorsSelectionIntent,
        ExecutorsSelectionAction,
        ExecutorsSelectionState,
        ExecutorsSelectionMessage,
        ExecutorsSelectionLabel>() {

    override fun executeAction(action: ExecutorsSelectionAction, getState: () -> ExecutorsSelectionState) {
        when (action) {
            is ExecutorsSelectionAction.SimpleStart -> {
                if (action.presetExecutorsUuids.isNotEmpty()) {
                    flow<Result<ExecutorsSelectionStepResult?>> {
                        try {
                            // The preset identifiers are copied into a new ArrayList for the
                            // filter, and the face list is read from the refresh result.
                            val faces = provideController().refresh(
                                FacesHistoryFilter(
                                    FacesListType.DEFAULT, "", null, null,
                                    ArrayList(action.presetExecutorsUuids), ArrayList<Long>(),
                                    false
                                )
                            ).result

                            // Contractor-only mode takes the first face typed CONTRACTOR. A null
                            // uuid on that face throws inside the try, so it ends in the failure
                            // branch.
                            val result = if (action.isContractorOnly) {
                                faces.firstOrNull { it.type == FaceType.CONTRACTOR }?.let {
                                    ExecutorsSelectionStepResult.Contractor(it.uuid!!, it.name)
                                }
                            } else {
                                // Otherwise this keeps the uuids of non-contractor faces,
                                // including faces with a null type, and turns an empty list into
                                // null. Example: contractor c1, untyped u2 and a non-contractor
                                // with a null uuid give Executors([u2]).
                                faces.filterByType { it != FaceType.CONTRACTOR }.takeIf { it.isNotEmpty() }?.let {
                                    ExecutorsSelectionStepResult.Executors(it)
                                }
                            }

                            // Here null means that nothing matched, not that an error occurred.
                            emit(Result.success(result))
                        } catch (e: Throwable) {
                            // Any Throwable, including one from provideController, becomes a
                            // failure value, so the flow itself completes normally.
                            emit(Result.failure(e))
                        }
                    }.flowOn(Dispatchers.IO)
                        .onEach { result ->
                            result.onFailure {
                                Timber.w(it)
                                // При ошибке - завершаем выбор с пустым списком исполнителей
                                publish(ExecutorsSelectionLabel.ExitWithCommitSelection(ExecutorsSelectionStepResult.Executors(emptyList())))
                            }.onSuccess {
                                it?.let { result ->
                                    // Просто вернем результат
                                    publish(ExecutorsSelectionLabel.ExitWithCommitSelection(result))
                                } ?: run {
                                    // Если конкретные фейсы в инструменте не найдены - покажем диалог для явного выбора
                                    if (action.isContractorOnly) {
                                        publish(ExecutorsSelectionLabel.ContractorSelection)
                                    } else {
                                        publish(ExecutorsSelectionLabel.ExecutorsSelection)
                                    }
                                }
                            }
                        }.launchIn(scope)
                }
            }
        }
    }

    /**
     * Collects, in list order, the uuids of faces whose type passes condition; faces with a null
     * uuid are dropped and duplicates are kept.
     */
    private fun List<DocFace>.filterByType(condition: (FaceType?) -> Boolean): List<UUID> {
        return buildList {
            this@filterByType.forEach {
                it.uuid?.let { uuid -> if (condition(it.type)) add(uuid) }
            }
        }
    }
}
