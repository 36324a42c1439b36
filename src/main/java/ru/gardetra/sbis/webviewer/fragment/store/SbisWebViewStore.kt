package ru.gardetra.sbis.webviewer.fragment.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

/**
 * Шаблон MVI store для компонента Веб страницы.
 */
interface SbisWebViewStore : Store<SbisWebViewStore.Intent, SbisWebViewStore.State, SbisWebViewStore.Label> {

    /**
     * Модель состояния хранилища.
     */
    @Parcelize
    data class State(
        val url: String = "",
        val title: String = "",
        val subtitle: String? = null
    ) : Parcelable

    /**
     * Намерения, которые обрабатывает хранилище.
     */
    sealed interface Intent {

        /**
         * Текущий URL страницы начал загрузку.
         */
        class WebPageStarted(val url: String) : Intent

        /**
         * Нужно перейти на предыдущий экран.
         */
        object GoBackScreen : Intent

        /**
         * Нужно открыть меню ссылки.
         */
        object ShowLinkMenu : Intent

        /**
         * Событие для перерисовки title и subtitle.
         */
        class UpdateTitleAndSubtitle(val title: String) : Intent
    }

    /**
     * Метки, которые не обрабатываются внутри, а публикуются наружу.
     */
    sealed interface Label {

        /**
         * Перейти на предыдущую страницу в истории загруженных страниц.
         */
        object GoBackPage : Label

        /**
         * Перейти на предыдущий экран.
         */
        object GoBackScreen : Label

        /**
         * Открыть меню ссылки с указанным url.
         */
        class ShowLinkMenu(val url: String) : Label
    }
}
