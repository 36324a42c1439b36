/*
 * Keeps the list of translation streams for one webinar content, loads it through the interactor
 * and publishes it to the screen as LiveData. In the init block, four interactor callbacks are
 * registered as one batch on the subscription manager. They trigger forced reloads,
 * camera-visibility timers and quality-poll restarts. The first stream load runs only after that
 * batch is subscribed. Separately, the view model watches network state, player events and a
 * statistics publisher, turning them into logs, bus events and stats calls. Quality-assessment
 * actions go through a helper that calls back through the listener interface, and all Rx work is
 * released in onCleared.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.analytics.AnalyticsTransferModel
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamStateChangedEvent
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamVisibleHolder
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.LoadedPersonCacheHelper
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.PlaybackStateChanged
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.QualityAssessmentSelected
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.StreamErrorEvent
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.StreamEvent
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.helper.QualityAssessmentHelper
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.listener.QualityAssessmentOpenListener
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationInteractor
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationLog
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.ActualStreams
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo
import ru.gardetra.sbis.meetings.generated.OnSlideUpdateCallback
import ru.gardetra.sbis.meetings.generated.OnStreamCameraStateChangedCallback
import ru.gardetra.sbis.meetings.generated.OnStreamsChangedCallback
import ru.gardetra.sbis.meetings.generated.RestartQualityPollCallback
import ru.gardetra.sbis.meetings.generated.WebinarTranslationStream
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Вью-модель для списка трансляций.
 *
 * @param contentUuid       идентификатор контента трансляции
 * @param webinarToken      токен вебинара
 * @param eventSubject      подписка на события проигрывателя
 * @param mediaPlayerFactory фабрика для создания плееров
 * @param camVisibleHolder  хранилище видимости камер
 * @param interactor        компонент бизнес-логики вебинаров
 * @param networkUtils      компонент работы с сетью
 * @param rxBus             шина событий приложения
 */
class TranslationViewModel(
    private val contentUuid: UUID,
    private val webinarToken: UUID,
    private val eventSubject: BehaviorSubject<StreamEvent>,
    private val statisticPublisher: PublishSubject<AnalyticsTransferModel>,
    val mediaPlayerFactory: MediaPlayerFactory,
    private val camVisibleHolder: CamVisibleHolder,
    private val interactor: TranslationInteractor,
    private val networkUtils: NetworkUtils,
    private val rxBus: RxBus,
    private val isShowQualityButton: Boolean,
    private val latestSelectedQualityType: QualityAssessmentType?,
    manager: SubscriptionManager,
) : ViewModel(), QualityAssessmentOpenListener {

    // актуальные трансляции
    private val data = ActualStreams(listOf())

    /**
     * Модель данных для списка трансляций.
     */
    val model: LiveData<List<StreamInfo>>
        get() = _model

    // актуальные трансляции
    private val _model = MutableLiveData(data.streamModels)

    // кэш загруженных персон
    private val loadedPersonCache = LoadedPersonCacheHelper()

    // хелпер оценки качества
    private val qualityAssessmentHelper =
        QualityAssessmentHelper(this, latestSelectedQualityType)

    // подписка на обновление оценки качества
    private val updateQualityAssessmentDisposable = SerialDisposable()

    // подписка на запрос стримов
    private val loadStreamsDisposable = SerialDisposable()

    // корневая подписка
    private val compositeDisposable = CompositeDisposable()

    /**
     * Событие, которое передает выбранный тип для оценки качества.
     */
    val showQualityControlScreenEvent = SingleLiveEvent<QualityAssessmentType?>()

    /**
     * Fires with no payload each time the network comes back (see onNetworkConnected). It is
     * separate from the refresh() method below, which reloads streams directly.
     */
    val refresh = SingleLiveEvent<Unit>()

    init {
        // Each callback subscription is managed with inheritErrorHandler = false.
        // doAfterSubscribing starts the first, non-forced loadStreams only after the whole batch
        // is subscribed, so the initial load follows callback registration.
        manager.batch()
            .manage(
                subscription = createOnStreamsChangedSubscription(),
                inheritErrorHandler = false
            )
            .manage(
                subscription = createOnSlideUpdateEventSubscription(),
                inheritErrorHandler = false
            )
            .manage(
                subscription = createOnStreamCameraStateChangedSubscription(),
                inheritErrorHandler = false
            )
            .manage(
                subscription = createOnRestartQualityPollSubscription(),
                inheritErrorHandler = false
            )
            .doAfterSubscribing { loadStreams() }
            .subscribe()

        // These three subscriptions are independent of the manager batch. They are held in
        // compositeDisposable and live until onCleared.
        subscribeNetworkState()
        subscribeOnSendStatistics()
        subscribeStreamStateChanged()
    }

    /** Запускает таймер обновления видимости камеры, если время изменения состояния неотрицательное. */
    private fun changeCameraStateAfterTimer(
        stream: WebinarTranslationStream,
        timeForChangingStateCameraMS: Long,
    ) {
        // The delay value only gates the timer, and its size is never used. For example, 3000 ms
        // and 0 ms both start the fixed 10000 ms timer, while -1 starts nothing.
        if (timeForChangingStateCameraMS >= 0L) {
            startTimerForUpdateVisibility(stream.streamUuid, stream.camera)
        }
    }

    /** Подписка на событие перезапуска опроса качества оценки видео. */
    private fun createOnRestartQualityPollSubscription(): Observable<Subscription> =
        interactor.setOnRestartQualityPollEvent(object : RestartQualityPollCallback() {
            override fun onEvent() {
                // The restart is handled entirely by the helper; this view model keeps no poll
                // state of its own.
                qualityAssessmentHelper.onRestartQualityPoll()
            }
        })

    /** Подписка на обновление слайда спикера. */
    private fun createOnSlideUpdateEventSubscription(): Observable<Subscription> =
        interactor.setupOnSlideUpdateEventCallback(object : OnSlideUpdateCallback() {
            override fun onEvent(stream: WebinarTranslationStream) {
                // Slide updates for other webinars are ignored. A matching one forces a reload
                // instead of patching the existing list.
                if (stream.webinarId == contentUuid) {
                    loadStreams(true)
                }
            }
        })

    /** Подписка на события изменения состояния камеры спикера. */
    private fun createOnStreamCameraStateChangedSubscription(): Observable<Subscription> =
        interactor.setOnStreamCameraStateChangedCallback(object :
            OnStreamCameraStateChangedCallback() {
            override fun onEvent(stream: WebinarTranslationStream, timeForChangingStateCameraMS: Long) {
                // toSeconds truncates, so a value of 2500 ms is logged as 2 seconds.
                Timber.tag("TAG")
                    .d("Состояние камеры изменится на ${TimeUnit.MILLISECONDS.toSeconds(timeForChangingStateCameraMS)} секунде трансляции")
                // The stream's camera flag is the visibility that is applied once the timer ends.
                changeCameraStateAfterTimer(stream, timeForChangingStateCameraMS)
            }
        })

    /** Подписка на изменения трансляций. */
    private fun createOnStreamsChangedSubscription(): Observable<Subscription> =
        interactor.setOnStreamsChangedCallback(object : OnStreamsChangedCallback() {
            override fun onEvent(webinarUuid: UUID) {
                // Only changes for this view model's contentUuid force a reload, which bypasses
                // whatever getStreams would otherwise reuse.
                if (contentUuid == webinarUuid) {
                    loadStreams(forceReload = true)
                }
            }
        })

    /**
     * Caches the fetched person under uuid so later loads reuse it. It then updates the StreamInfo
     * in place without posting _model again, so observers see the change only through that object.
     */
    private fun loadWebinarPeron(uuid: UUID, info: StreamInfo) {
        interactor.getWebinarPerson(uuid)
            .subscribe {
                loadedPersonCache.addPerson(uuid, it)
                info.updateWebinarPersonModel(it)
            }
            .storeIn(compositeDisposable)
    }

    private fun onNetworkConnected() {
        sendLogs(
            TranslationLog.LogType.LOG,
            INTERNET_CONNECTION_STATE_TAG,
            "isInternetAvailable true",
            webinarToken
        )
        // Only restoring the connection asks the screen to refresh; losing it is just logged.
        refresh.call()
    }

    private fun onNetworkDisconnected() {
        sendLogs(
            TranslationLog.LogType.LOG,
            INTERNET_CONNECTION_STATE_TAG,
            "isInternetAvailable false",
            webinarToken
        )
    }

    private fun openQualityAssessmentScreen() {
        // Posts the selection type given to the constructor, not a type chosen later through
        // onQualityAssessmentSelected.
        showQualityControlScreenEvent.postValue(latestSelectedQualityType)
    }

    /**
     * Every log carries contentUuid as its id. The token is a parameter, but every caller here
     * passes webinarToken.
     */
    private fun sendLogs(type: TranslationLog.LogType, title: String, message: String, token: UUID) {
        val translationLog = TranslationLog(
            id = contentUuid,
            type = type,
            title = title,
            message = message,
            token = token
        )
        // The send is fire-and-forget; its result is ignored and the subscription is kept only so
        // onCleared can dispose it.
        interactor.sendLogs(translationLog)
            .subscribe()
            .storeIn(compositeDisposable)
    }

    /** Обновляет видимость камеры по истечении таймера. */
    private fun startTimerForUpdateVisibility(id: UUID, visible: Boolean) {
        // Runs on the io scheduler, so the result must go through postValue rather than setValue.
        // The holder is updated before the stream data, and the full list is then re-posted.
        Completable.timer(EMPIRICAL_MAX_TIME_FOR_CHANGE_STATE_CAMERA, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    camVisibleHolder.add(id, visible)
                    data.updateCamVisible(id, visible)
                    _model.postValue(data.streamModels)
                },
                { Timber.e(it) }
            ).storeIn(compositeDisposable)
    }

    /** Подписка на изменения в состоянии сети. */
    private fun subscribeNetworkState() {
        // skip(1) drops the first emission, so the state at subscription time neither logs nor
        // triggers a refresh; only later changes do.
        networkUtils.networkStateObservable()
            .skip(1)
            .subscribe { isConnected ->
                if (isConnected) {
                    onNetworkConnected()
                } else {
                    onNetworkDisconnected()
                }
            }.storeIn(compositeDisposable)
    }

    private fun subscribeOnSendStatistics() {
        // subscribeOn and observeOn both use io, so sendStats is always called off the main thread
        // for each published model.
        statisticPublisher
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { model ->
                interactor.sendStats(
                    playerId = model.id,
                    statistic = model.statistics
                )
            }.storeIn(compositeDisposable)
    }

    /** Подписка на изменения в состоянии проигрывателя. */
    private fun subscribeStreamStateChanged() {
        // Being a BehaviorSubject, eventSubject replays its latest event on subscription, so an
        // event emitted before this view model existed is handled once. Event types other than the
        // two below are ignored.
        eventSubject
            .subscribe { event ->
                when (event) {
                    is StreamErrorEvent -> {
                        sendLogs(
                            TranslationLog.LogType.WARNING,
                            PLAYER_LOG_TITLE,
                            "${event.info}: ${event.exception}",
                            webinarToken
                        )
                    }
                    is CamStateChangedEvent -> {
                        // Passes the camera/playback state to the app-wide bus for other
                        // listeners.
                        rxBus.post(PlaybackStateChanged(event.state))
                    }
                }
            }.storeIn(compositeDisposable)
    }

    override fun initiateShowQualityAssessmentScreen() {
        // When isShowQualityButton is false, requests from the helper are silently dropped.
        if (isShowQualityButton) {
            openQualityAssessmentScreen()
        }
    }

    /** Загрузить список трансляций. */
    fun loadStreams(forceReload: Boolean = false) {
        // forceReload is false for the first load and for refresh(). The interactor change and
        // slide callbacks pass true.
        interactor.getStreams(contentUuid, webinarToken, forceReload)
            .subscribe { it ->
                data.setNewStreams(it)
                // The list is posted before any missing photos are loaded; person data arrives
                // later by mutating these same StreamInfo objects.
                _model.postValue(data.streamModels)
                // загрузка персоны для тех, где не хватает фото 
                it.filter { it.hasNotPhotoData() }.forEach { info ->
                    val cachedPerson = loadedPersonCache.getPerson(info.cpsUserId)
                    // A cache hit avoids a request. Two streams with the same cpsUserId and no
                    // cached person each start their own request, because the cache is filled only
                    // when a response arrives.
                    if (cachedPerson != null) {
                        info.updateWebinarPersonModel(cachedPerson)
                    } else {
                        loadWebinarPeron(info.cpsUserId, info)
                    }
                }
            }.storeIn(loadStreamsDisposable)
    }

    /**
     * All three disposable holders are disposed here, so no timer, log or load callback can post
     * to LiveData after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        updateQualityAssessmentDisposable.dispose()
        compositeDisposable.dispose()
        loadStreamsDisposable.dispose()
    }

    /** Слушатель нажатия на кнопку оценить качество. */
    fun onClickQualityToolbarButton() {
        // The helper decides whether to open the screen and calls back through
        // initiateShowQualityAssessmentScreen.
        qualityAssessmentHelper.onClickOpenQualityAssessment()
    }

    /** Слушатель нажатия на кнопку закрытия. */
    fun onCloseClick() {
        qualityAssessmentHelper.onCloseClick()
    }

    /** Слушатель установки выбранного типа оценки качества. */
    fun onQualityAssessmentSelected(type: QualityAssessmentType) {
        // The helper and the bus are updated at once, without waiting for the vote. A failed vote
        // is only logged and does not roll back the helper state or the bus event.
        qualityAssessmentHelper.onQualityAssessmentSelected(type)
        interactor.vote(webinarToken, type)
            .subscribe(Functions.EMPTY_ACTION) { Timber.e(it) }
            .storeIn(updateQualityAssessmentDisposable)
        rxBus.post(QualityAssessmentSelected(type))
    }

    fun refresh() {
        // Non-forced reload, the same as the initial load.
        loadStreams(false)
    }

    /**
     * The 10000 ms delay is applied to every camera change, whatever timing the event reports. The
     * two titles tag the logs sent through sendLogs.
     */
    companion object {
        // время задержки перед обновлением видимости камеры
        private const val EMPIRICAL_MAX_TIME_FOR_CHANGE_STATE_CAMERA = 10000L

        private const val PLAYER_LOG_TITLE = "PlayerError"
        private const val INTERNET_CONNECTION_STATE_TAG = "InternetReachability"
    }
}
