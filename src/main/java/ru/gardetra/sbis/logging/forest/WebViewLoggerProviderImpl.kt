/*
 * Supplies a Timber tree for web-view logging that writes through ControllerLogDeliveryProvider
 * into LogDeliveryTree. The tree is created on the first access to logger and is reused after
 * that.
 */
package ru.gardetra.sbis.logging.forest

import ru.gardetra.sbis.logging.controller_logger.ControllerLogDeliveryProvider
import ru.gardetra.sbis.logging.controller_logger.LogDeliveryTree
import ru.gardetra.sbis.toolbox_decl.logging.forest.LoggerProvider
import timber.log.Timber

/**
 * Логгер веб-вью: пишет логи в контроллер журнала.
 */
internal class WebViewLoggerProviderImpl : LoggerProvider.WebViewLoggerProvider {

    override val logger: Timber.Tree by lazy { LogDeliveryTree(ControllerLogDeliveryProvider()) }
}
