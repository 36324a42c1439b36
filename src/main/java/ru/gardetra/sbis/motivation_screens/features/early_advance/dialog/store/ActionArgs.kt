package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data.EarlyAdvanceRepository

/**
 * Аргументы, передаваемые в действия стора.
 *
 * @property executor исполнитель.
 * @property repository репозиторий для взаимодействия с бэком.
 */
class ActionArgs(
    val executor: EarlyAdvanceExecutor,
    val repository: EarlyAdvanceRepository
)
