package ru.gardetra.sbis.webviewer.fragment.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Интерфейс UI.
 */
internal interface SbisWebViewMviView : MviView<SbisWebViewMviView.Model, SbisWebViewMviView.Event> {

    /**
     * Возможные события UI.
     */
    sealed interface Event {
        /**
         * Adding an event needs a new branch in SbisWebViewController.toIntent, because its when
         * must cover every event type.
         */
        object MenuButtonClick : Event
        object BackButtonClick : Event
        class WebPageStarted(val url: String) : Event
        class WebPageTitleLoaded(val title: String) : Event
    }

    /**
     * Отображение (представление модели).
     */
    data class Model(
        val url: String,
        val title: String,
        val subtitle: String?
    )


    /**
     * Фабрика для задания реализации [SbisWebViewMviView].
     *
     * [rootView] - корневой view фрагмента.
     */
    fun interface Factory : (View) -> SbisWebViewMviView
}
