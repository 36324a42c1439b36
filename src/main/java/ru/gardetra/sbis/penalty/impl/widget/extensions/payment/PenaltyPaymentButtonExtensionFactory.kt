/*
 * Builds the facade that creates PenaltyPaymentButtonExtension. The two screen callbacks are
 * wrapped in a Config, and the facade's factory lambda builds the extension from the config it
 * receives. The JvmName annotation gives the top-level function the JVM class name
 * PenaltyPaymentButtonExtensionKt.
 */
@file:JvmName("PenaltyPaymentButtonExtensionKt")

package ru.gardetra.sbis.penalty.impl.widget.extensions.payment

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentLinkModel
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

internal fun createPenaltyPaymentButtonExtension(
    onShowPaymentScreen: (PenaltyPaymentLinkModel) -> Unit,
    onShowHandPaymentScreen: (HandPaymentDialogModel) -> Unit,
): DocCardExtensionFacade<TrafficPoliceFineCard, PenaltyPaymentButtonExtension.Config, PenaltyPaymentButtonExtension> {
    val config = PenaltyPaymentButtonExtension.Config(
        onShowPaymentScreen, onShowHandPaymentScreen,
    )
    // The factory lambda ignores its first argument and builds the extension from the config the
    // facade passes in, not from the local config.
    return DocCardExtensionFacade(
        config = config,
        extensionClass = PenaltyPaymentButtonExtension::class.java,
        null,
    ) { _, extensionConfig ->
        PenaltyPaymentButtonExtension(extensionConfig)
    }
}
