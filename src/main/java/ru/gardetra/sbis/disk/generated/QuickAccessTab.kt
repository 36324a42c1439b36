package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Вкладка быстрого доступа.
 */
@Keep
class QuickAccessTab
