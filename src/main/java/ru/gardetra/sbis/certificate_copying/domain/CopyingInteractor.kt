package ru.gardetra.sbis.certificate_copying.domain

import ru.gardetra.sbis.crypto.generated.ContainerImportStatus

/**
 * Бизнес логика модуля.
 */
internal interface CopyingInteractor {

    /**
     * Прочитать сертификат по пути.
     *
     * @param path путь на устройстве.
     * @param password пароль контейнера.
     *
     * @return массив байт контейнера с сертификатом и ключом.
     */
    suspend fun readContainer(path: String, password: String): ByteArray

    /**
     * Записать сертификат в папку.
     *
     * @param filePath содержимое контейнера.
     * @param fileName имя файла.
     * @param password пароль контейнера.
     *
     * @return статус импорта.
     */
    suspend fun importFromFile(filePath: ByteArray, fileName: String, password: String): ContainerImportStatus

    /**
     * Запросить тонкий PFX.
     *
     * @param thumbprint отпечаток сертификата.
     */
    suspend fun getPfxPassword(thumbprint: String): HashMap<String, String>?

    /**
     * Запросить тонкий PFX.
     *
     * @param operationId id операции.
     * @param pfxId id файла.
     */
    suspend fun importFromCloud(
        operationId: String,
        pfxId: String,
        thumbprint: String?,
        deviceId: String?,
        password: String?
    ): HashMap<String, String>?

    /**
     * Скопировать на ПК.
     *
     * @param thumbprint отпечаток сертификата.
     * @param operationId id операции.
     * @param deviceId id устройства.
     * @param password пароль.
     */
    suspend fun exportToDesktop(thumbprint: String, operationId: String, deviceId: String, password: String)

    /**
     * Отменить операцию.
     *
     * @param operationId id операции.
     * @param deviceId id устройства.
     * @param isMobile признак мобильного устройства.
     */
    suspend fun cancelOperation(operationId: String, deviceId: String, isMobile: Boolean)

    /**
     * Инициализация копирования на устройство из облака.
     */
    suspend fun initializeRemoteImportToDevice(operationId: String, deviceId: String)

    /**
     * Обработчик создания новой заявки на копирование секретной части на устройство из ЭО
     */
    suspend fun initializeRemoteExportFromDevice(thumbprint: String, deviceId: String, pfxId: String?, password: String?)

    /**
     * Получить доступные варианты.
     */
    suspend fun getAvailableFeaturedScenarios(): Set<String>

    /**
     * Импортировать сертификат биллонга из тонкого PFX.
     */
    suspend fun importFromComplexPfxData(thumbprint: String, complexPfXData: ArrayList<String>): HashMap<String, String>?
}
