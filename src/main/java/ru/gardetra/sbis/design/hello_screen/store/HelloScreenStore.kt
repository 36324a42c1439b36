/*
 * Declares the contract of the hello screen's MVIKotlin store: the intents the view sends in, the
 * one-off labels the store emits back, and the state it keeps. Intents and labels are separate
 * streams, so only labels carry the autoclose animation and orientation commands out to the view.
 * State is Parcelable, so it can be saved and restored with the screen.
 */
package ru.gardetra.sbis.design.hello_screen.store

import android.content.pm.ActivityInfo
import android.os.Parcelable
import androidx.annotation.FloatRange
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile.hello.PersonHelloData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.widget_player.api.WidgetSource
import kotlin.time.Duration

/**
 * Internal store whose type parameters bind it to the nested Intent, Label and State types.
 */
internal interface HelloScreenStore : Store<HelloScreenStore.Intent, HelloScreenStore.State, HelloScreenStore.Label> {

    /**
     * Intents are plain classes, not data classes, so two instances are equal only if they are the
     * same object; CloseButtonProgressSave's 0..360 range is a lint annotation and is not checked
     * at runtime.
     */
    sealed interface Intent {

        /**
         * Запуск таймера автозакрытия
         */
        class StartTimer : Intent

        /**
         * Стоп/пауза таймера автозакрытия
         */
        class PauseTimer : Intent

        /**
         * Блокировка текущей ориентации экрана
         */
        class OrientationLock(
            val originOrientation: Int,
        ) : Intent

        /**
         * Разблокировка ориентации экрана
         */
        class OrientationUnlock : Intent

        /**
         * Запуск процесса закрытия экрана приветствия
         */
        class CloseProcess : Intent

        /**
         * Сохранение текущего угла заполнения кнопки закрыть
         */
        class CloseButtonProgressSave(@FloatRange(from = 0.0, to = 360.0) val currentAngle: Float) : Intent

        /**
         * Обновление данных используемых в Zen
         * @param isUsedZenTheme - признак активной Zen темы
         */
        class ZenThemeUpdate(val isUsedZenTheme: Boolean) : Intent
    }

    /**
     * StartAutoCloseAnimation carries a start angle so the animation can resume from a saved
     * position, for example 180 for a half-filled close button; UnlockOrientation carries the
     * orientation to restore.
     */
    sealed interface Label {
        /**
         * Запуск визуального таймера автоматического закрытия экрана
         */
        class StartAutoCloseAnimation(
            val duration: Duration,
            @FloatRange(from = 0.0, to = 360.0) val startAngle: Float,
        ) : Label

        /**
         * Пауза автоматического закрытия приветствия
         */
        class PauseAutoCloseAnimation : Label

        /**
         * Остановка автоматического закрытия приветствия
         */
        class StopAutoCloseAnimation : Label

        /**
         * Блокировка текущей ориентации экрана
         */
        class LockOrientation : Label

        /**
         * Разблокировка ориентации экрана
         */
        class UnlockOrientation(val originOrientation: Int) : Label

        /**
         * Завершение процесса закрытия
         */
        class CompleteProcess : Label
    }

    /**
     * Parcelize writes every field except widgetSource, which is marked IgnoredOnParcel and so
     * comes back as WidgetSource.Body(null) after a restore. originOrientation defaults to
     * SCREEN_ORIENTATION_UNSPECIFIED and isEmptyCounters defaults to true.
     */
    @Parcelize
    data class State(
        val isDataLoaded: Boolean = false,
        val quote: String = "",
        val personHelloData: PersonHelloData = PersonHelloData(),
        @IgnoredOnParcel
        val widgetSource: WidgetSource = WidgetSource.Body(null),
        val dominantColor: SbisColor = SbisColor.NotSpecified,
        val isDarkTheme: Boolean = false,
        val complementaryColor: SbisColor = SbisColor.NotSpecified,
        val imageUrl: String = "",
        val isUsedZenTheme: Boolean = false,
        val isOrientationLocked: Boolean = false,
        val originOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
        val isAutoCloseTimerRunning: Boolean = false,
        @FloatRange(from = 0.0, to = 360.0) val closeButtonStartAngle: Float = 0f,
        val isEmptyCounters: Boolean = true,
    ) : Parcelable
}
