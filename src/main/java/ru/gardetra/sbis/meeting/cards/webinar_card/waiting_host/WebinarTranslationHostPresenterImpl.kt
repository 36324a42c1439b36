/*
 * Presents the host-side webinar broadcast card, switching the view between a waiting screen and a
 * player screen according to the translation state in each loaded card model. Card models are read
 * from the interactor's cache, which is reread whenever the refresh callback reports an Update for
 * this contentUuid, and onViewModelLoaded compares the old and new state to decide the screen
 * switch. App foreground changes attend or leave the webinar, while screen-bus events feed player
 * state to TranslationFinishResolver or submit a quality assessment. Three SerialDisposables, the
 * resolver and a coroutine scope hold the live work, and onDestroy releases all of them.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.PlaybackStateChanged
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.QualityAssessmentSelected
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.TranslationScreenEvent
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationHostInteractor
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationState
import ru.gardetra.sbis.meetings.generated.DataRefreshedIMeetingControllerCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Особенности реализации презентера для стейт-контроллера карточка веб. трансляции со стороны хоста.
 * Презентер управляет двумя экранами - экран ожидания трансляции и экран проигрывателя.
 *
 * @param contentUuid uuid контента
 * @param interactor интерактор
 * @param manager менеджер подписок
 * @param bus шина событий экрана трансляции
 * @param errorHandler инструмент для отображения ошибок
 * @param lifecycleTracker трекер событий приложения.
 */
internal class WebinarTranslationHostPresenterImpl(
    override val contentUuid: UUID,
    private val interactor: TranslationHostInteractor,
    manager: SubscriptionManager,
    private val errorHandler: ErrorHandlerContract,
    private val lifecycleTracker: AppLifecycleTracker,
    bus: RxBus
) : BaseCardPresenter<WebinarTranslationHostContract.View, WebinarCardModel<TranslationHostVM>, EventStubs>(
    interactor.getCommand() as ReadObservableCommand<WebinarCardModel<TranslationHostVM>>,
    manager,
    errorHandler
), WebinarTranslationHostContract.Presenter {

    /**
     * Подписка на загрузку карточки из кэша.
     */
    private val readCommandDisposable = SerialDisposable()

    /**
     * Подписки на действия пользователя (attend/left webinar, quality assessment).
     */
    private val userActionsDisposable = SerialDisposable()

    /**
     * Подписка на события экрана трансляции.
     */
    private val eventsDisposable = SerialDisposable()

    /**
     * Скоуп корутин.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Отслеживает завершение трансляции и переключает на экран ожидания.
     */
    private val finishResolver = TranslationFinishResolver(this::openWaitingScreen)

    /**
     * The foreground flow is collected on Dispatchers.Default, so attendWebinar and leftWebinar
     * run off the main thread when triggered from there.
     */
    init {
        scope.launch { subscribeOnAppEvents() }
        // Events are delivered on the main thread, so the resolver and setQualityAssessment are
        // called there; event types other than the two matched here are ignored, and stream errors
        // are only logged.
        bus.subscribe(TranslationScreenEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                when (event) {
                    is PlaybackStateChanged -> finishResolver.updatePlayerState(event.state)
                    is QualityAssessmentSelected -> setQualityAssessment(event.option)
                }
            }, Timber::e)
            .storeIn(eventsDisposable)
    }

    /**
     * No sync event name is given to the base presenter.
     */
    override fun getSyncEventName(): String? {
        return null
    }

    /**
     * Установка оценки качества трансляции.
     *
     * @param qualityAssessment выбранная оценка.
     */
    private fun setQualityAssessment(qualityAssessment: QualityAssessmentType) {
        // Does nothing until a card model has been loaded or when it has no sourceItem, so an
        // assessment picked before that is dropped.
        getViewModel()?.let {
            val sourceItem = it.sourceItem
            if (sourceItem != null) {
                interactor.setQualityAssessment(sourceItem, qualityAssessment)
                    .subscribe({}, Timber::e).storeIn(userActionsDisposable)
            }
        }
    }

    private suspend fun subscribeOnAppEvents() {
        // If the flow fails, catch logs the error and collection ends, so later foreground changes
        // no longer attend or leave the webinar.
        lifecycleTracker.getAppForegroundStateFlow()
            .catch { cause -> Timber.e(cause) }
            .collectLatest {
                if (it) {
                    // приложение стало активным
                    attendWebinar()
                } else {
                    // приложение ушло в фон
                    leftWebinar()
                }
            }
    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        // Registers the data refresh callback with the base presenter's subscription batch.
        batch.manage(null, createRefreshCallbackSubscription(), false)
    }

    /**
     * Создание подписки на обновление данных.
     */
    private fun createRefreshCallbackSubscription(): Observable<Subscription> {
        return interactor.setDataRefreshCallback(object : DataRefreshedIMeetingControllerCallback() {
            override fun onEvent(eventData: HashMap<String, String>) {
                runOnUiThread {
                    // The event map carries string values under the keys Id, EventType and
                    // ErrorType; events for another content id, or with any other EventType, are
                    // ignored.
                    val id = UUIDUtils.fromString(eventData["Id"])
                    when (eventData["EventType"]) {
                        "Update" -> {
                            if (contentUuid == id) {
                                // A matching Update rereads the card from the cache, which ends in
                                // onViewModelLoaded and may switch screens.
                                loadContentFromCache(id)
                            }
                        }
                        "Error" -> {
                            if (contentUuid == id) {
                                // A matching Error turns the reported ErrorType into error data
                                // that is shown in the view's empty state.
                                val data = errorHandler.getErrorData(eventData["ErrorType"])
                                mView?.updateEmptyView(data)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Подключение к вебинару.
     */
    private fun attendWebinar() {
        // Needs a loaded model for its token, so a foreground event before the first load does
        // nothing; onViewModelLoaded attends on the first load instead.
        getViewModel()?.let {
            interactor.attendWebinar(contentUuid, it.token)
                .subscribe({ }, Timber::e).storeIn(userActionsDisposable)
        }
    }

    /**
     * Отключение от вебинара.
     */
    private fun leftWebinar() {
        getViewModel()?.let {
            interactor.leftWebinar(it.token)
                .subscribe({ }, Timber::e).storeIn(userActionsDisposable)
        }
    }

    /**
     * Загрузка карточки из кэша.
     *
     * @param contentUuid uuid контента
     */
    internal fun loadContentFromCache(contentUuid: UUID?) {
        // Values are cast to the host card model; an error that is not a LoadDataException reaches
        // onLoadingError as null.
        val viewModel = interactor.readCached(contentUuid)
        viewModel.subscribe(
            { onViewModelLoaded(it as WebinarCardModel<TranslationHostVM>) },
            { onLoadingError(it as? LoadDataException)},
            { onLoadingCompleted()}
        ).storeIn(readCommandDisposable)
    }

    /**
     * Событие смены состояния вебинара.
     *
     * @param viewModel вью-модель карточки
     */
    private fun onWebinarStateChanged(viewModel: WebinarCardModel<TranslationHostVM>) {
        val newWebinarState = viewModel.viewModel.translationState
        Timber.i(" Состояние трансляции: ${newWebinarState.name}")
        when (newWebinarState) {
            // For example, a load that moves the state from WAITING to STARTED opens the player
            // with the toolbar title and token; isSpeakerScreen is true exactly when
            // sourceItem.meAsASpeaker is null.
            TranslationState.STARTED ->
                openTranslationScreen(
                    title = viewModel.viewModel.toolbarTitle,
                    isSpeakerScreen = viewModel.sourceItem.run { meAsASpeaker == null },
                    token = viewModel.token,
                    qualityAssessmentType = viewModel.sourceItem.run {
                        QualityAssessmentType.fromQualityAssessment(webinarQualityAssessment)
                    }
                )
            TranslationState.UNDEFINED, TranslationState.WAITING ->
                openWaitingScreen()
            TranslationState.PAUSED, TranslationState.FINISHED -> {
                // The waiting screen opens at once only when the view reports that the player is
                // not open; if the player is open, or there is no view, so the comparison with
                // false fails, the resolver's timer starts instead and it later calls
                // openWaitingScreen.
                if (mView?.isTranslationScreenOpened() == false) {
                    openWaitingScreen()
                } else {
                    finishResolver.startTimeForFinishedTranslation()
                }
            }
            else -> {
                // pass
            }
        }
    }

    override fun onViewModelLoaded(loadedModel: WebinarCardModel<TranslationHostVM>) {
        // Read before super.onViewModelLoaded so that it holds the state of the model that was
        // present before this load, or null on the first load.
        val currentState = getViewModel()?.viewModel?.translationState
        super.onViewModelLoaded(loadedModel)
        //подключиться к вебинару
        if (currentState == null && !getNotFound()) {
            attendWebinar()
        }
        // если состояние вебинара изменилось
        if (currentState != loadedModel.viewModel.translationState) {
            onWebinarStateChanged(loadedModel)
        }
    }

    /**
     * Обработка перехода на экран трансляции.
     *
     * @param title текст тулбара
     * @param isSpeakerScreen true, если текущий участник не указан как спикер.
     * @param qualityAssessmentType модель оценки качества
     * @param token токен трансляции для сообщений.
     */
    private fun openTranslationScreen(
        title: String,
        isSpeakerScreen: Boolean,
        token: UUID,
        qualityAssessmentType: QualityAssessmentType
    ) {
        // The view gets contentUuid as well as the values worked out by onWebinarStateChanged.
        mView?.switchToTranslationState(
            contentUuid,
            token,
            title,
            isSpeakerScreen,
            qualityAssessmentType
        )
    }

    /**
     * Обработка переключения на экран ожидания трансляции.
     */
    internal fun openWaitingScreen() {
        // Runs only once a model is loaded; it also disposes the resolver, so a timer pending from
        // PAUSED or FINISHED does not fire again after the switch.
        getViewModel()?.viewModel?.let {
            mView?.switchToWaitingState(contentUuid, it.toolbarTitle)
            finishResolver.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the webinar with the current token if a model was loaded; this subscription is
        // not held in any of the SerialDisposables disposed below.
        getViewModel()?.let {
            interactor.leftWebinar(it.token).subscribe({ }, Timber::e)
        }
        eventsDisposable.dispose()
        readCommandDisposable.dispose()
        userActionsDisposable.dispose()
        finishResolver.dispose()
        // Cancelling the scope stops collection of the foreground flow, so no further attend or
        // leave calls come from app state changes.
        scope.cancel()
    }
}
