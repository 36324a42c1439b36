package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import ru.gardetra.sbis.crypto_common.models.Event

/**
 * UI events from the onboarding links. toIntent maps each one one-to-one to a StubIntent.
 */
internal sealed interface StubEvent : Event {

    /**
     * Пользователь нажал на ссылку в разделе Мобильное приложение.
     */
    data object MobileAppArticleClicked : StubEvent

    /**
     * Пользователь нажал на ссылку в разделе Дистанционное использование.
     */
    data object RemoteSigningArticleClicked : StubEvent
}
