/*
 * Runs the publication settings screen: the user toggles publication options, then confirms, and
 * the result either goes to the server or is handed back over the bus. Settings live in the
 * delegated PublicationHolder and screen state in the delegated PublicationScreenStateContract, so
 * this class mostly routes events between them, the interactor and RxBus. All coroutines run in
 * publicationScope, so they are cancelled with the ViewModel, and any uncaught failure becomes an
 * UNKNOWN error screen. Closing always sets the Close state before posting bus events.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.PublicationInteractor
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.command.PublicationFinished
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.command.PublicationSettingsChanged
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.command.ReturnToPivScreen
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.DocumentDetails
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder.PublicationHolder
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder.Switcher
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationScreenStateContract
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.ScreenState
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.ui.utils.mapUserCase
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvvm.utils.get
import ru.gardetra.sbis.piv_document.generated.ErrorCodeEnum
import timber.log.Timber

/**
 * ViewModel экрана публикации.
 *
 * @param[networkUtils]  интерфейс для проверки подключения к сети
 * @param[uniqueKey]     Уникальный ключ сделанной публикации.
 */
internal class PublicationViewModel(
    private val interactor: PublicationInteractor,
    val documentDetails: DocumentDetails,
    settings: PublishSettings,
    private val rxBus: RxBus,
    private val screenStateContract: PublicationScreenStateContract,
    private val publicationHolder: PublicationHolder,
    private val openType: PublicationOpenType,
    private val networkUtils: NetworkUtils,
    @Named("PublicationUniqueKey") private val uniqueKey: String
) : ViewModel(),
    PublicationHolder by publicationHolder,
    PublicationScreenStateContract by screenStateContract {

    private val disposable = CompositeDisposable()

    /**
     * Скоуп вьюмодели, в котором выполняются все корутины.
     * Ошибки корутин логируются и приводят к показу экрана ошибки.
     */
    private val publicationScope: CoroutineScope = viewModelScope + CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // Applies only to uncaught exceptions from coroutines launched in this scope. An exception
        // thrown by updatePublishSettings ends up here, so the user sees the UNKNOWN error screen
        // and the app does not crash.
        showCurrentErrorScreen(ErrorCodeEnum.UNKNOWN)
    }

    init {
        publicationScope.launch {
            // The first callback receives an error code and shows the matching error screen. The
            // second callback closes the screen the same way a successful update does.
            interactor.subscribeToPublicationCallbacks(
                { showCurrentErrorScreen(it) },
                { finishPublication() }
            )
        }
        // The constructor's settings are not kept as a field, so this is their only use. They seed
        // the holder, and every checkbox switch then works on that state.
        setInitialValue(settings)
    }

    /** Завершает процесс публикации, принудительно закрывая экран публикации и возвращаясь на предыдущий экран */
    internal fun finishPublication() {
        // Close is set before the bus posts, so the screen is already marked closed when listeners
        // react.
        changeScreenState(ScreenState.Close)
        // uniqueKey tells listeners which publication finished.
        rxBus.post(PublicationFinished(uniqueKey))
        rxBus.post(ReturnToPivScreen)
    }

    /** Показ экрана ошибки в зависимости от типа ошибки */
    internal fun showCurrentErrorScreen(errorCodeEnum: ErrorCodeEnum) =
        changeScreenState(ScreenState.UserError(errorCodeEnum.mapUserCase()))

    /** Обработчик нажатия чекбокса разрешить комментировать */
    fun onAllowCommentCheckboxClicked() = switchPublishInfoState(Switcher.SWITCH_ALLOW_COMMENT)

    /** Обработчик нажатия чекбокса разрешить ставить оценку */
    fun onAllowEstimateCheckboxClicked() = switchPublishInfoState(Switcher.SWITCH_ALLOW_ESTIMATE)

    /** слушатель нажатия кнопки бэк */
    fun onBackButtonPressed() = rxBus.post(ReturnToPivScreen)

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /** Обработчик нажатия чекбокса получатель */
    fun onReceiverCheckboxClicked() = switchPublishInfoState(Switcher.SWITCH_RECEIVER)

    /** Обработчик нажатия чекбокса отделы получателей */
    fun onReceiverDepartmentCheckboxClicked() = switchPublishInfoState(Switcher.SWITCH_DEPARTMENT)

    /** Обработчик нажатия чекбокса отправитель */
    fun onSenderCheckboxClicked() = switchPublishInfoState(Switcher.SWITCH_SENDER)

    /** Применяет текущие настройки публикации в зависимости от типа открытия экрана */
    fun updatePublishInfo() {
        // openType is fixed at construction. Only the two branches below do anything; any other
        // open type makes confirmation a no-op.
        when (openType) {
            PublicationOpenType.UPDATE_DOCUMENT -> {
                publicationScope.launch {
                    // The check runs inside the coroutine. When offline, nothing is sent and the
                    // screen stays open, showing NETWORK_OFFLINE.
                    if (!networkUtils.isConnected()) {
                        showCurrentErrorScreen(ErrorCodeEnum.NETWORK_OFFLINE)
                    } else {
                        // The Update state stays visible while the suspending call runs. If that
                        // call throws, finishPublication is skipped and the scope's handler shows
                        // UNKNOWN instead.
                        changeScreenState(ScreenState.Update)
                        interactor.updatePublishSettings(publicationHolder.currentPublishSettings.get)
                        finishPublication()
                    }
                }
            }
            // No network check and no interactor call in this branch; the edited settings reach
            // the caller only through PublicationSettingsChanged.
            PublicationOpenType.CHANGE_SETTINGS_ONLY -> {
                changeScreenState(ScreenState.Close)
                // ReturnToPivScreen is posted before PublicationSettingsChanged, which is the
                // reverse of the order used in finishPublication.
                rxBus.post(ReturnToPivScreen)
                rxBus.post(PublicationSettingsChanged(publicationHolder.currentPublishSettings.get))
            }
            else -> {}
        }
    }
}
