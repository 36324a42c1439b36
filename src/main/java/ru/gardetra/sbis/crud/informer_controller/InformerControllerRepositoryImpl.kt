/*
 * Implements the informer repository by asking the provider for the controller on each call. It
 * then subscribes the callback to the controller's notification channel and returns that
 * Subscription as it is.
 */
package ru.gardetra.sbis.crud.informer_controller

import ru.gardetra.sbis.calendar.generated.InformerController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

internal class InformerControllerRepositoryImpl constructor(
    private val controller: DependencyProvider<InformerController>
): InformerControllerRepository {
    override fun subscribeNotificationEvent(callback: InformerController.NotificationCallback): Subscription = controller.get().notification().subscribe(callback)
}
