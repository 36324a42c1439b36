/*
 * Holds the violation panel's reactive state on top of the generic message panel live data,
 * keeping the latest ownership, explanation and violator values in BehaviorSubjects. Derived
 * streams from these enable the decision buttons and control send visibility, and keyboard events
 * are mirrored before base handling.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.livedata

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModelImpl
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveDataImpl
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEvent

/**
 * Имплементация liveData вью-модели для панели сообщений нарушений.
 *
 * @param impl Реализация интерфейса [MessagePanelViewModel]
 */
internal class MessagePanelViolationLiveDataImpl(
    impl: MessagePanelViewModelImpl<*, *, *>,
    disposable: CompositeDisposable
) : MessagePanelLiveDataImpl(impl, disposable), MessagePanelViolationLiveData {

    override val isMine: BehaviorSubject<RxContainer<Boolean>> = BehaviorSubject.create()

    override val explanation: BehaviorSubject<RxContainer<Boolean>> = BehaviorSubject.create()

    override val violatorUuid: BehaviorSubject<RxContainer<UUID>> = BehaviorSubject.create()

    override val keyboardViolationState: BehaviorSubject<KeyboardEvent> = BehaviorSubject.create()

    /**
     * Emits only after both sources have emitted, and reads recipientsUuidList instead of the
     * recipients value. It is true only for a single recipient equal to the violator, e.g.
     * [violator] is true and [violator, other] is false.
     */
    override val decisionButtonsEnabled: Observable<Boolean>
            by lazy {
                Observable.combineLatest(
                    recipients,
                    violatorUuid
                ) { _, violatorUuid: RxContainer<UUID> ->
                    return@combineLatest recipientsUuidList.size == 1 && recipientsUuidList.contains(violatorUuid.value)
                }
            }

    override val sendControlVisible: BehaviorSubject<out RxContainer<Boolean>> =
        BehaviorSubject.createDefault(SendControlVisible()).apply {
            // zip pairs the n-th isMine with the n-th explanation emission, so both must be pushed
            // together, as setExplanationStatus does.
            disposable += Observable.zip(
                isMine, explanation
            ) { isMineEvent, explanationEvent ->
                onNext(
                    value!!.copy(
                        isMine = isMineEvent.value!!,
                        explanation = explanationEvent.value
                    )
                )
            }
                .subscribe()
        }

    override fun postKeyboardEvent(event: KeyboardEvent) {
        keyboardViolationState.onNext(event)
        super.postKeyboardEvent(event)
    }

    /**
     * True when the violation is not the user's or already has an explanation, so isMine=true with
     * explanation=null gives false.
     */
    data class SendControlVisible(
        val isMine: Boolean = false,
        val explanation: Boolean? = null
    ) : RxContainer<Boolean>(!isMine || (isMine && explanation != null))
}
