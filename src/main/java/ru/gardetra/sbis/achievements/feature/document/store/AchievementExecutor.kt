/*
 * Runs store intents by handing each BaseIntent an IntentArgs bundle and letting the intent do the
 * work itself. The bundle holds the executor's coroutine scope, the IO dispatcher, a state
 * snapshot, the domain dependencies, and callbacks into the executor. Messages dispatched through
 * the bundle go to the reducer, and labels are published to store subscribers. accept lets one
 * intent start another.
 */
package ru.gardetra.sbis.achievements.feature.document.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.SelectionMapper
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.IntentArgs
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager

/**
 * Обработчик намерений.
 *
 * @property interactor интерактор, выполняющий логику заведения достижения.
 * @property readEmployeesUseCase слой чтения выбранных сотрудников.
 * @property recipientSelectionManager менеджер выбора получателей.
 * @property selectionMapper маппер выбора получателей
 */
@ExcludeFromCoverageGenerated
internal class AchievementExecutor(
    private val interactor: AchievementEditInteractor,
    private val readEmployeesUseCase: AchievementReadRecipientsUseCase,
    private val recipientSelectionManager: RecipientSelectionResultManager,
    private val selectionMapper: SelectionMapper
) : CoroutineExecutor<BaseIntent, Unit, State, Message, Label>() {

    /**
     * state is the value returned by getState() at the moment the bundle is built, and an intent
     * keeps that value. accept calls executeIntent again, which builds a new IntentArgs with the
     * state at that later moment. illegalState wraps its text in an IllegalStateException and
     * passes it to safeThrow.
     */
    override fun executeIntent(
        intent: BaseIntent, getState: () -> State
    ) = intent.handle(
        IntentArgs(
            scope = scope,
            ioDispatcher = Dispatchers.IO,
            state = getState(),
            interactor = interactor,
            readRecipientsUseCase = readEmployeesUseCase,
            recipientSelectionManager = recipientSelectionManager,
            selectionMapper = selectionMapper,
            illegalState = { safeThrow(IllegalStateException(it)) },
            dispatchMessage = { dispatch(message = it) },
            publishLabel = { publish(label = it) },
            accept = { executeIntent(intent = it) }
        )
    )
}
