package ru.gardetra.sbis.attachments.bluetooth_exchange

import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.direct.transfer.ui.DirectTransferResolutor
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.BluetoothSessionFactory
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.ReceivedFileSaver
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.TempFileManager

/**
 * Окружение "обмена" при помощи [BluetoothExchangeService].
 */
interface BluetoothExchangeEnvironment {

    /**
     * Резолвер [DirectTransferService]'a.
     */
    val dtResolutor: DirectTransferResolutor

    /**
     * Сохраняет получаемые файлы в дисковое хранилище.
     */
    val receivedFileSaver: ReceivedFileSaver

    /**
     * Фабрика [BluetoothSession]'ов.
     */
    val sessionFactory: BluetoothSessionFactory

    /**
     * Стор-фабрика для создания [Store]'ов UI-слоя.
     */
    val storeFactory: StoreFactory

    /**
     * Менеджер временных файлов.
     */
    val tempFileManager: TempFileManager
}
