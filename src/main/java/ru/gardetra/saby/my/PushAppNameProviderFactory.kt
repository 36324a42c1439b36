package ru.gardetra.saby.my

import ru.gardetra.sbis.pushnotification.PushAppNameProvider

/** Фабрика создания сущности для получения имени приложения для отправки пушей. */
object PushAppNameProviderFactory : () -> PushAppNameProvider {

    /**
     * The name is a fixed literal, the same for every push and every account.
     */
    override fun invoke(): PushAppNameProvider = PushAppNameProvider { "mysaby" }
}
