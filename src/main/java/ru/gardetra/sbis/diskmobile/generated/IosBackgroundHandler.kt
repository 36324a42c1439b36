package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Обработчик, переводящий iOS-приложение в фоновое состояние. No caller implements a member of it.
 */
@Keep
abstract class IosBackgroundHandler
