package ru.gardetra.sbis.multiprocess.impl.api.steps

import androidx.annotation.RawRes
import ru.gardetra.sbis.platform.generated.AppTypeEnum

/**
 * Конфигурация контроллера (платформы) приложения.
 *
 * @property type тип приложения.
 * @property appVersion номер сборки приложения.
 * @property configResId raw-ресурс конфигурации контроллера.
 * @property extraConfigResIds дополнительные raw-ресурсы конфигурации.
 */
class ControllerConfiguration(
    val type: AppTypeEnum,
    val appVersion: Int,
    @RawRes val configResId: Int,
    val extraConfigResIds: List<Int>
)
