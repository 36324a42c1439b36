package ru.gardetra.sbis.version_checker_decl

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент для взаимодействия с приложением СБИС.
 */
interface SbisApplicationManager : Feature {

    /** Получает провайдер, предоставляющий [SbisApplicationManager]. */
    interface Provider : Feature {

        /** @SelfDocumented */
        val sbisApplicationManager: SbisApplicationManager
    }

    /**
     * Производит открытие приложения СБИС [packageName], если оно установлено,
     * иначе открывает его страницу для установки в Play Market.
     *
     * @param packageName    Пакет приложения, которое нужно открыть или перейти для его установки.
     * @param applicationContext    Application context.
     */
    fun openOrInstall(packageName: String, applicationContext: Context)

    /**
     * Проверить, установлено ли приложение СБИС [packageName].
     *
     * @return True - если приложение установлено, false - если не установлено.
     */
    fun isAppInstalled(packageName: String, applicationContext: Context): Boolean
}
