package ru.gardetra.sbis.disk.decl.buffer

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика intent для открытия экрана буфера вложений диска.
 */
interface BufferActivityIntentFactory : Feature {

    /**
     * Создать intent для открытия экрана буфера.
     * @param context контекст.
     * @param config конфигурация работы с буфером.
     */
    fun createBufferActivityIntent(context: Context, config: DiskBufferConfig): Intent
}
