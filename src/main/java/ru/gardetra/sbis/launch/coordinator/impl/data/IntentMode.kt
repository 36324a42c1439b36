package ru.gardetra.sbis.launch.coordinator.impl.data

import android.content.Intent

/**
 * Режим обработки интента.
 */
enum class IntentMode {
    /**
     * Дефолтный режим.
     *
     * Условия:
     * 1) В intent.extras есть modeSpec;
     * 2) В intent.extras есть [HAS_EXTRAS_FROM_LAUNCHER];
     * 3) У интента нет extras.
     */
    DEFAULT,

    /**
     * Режим с поднятыми `extras`.
     *
     * Условия:
     * 1) Если сработал deep link;
     * 2) В extras intent'а нет modeSpec и нет [HAS_EXTRAS_FROM_LAUNCHER].
     */
    WITH_EXTRAS;

    companion object {
        /**
         * Checks run in order and the first match wins. A VIEW intent with data is always
         * WITH_EXTRAS, even with modeSpec. A null intent or one without extras gives DEFAULT.
         */
        fun fromIntent(intent: Intent?): IntentMode {
            if (intent?.action == Intent.ACTION_VIEW && intent.data != null) return WITH_EXTRAS
            if (intent?.extras != null && intent.hasExtra("modeSpec")) return DEFAULT
            if (intent?.extras != null && intent.hasExtra(HAS_EXTRAS_FROM_LAUNCHER).not()) return WITH_EXTRAS
            return DEFAULT
        }
    }
}

const val HAS_EXTRAS_FROM_LAUNCHER = "HAS_EXTRAS_FROM_LAUNCHER"
