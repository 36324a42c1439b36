/*
 * Provides a handler for disk-type links that starts the main activity only when the link's full
 * URL contains ATTACHMENTS_BLE_PATH. The URL is passed inside an
 * OpenDiskByDirectTransferDeeplinkAction extra.
 */
package ru.gardetra.sbis.disk_main_screen_addon

import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.ATTACHMENTS_BLE_PATH
import ru.gardetra.sbis.deeplink.OpenDiskByDirectTransferDeeplinkAction
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/** Обработчик открытия ссылки на диск с пиринговым подключением. */
class DiskDirectTransferHandler : LinkOpenHandler.Provider {

    override fun getLinkOpenHandler(): LinkOpenHandler {
        // Both the handler creator and the main activity intent are fetched from providers on each
        // call, not cached in this class.
        return DiskMainScreenAddonPlugin.linkOpenHandlerCreatorProvider.get().linkOpenerHandlerCreator
            .create {
                on {
                    // For disk links whose URL lacks ATTACHMENTS_BLE_PATH, the accomplishStart
                    // lambda returns null instead of an intent.
                    type = DocType.DT_DISK
                    // Открываем главный экран с диплинком только для ссылок прямой передачи
                    accomplishStart { linkPreview, _ ->
                        linkPreview.fullUrl
                            .takeIf { ATTACHMENTS_BLE_PATH in it }
                            ?.let { url ->
                                DiskMainScreenAddonPlugin.mainActivityProvider.get().mainActivityIntent
                                    .putExtra("EXTRA_DEEPLINK_ACTION", OpenDiskByDirectTransferDeeplinkAction(url))
                            }
                    }
                }
            }
    }
}
