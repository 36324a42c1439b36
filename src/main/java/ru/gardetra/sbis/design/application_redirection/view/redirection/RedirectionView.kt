package ru.gardetra.sbis.design.application_redirection.view.redirection

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Интерфейс View компонента перенаправления в приложение.
 *
 */
interface RedirectionView : MviView<RedirectionView.Model, RedirectionView.Event> {

    /**
     * Модель отображения
     *
     * @param isSkeletonVisible признак видимости скелетона.
     * @param iconUrl ccылка на иконку.
     * @param title заголовок.
     * @param applicationName название приложения.
     * @param applicationDescription описание приложения.
     */
    data class Model(
        val isSkeletonVisible: Boolean,
        val iconUrl: String,
        val title: PlatformSbisString,
        val applicationName: String,
        val applicationDescription: String,
    )

    /**
     * События
     */
    sealed interface Event {

        /**
         * Событие нажатия на кнопку "Продолжить".
         */
        data object AcceptButtonClicked : Event
    }

    /**
     * Фабрика для создания MVI View.
     */
    fun interface Factory : (View) -> RedirectionView
}
