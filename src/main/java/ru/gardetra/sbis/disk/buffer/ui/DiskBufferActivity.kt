package ru.gardetra.sbis.disk.buffer.ui

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.disk.common.ui.IntentUtils
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.DiskBufferConfig

/**
 * Buffer activity.
 */
class DiskBufferActivity : AloneFragmentEntryPointActivity<DiskBufferActivity>(
    AloneFragmentContentFactory({ _, intent ->
        intent?.extras?.getParcelableUniversally(CONFIG_ARG, DiskBufferConfig::class.java)?.let {
            // The factory yields a fragment only when the intent extras carry a config. Without
            // one it returns null.
            DiskBufferFragment.newInstance(it)
        }
    })
) {

    /**
     * Фабрика создания intent для открытия активити для работы с буфером.
     */
    companion object : BufferActivityIntentFactory {

        /** Ключ обязательного аргумента конфигурации работы с буфером вложений. */
        private const val CONFIG_ARG = "DiskBufferActivity.CONFIG_ARG"

        /**
         * Создать Intent для открытия DiskBufferActivity.
         * @param context контекст.
         * @param config конфигурация.
         */
        override fun createBufferActivityIntent(context: Context, config: DiskBufferConfig): Intent {
            return IntentUtils.createIntent(context, DiskBufferActivity::class.java).apply {
                // The config is stored under CONFIG_ARG, the same key the content factory reads.
                // Changing either key alone would leave the fragment uncreated.
                putExtra(CONFIG_ARG, config)
            }
        }
    }
}
