/*
 * Checks which notification types the service configuration lets into the list and which into
 * push, and how a list strategy is narrowed to supported types.
 */
package ru.gardetra.sbis.notification_api.configuration

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy.ExcludeFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Правила конфигурации сервиса уведомлений: какие типы уведомлений попадают в список и в push.
 */
class NotificationServiceConfigurationTest {

    @Test
    fun `include configuration keeps the requested, required and base types`() {
        val configuration = NotificationServiceConfiguration.withIncludeTypes(NotificationType.PENALTY)
        // The strategy is nullable; a configuration built with include types is expected to have
        // one.
        val list = configuration.filterConfigurationStrategy!!

        assertTrue(list.require(NotificationType.PENALTY))
        // AUTH_ACCESS and SECURITY were not requested but are kept as well, while INCENTIVE, which
        // was not requested, is left out.
        assertTrue(list.require(NotificationType.AUTH_ACCESS))
        assertTrue(list.require(NotificationType.SECURITY))
        assertFalse(list.require(NotificationType.INCENTIVE))
    }

    @Test
    fun `push of a list configuration also clears the notification cache`() {
        val push = NotificationServiceConfiguration.withIncludeTypes(NotificationType.PENALTY)
            .getAllIncludePushTypes()

        // Beyond the requested PENALTY, the push set also gains CLEAR_NOTIFICATION_CACHE.
        assertTrue(NotificationType.CLEAR_NOTIFICATION_CACHE in push)
        assertTrue(NotificationType.PENALTY in push)
        assertFalse(NotificationType.INCENTIVE in push)
    }

    @Test
    fun `unsupported types are excluded from the list`() {
        val strategy = ExcludeFilterStrategy(NotificationType.PENALTY)
            .configureOnlySupportedListTypesStrategy(setOf(NotificationType.PENALTY, NotificationType.INCENTIVE))

        // Worked case: the supported set PENALTY and INCENTIVE, minus the excluded PENALTY, leaves
        // only INCENTIVE. REVIEW is outside the supported set, so it is rejected too.
        assertTrue(strategy.require(NotificationType.INCENTIVE))
        assertFalse(strategy.require(NotificationType.PENALTY))
        assertFalse(strategy.require(NotificationType.REVIEW))
    }
}
