package ru.gardetra.sbis.toolbox_decl.logging

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана принудительной отправки логов.
 */
interface ForceLogDeliveryScreenProvider : Feature
