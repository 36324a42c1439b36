package ru.gardetra.sbis.disk.decl

/**
 * Интерфейс, который реализует контейнер приема считанного значения.
 */
interface DiskBleReceiverContainer {

    /**
     * Получение считанной uri.
     */
    fun receiveBleUri(uri: String)
}
