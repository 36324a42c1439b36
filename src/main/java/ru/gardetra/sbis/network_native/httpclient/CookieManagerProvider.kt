package ru.gardetra.sbis.network_native.httpclient

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публикуемый функционал поставщика кук [CookieManager].
 */
interface CookieManagerProvider : Feature
