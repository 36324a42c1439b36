package ru.gardetra.sbis.achievements.feature.document.store.intent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.SelectionMapper
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase
import ru.gardetra.sbis.achievements.feature.document.store.Label
import ru.gardetra.sbis.achievements.feature.document.store.Message
import ru.gardetra.sbis.achievements.feature.document.store.State
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager

/**
 * Аргументы для обработки всех [BaseIntent].
 *
 * @param scope                      Скоуп текущего MVI.
 * @param ioDispatcher               Диспатчер, на котором будут выполняться тяжелые задачи.
 * @param state                      Текущий стейт MVI.
 * @param interactor                 Бизнес класс по работе с достижениями.
 * @param readRecipientsUseCase      Кейс по работе с получателями.
 * @param recipientSelectionManager  Менеджер результата выбора получателей.
 * @param selectionMapper            Маппер выбора получателей.
 * @param illegalState               Выбрасывает ошибку о недопустимом состоянии стора.
 * @param dispatchMessage            Диспатчит сообщение.
 * @param publishLabel               Публикует лейбл.
 * @param accept                     Отправляет интент.
 */
internal class IntentArgs(
    val scope: CoroutineScope,
    val ioDispatcher: CoroutineDispatcher,
    val state: State,
    val interactor: AchievementEditInteractor,
    val readRecipientsUseCase: AchievementReadRecipientsUseCase,
    val recipientSelectionManager: RecipientSelectionResultManager,
    val selectionMapper: SelectionMapper,
    val illegalState: (String) -> Unit,
    val dispatchMessage: (Message) -> Unit,
    val publishLabel: (Label) -> Unit,
    val accept: (BaseIntent) -> Unit
)
