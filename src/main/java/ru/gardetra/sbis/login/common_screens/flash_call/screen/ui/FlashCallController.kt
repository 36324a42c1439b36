package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.text.DecimalFormat
import ru.gardetra.sbis.login.common_screens.R
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/** Класс-контроллер для [FlashCallFragment] */
internal class FlashCallController @AssistedInject constructor(
    @Assisted internal val fragment: FlashCallFragment,
    @Assisted private val viewFactory: (View) -> FlashCallView,
    private val storeFactory: FlashCallStoreFactory,
    internal val router: FlashCallRouter
) {

    /** Стор, управляющий состоянием [FlashCallFragment]. */
    internal val store = provideStore(fragment) { storeHost ->
        storeFactory.create(
            storeHost,
            fragment.waitTime
        )
    }

    /**
     * Runs after store is initialised, because property initialisers declared above run first, and
     * the observers registered here read store later.
     */
    init {
        bindViewToRouter()
        bindViewToStore()
    }

    /** [DecimalFormat] для форматирования минут и секунды до повторного запроса в реализации с флеш-звонком */
    private val formatter: DecimalFormat by lazy {
        // Pads to at least two digits: 5 becomes "05", 12 stays "12", 125 stays "125".
        DecimalFormat(TIME_PATTERN)
    }

    private fun bindViewToRouter() {
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(
                    ROUTER_STATE_KEY,
                    fragment
                )
            )
        )
    }

    private fun bindViewToStore() {
        // observeForever is never removed here, so every later view of the fragment gets its own
        // observer; a null owner, meaning no view, is skipped.
        fragment.viewLifecycleOwnerLiveData
            .observeForever { owner ->
                // для каждого нового жизненного цикла вью фрагмента подключается свой Binder
                owner?.lifecycle?.addObserver(
                    BindViewToStoreObserver(
                        viewFactory = viewFactory,
                        fragment = fragment,
                        mode = BinderLifecycleMode.CREATE_DESTROY,
                        controller = this,
                    )
                )
            }
    }

    /**
     * Реакция на изменения [FlashCallStore.Label]
     *
     * @param label событие от Store
     */
    internal fun consume(label: FlashCallStore.Label) {
        when (label) {
            is FlashCallStore.Label.ErrorMessage -> router.showError(label.message)
            is FlashCallStore.Label.WayChanged -> router.switchToLegacyWay()
        }
    }

    /**
     * Обработка событий от вью
     *
     * @param event событие
     */
    internal fun eventToIntent(event: FlashCallView.Event): FlashCallStore.Intent? {
        // AskToCall is served by the router directly and yields null, which the binder filters
        // out, so no intent reaches the store.
        return when (event) {
            is FlashCallView.Event.SwitchToLegacyWay -> FlashCallStore.Intent.SwitchToLegacyWay
            is FlashCallView.Event.AskToCall -> router.askToCall(event.phone).orNoIntent()
        }
    }

    /** Преобразует результат действия в отсутствие интента. */
    private fun Unit.orNoIntent(): Nothing? = null

    /**
     * Подготовка времени к выдаче в модели.
     *
     * Конвертирует секунды в минуты и форматирует значение времени. Если время <= 0 - возвращает пустую строку.
     */
    private fun processTime(secondsToEnd: Int): String {
        return if (secondsToEnd > TIME_IS_OVER) {
            toMinutesAndSeconds(secondsToEnd)
        } else ""
    }

    /**
     * Подготовка модели для View через callback
     *
     * @param state состояние view
     */
    internal fun stateToModel(state: FlashCallStore.State): FlashCallView.Model {
        return FlashCallView.Model(
            time = processTime(state.secondsToEnd)
        )
    }

    /**
     * Получить строку с минутами и секундами, каждое значение в формате "00".
     *
     * Делит полученное время на минуты и секунды, после чего форматирует каждое значение с неизменностью вида, для
     * красивого отображения.
     */
    private fun toMinutesAndSeconds(seconds: Int): String {
        // Example: 125 seconds gives minutes "02" and seconds "05". Minutes are not capped, so
        // 6000 seconds gives "100" and "00".
        return fragment.getString(
            R.string.auth_common_screens_min_sec,
            formatter.format(seconds / ONE_MINUTE),
            formatter.format(seconds % ONE_MINUTE)
        )
    }

    private companion object {

        private const val ROUTER_STATE_KEY = "FlashCallsRouter"

        /** Дефолтный паттерн форматирования для минут и секунд. */
        private const val TIME_PATTERN = "00"

        /** Одна минута в секундах */
        private const val ONE_MINUTE = 60

        /** Время когда таймер закончил отсчет */
        private const val TIME_IS_OVER = 0
    }
}
