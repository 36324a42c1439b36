package ru.gardetra.sbis.attachments.base.data

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Пустая подписка: для источников, которым не на что подписываться.
 */
internal object EmptySubscription : Subscription() {
    override fun disable() {}
    override fun enable() {}
}
