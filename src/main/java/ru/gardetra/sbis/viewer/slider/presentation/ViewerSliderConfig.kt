package ru.gardetra.sbis.viewer.slider.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.viewer.ViewerSliderManagerFactory
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.manager.ViewerFixedSliderManagerFactory

/**
 * Конфигурация для экрана просмотрщика.
 * @property thumbnailListDisplayArgs - настройки отображения ленты эскизов
 * @property swipeBackEnabled - включена ли возможность закрытия экрана
 * @property trackingIsNeeded - нужно ли отправлять статистику использования просмотрщика
 * @property checkAuthorization - нужно ли проверять авторизован ли пользователь
 * @property sliderManagerFactory - фабрика создания менеджера просмотрщика
 *
 * @see ThumbnailListDisplayArgs
 */
@Parcelize
data class ViewerSliderConfig internal constructor(
    val thumbnailListDisplayArgs: ThumbnailListDisplayArgs = ThumbnailListDisplayArgs(),
    val swipeBackEnabled: Boolean = true,
    val trackingIsNeeded: Boolean = true,
    val checkAuthorization: Boolean = true,
    val sliderManagerFactory: ViewerSliderManagerFactory
) : Parcelable {

    companion object {

        /**
         * Конфигурация по умолчанию с фиксированным набором просматриваемых элементов.
         * @property initialArgsList - Данные для заполнения адаптера просмотрщика.
         * @property initialPosition - Изначальная позиция активного просматриваемого элемента.
         * @property thumbnailListDisplayArgs - Настройки отображения ленты эскизов.
         * @property swipeBackEnabled - Включена ли возможность закрытия экрана.
         * @property trackingIsNeeded - Нужно ли отправлять статистику использования просмотрщика.
         * @property checkAuthorization - является ли включенной проверка авторизации при открытии экрана просмотра.
         */
        fun createDefault(
            initialArgsList: List<ViewerArgs>,
            initialPosition: Int = 0,
            thumbnailListDisplayArgs: ThumbnailListDisplayArgs = ThumbnailListDisplayArgs(),
            swipeBackEnabled: Boolean = true,
            trackingIsNeeded: Boolean = true,
            checkAuthorization: Boolean = true
        ) = ViewerSliderConfig(
            thumbnailListDisplayArgs,
            swipeBackEnabled,
            trackingIsNeeded,
            checkAuthorization,
            createFixedSliderManagerFactory(initialArgsList, initialPosition)
        )

        /**
         * Создать фабрику для создания менеджера фиксированного просмотрщика.
         * @property initialArgsList - Данные для заполнения адаптера просмотрщика.
         * @property initialPosition - Изначальная позиция активного просматриваемого элемента.
         */
        fun createFixedSliderManagerFactory(
            initialArgsList: List<ViewerArgs>,
            initialPosition: Int
        ): ViewerSliderManagerFactory {
            // The list and position are passed on as given. Nothing here checks initialPosition
            // against the list size or rejects an empty list. With the default 0, the first
            // element starts active.
            return ViewerFixedSliderManagerFactory(initialArgsList, initialPosition)
        }
    }

}
