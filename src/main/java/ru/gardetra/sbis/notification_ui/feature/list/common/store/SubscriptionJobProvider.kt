/*
 * Supplies the subscription Job by delegating each call to
 * Intent.StartDataSubscription.getSubscriptionJob with the stored args.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.Job

/**
 * Провайдер [Job] подписки на изменения данных.
 */
internal class SubscriptionJobProvider(private val args: BaseListIntentArgs) :
    () -> Job {
    override fun invoke(): Job = Intent.StartDataSubscription.getSubscriptionJob(args)
}
