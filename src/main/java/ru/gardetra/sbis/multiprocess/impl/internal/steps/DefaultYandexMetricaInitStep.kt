package ru.gardetra.sbis.multiprocess.impl.internal.steps

import android.app.Application

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import ru.gardetra.sbis.analytic_service.AnalyticService
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг по инициализации сборщика аналитики Яндекса.
 *
 * @param apiKey API-ключ для активации сборщика аналитики Яндекса.
 * @param conditionChecker проверяет, необходимо ли инициализировать сбор аналитики.
 * При проверке возвращает true, если сбор аналитики требуется.
 *
 * @see ComplexAppDelegate
 */
public class DefaultYandexMetricaInitStep(
    private val apiKey: String,
    private val conditionChecker: ((Application) -> Boolean)? = null
) : ComplexAppDelegate.InitStep<Application> {

    override fun onCreate(app: Application) {
        // Without a checker, analytics are always enabled.
        val shouldInitialize = conditionChecker?.invoke(app) ?: true
        if (shouldInitialize) {
            // Activation comes first, so that auto-tracking and the sink registered below act on
            // an activated AppMetrica.
            val configuration = AppMetricaConfig.newConfigBuilder(apiKey).build()
            AppMetrica.activate(app, configuration)
            AppMetrica.enableActivityAutoTracking(app)
            with(AnalyticService) { YandexAnalyticSink().register() }
        }
    }
}
