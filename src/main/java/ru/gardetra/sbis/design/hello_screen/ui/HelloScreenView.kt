package ru.gardetra.sbis.design.hello_screen.ui

import android.view.View
import androidx.annotation.FloatRange
import kotlin.time.Duration
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenPortraitGradient
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenStyleHolder
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenZenThemeState
import ru.gardetra.sbis.design.profile.hello.PersonHelloData
import ru.gardetra.sbis.mvi_extension.view.AndroidMviView
import ru.gardetra.sbis.widget_player.api.WidgetSource

/**
 * View для приветственного экрана
 */
internal interface HelloScreenView : AndroidMviView<HelloScreenView.Model, HelloScreenView.Event, HelloScreenView.Effect> {

    /**
     * События View приветственного экрана
     */
    sealed interface Event {

        /**
         * Событие нажатия на кнопку закрытия
         */
        class CloseButtonClick : Event

        /**
         * Событие паузы прогресса кнопки закрытия на текущем угле
         */
        class CloseButtonProgressPause(@FloatRange(from = 0.0, to = 360.0) val currentAngle: Float) : Event

        /**
         * Событие нажатия на фоновое изображение
         */
        class BackgroundImageClick : Event

        /**
         * Событие завершения загрузки фонового изображения
         */
        class BackgroundImageLoadFinish(val isSuccess: Boolean) : Event
    }

    /**
     * Моделька HelloScreenView
     */
    data class Model(
        val quote: String,
        val personHelloData: PersonHelloData,
        val widgetSource: WidgetSource,
        val imageUrl: String,
        val portraitGradient: HelloScreenPortraitGradient,
        val zenThemeModel: HelloScreenZenThemeState,
    )

    /**
     * One-shot события для HelloScreenView
     */
    interface Effect {

        /**
         * startAngle has no range annotation. Angles reported by CloseButtonProgressPause are
         * limited to 0–360.
         */
        class StartTimerAnimation(val duration: Duration, val startAngle: Float) : Effect

        /**
         * This class has no fields, so equality is by identity: each emitted instance differs from
         * every other, even one of the same type.
         */
        class PauseTimerAnimation : Effect

        /**
         * Like PauseTimerAnimation, this has no data and compares by identity.
         */
        class StopTimerAnimation : Effect
    }

    /**
     * Factory для создания HelloScreenView
     */
    interface Factory : (View, HelloScreenStyleHolder) -> HelloScreenView
}
