package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data.EarlyAdvanceRepository

/**
 * Аргументы, передаваемые в [BaseIntent]
 *
 * @property executor исполнитель.
 * @property state текущее состояние.
 * @property repository репозитирий для взаимодействия с бэком
 */
class IntentArgs(
    val executor: EarlyAdvanceExecutor,
    val state: EarlyAdvanceStore.State,
    val repository: EarlyAdvanceRepository
)
