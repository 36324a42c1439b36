package ru.gardetra.sbis.crm_decl.clients.client.transition

import android.content.Intent

/**
 * Компонент, который необходимо открыть для перехода к выбранной странице карточки клиента
 */
sealed interface TransitionScreenComponent {
    /**
     * Фрагмент
     *
     * @property fragment Экземпляр фрагмента
     */
    data class Fragment(val fragment: androidx.fragment.app.Fragment) : TransitionScreenComponent

    /**
     * Активити
     *
     * @property intent Интент для открытия
     */
    data class Activity(val intent: Intent) : TransitionScreenComponent

    /**
     * Заглушка
     */
    data class Stub(val model: TransitionStubModel) : TransitionScreenComponent
}
