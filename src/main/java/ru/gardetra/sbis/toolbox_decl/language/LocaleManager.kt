package ru.gardetra.sbis.toolbox_decl.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration

/**
 * Менеджер локали приложения: задаёт локаль контекстов и конфигурации приложения.
 *
 * @param T тип приложения.
 */
interface LocaleManager<T : Application> {

    /** Контекст [originContext] с локалью приложения; вызывается при подключении базового контекста. */
    fun attachBaseContext(originContext: Context): Context

    /** Настройка локали при создании приложения [app]. */
    fun onCreate(app: T)

    /** Конфигурация [configuration] приложения [app] с локалью приложения. */
    fun transformConfiguration(app: T, configuration: Configuration): Configuration
}
