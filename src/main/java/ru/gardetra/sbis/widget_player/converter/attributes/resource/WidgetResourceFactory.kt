/*
 * Turns a resource type and value into a WidgetResource. The type, compared case-insensitively,
 * picks the ResourceValue kind. The result also exposes the given attributes by delegating to that
 * store.
 */
package ru.gardetra.sbis.widget_player.converter.attributes.resource

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

import timber.log.Timber

/**
 * Фабрика создания ссылок на ресурсы виджетной разметки.
 */
object WidgetResourceFactory {
    /**
     * Создать ссылку на ресурсы виджетной разметки.
     *
     * @param type тип ссылки.
     * @param value значение ссылки.
     * @param attributes атрибуты.
     */
    fun create(type: String, value: String?, attributes: AttributesStore): WidgetResource {
        val finalValue = when {
            // A null or empty value gives Empty whatever the type is.
            value.isNullOrEmpty() -> ResourceValue.Empty
            else -> {
                // Lowercasing lets "SbisDisk" or "BLOB" match. Any type not listed becomes
                // External.
                when (type.lowercase()) {
                    "sbisdisk" -> {
                        // Only the text before the first underscore is parsed, so for "id_suffix"
                        // only "id" goes to UUIDUtils.
                        val uuidRaw = value.split("_").firstOrNull()
                        // When parsing yields null, the value is logged as an error and the nil
                        // UUID is used instead.
                        val uuid = uuidRaw?.let { UUIDUtils.fromString(it) } ?: run {
                            Timber.e("Unknown SbisDisk widget resource value type: $value")
                            UUIDUtils.NIL_UUID
                        }
                        ResourceValue.SbisDisk(uuid)
                    }
                    "blob" -> ResourceValue.Blob(value)
                    "internal" -> ResourceValue.Internal(value)
                    "filetransfer" -> ResourceValue.FileTransfer(value)
                    else -> ResourceValue.External(value)
                }
            }
        }
        return object : WidgetResource, AttributesStore by attributes {
            override val value: ResourceValue = finalValue
        }
    }
}
