package ru.gardetra.sbis.schedulecontrol.messagepanel.interactor

import io.reactivex.Completable

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.schedule_control.generated.ViolationManager

/**
 * Интерактор для панели сообщения по нарушениям
 *
 * @property violationManager DI провайдера интерфейса [ViolationManager] на получение менеджера нарушений.
 *
 *@param recipientsInteractor делегат интерактора для взаимодействия с получателями.
 */
class MessagePanelViolationInteractor(
    private val violationManager: DependencyProvider<ViolationManager>,
    recipientsInteractor: MessagePanelRecipientsInteractor
) : BaseInteractor(), MessagePanelRecipientsInteractor by recipientsInteractor {

    /**
     * Принимает решение по нарушению
     *
     * @param uuid идентификатор нарушения.
     * @param isApproved соглашение нарушителя с вердиктом.
     */
    fun makeDecision(
        uuid: UUID,
        isApproved: Boolean
    ) = Completable.fromCallable {
        // The provider is read inside the callable, so the manager is resolved on each
        // subscription, on the schedulers that getCompletableBackgroundSchedulers applies. Nothing
        // runs until subscription. An exception goes to onError, and the sync call's return value
        // is dropped.
        violationManager.get().makeDecisionSync(uuid, isApproved)
    }.compose(getCompletableBackgroundSchedulers())

    /**
     * Отправляет объяснительную записку по нарушению.
     *
     * @param uuid идентификатор нарушения.
     * @param isInspection признак, чья инициатива отправления объяснительной записки -
     * директора или трудовой инспекции.
     * @param explanation текст объяснительной записки.
     */
    fun makeExplanatory(
        uuid: UUID,
        isInspection: Boolean,
        explanation: String
    ) = Completable.fromCallable {
        // Same pattern as makeDecision: the call is deferred and repeats on every subscription.
        violationManager.get().makeExplanatorySync(uuid, isInspection, explanation)
    }.compose(getCompletableBackgroundSchedulers())
}
