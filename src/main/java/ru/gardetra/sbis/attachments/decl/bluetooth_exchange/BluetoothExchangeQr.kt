/*
 * Internal string constants for Bluetooth exchange QR links: two key names, a scheme and a path.
 */
package ru.gardetra.sbis.attachments.decl.bluetooth_exchange

internal const val ATTACHMENTS_BLE_FILE_NAME = "filename"

internal const val ATTACHMENTS_BLE_SENDER_NAME = "sendername"

internal val ATTACHMENTS_BLE_SCHEME = "https"

internal val ATTACHMENTS_BLE_PATH = "direct_transfer/disk"
