package ru.gardetra.sbis.base.app.ui.main.main.fragment.ui

import android.content.Intent
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * View контракт для [MainFragmentStore].
 */
interface MainFragmentView : MviView<Unit, MainFragmentView.Event> {

    /**
     * Метод для применения нового intent.
     *
     * @param intent Новый intent.
     */
    fun applyNewIntent(intent: Intent)

    /**
     * Метод для получения нового intent.
     *
     * @param intent Полученный intent.
     */
    fun onNewIntent(intent: Intent)

    /**
     * События из View.
     */
    sealed interface Event {

        /**
         * Получен новый intent.
         */
        class NewIntentReceived(val intent: Intent) : Event
    }
}
