package ru.gardetra.sbis.achievements.feature.news_section.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase
import ru.gardetra.sbis.achievements.feature.news_section.domain.AchievementNewsSectionReadUseCase

/**
 * Аргументы, передаваемые в обработку намерения.
 *
 * @property useCase use case для чтения секции достижений.
 * @property readEmployeesUseCase use case для чтения получателей достижения.
 * @property state актуальное состояние стора.
 * @property scope [CoroutineScope] для запуска работы.
 * @property dispatch функция, отправляющая сообщение.
 * @property publish функция для публикации лейбла.
 * @property updateLoadDataJob функция, обновляющая текущую задачу загрузки данных.
 */
internal class IntentArgs(
    val useCase: AchievementNewsSectionReadUseCase,
    val readEmployeesUseCase: AchievementReadRecipientsUseCase,
    val state: State,
    val scope: CoroutineScope,
    val dispatch: (Message) -> Unit,
    val publish: (Label) -> Unit,
    val updateLoadDataJob: (Job?) -> Unit
)
