package ru.gardetra.sbis.disk.decl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика intent для открытия экрана диска.
 */
interface DiskActivityIntentFactory : Feature {

    /**
     * Создать intent для открытия экрана диска.
     * @param context контекст.
     * @param args аргументы экрана диска.
     */
    fun createDiskActivityIntent(context: Context, args: DiskArgs): Intent

    /**
     * Создать intent для открытия экрана диска с параметрами построителя
     * [ru.gardetra.sbis.disk.decl.params.DiskParamsBuilder].
     * @param context контекст.
     * @param params упакованные параметры экрана диска (вкладки и режим).
     */
    fun createDiskActivityIntent(context: Context, params: Bundle): Intent
}
