/*
 * Registers the electronic signature push handling: the base subscriber receives a map from push
 * type to controller, currently with SIGNATURE_COPY routed to the copy notification controller.
 */
package ru.gardetra.sbis.e_signatures.push

import android.content.Context
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController

/**
 * Подписчик на push-уведомления из категории "Электронная подпись". Обрабатывает:
 * * уведомления по экспорту/импорту сертификата/ключа
 *
 * @param context контекст приложения
 * @param certificateEntityCardIntentFactory фабрика карточки сертификата
 */
internal class SignaturePushSubscriber(
    context: Context,
    certificateEntityCardIntentFactory: CertificateEntityCardIntentFactory,
) : SimplePushSubscriber(getControllers(context, certificateEntityCardIntentFactory)) {

    companion object {

        /**
         * Lives in the companion because the map is needed as the superclass constructor argument,
         * where instance members cannot yet be used.
         */
        private fun getControllers(
            context: Context,
            certificateEntityCardIntentFactory: CertificateEntityCardIntentFactory,
        ): Map<PushType, PushNotificationController> {
            // The controller is created once, here, when the subscriber is constructed.
            return mapOf(
                PushType.SIGNATURE_COPY to SignatureCopyNotificationController(context, certificateEntityCardIntentFactory),
            )
        }
    }
}
