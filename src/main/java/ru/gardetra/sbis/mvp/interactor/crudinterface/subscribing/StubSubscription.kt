package ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка-заглушка для контроллеров, у которых нет событий обновления.
 */
class StubSubscription private constructor() : Subscription() {

    override fun enable() = Unit

    override fun disable() = Unit

    companion object {

        /** @SelfDocumented */
        @JvmStatic
        fun stub(): Subscription = StubSubscription()
    }
}
