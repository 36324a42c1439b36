package ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors

import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney
import ru.gardetra.sbis.cryptography.generated.SelectionActionType

/** Интерактор работы с сертификатами, машиночитаемыми доверенностями (далее - POA) и петицией. */
internal interface SelectionInteractor {

    /**
     * Получить данные с сервера для первого окна диалога выбора сертификата.
     *
     * @param isFromCache Признак выгрузки из кэша.
     */
    suspend fun fetchSelectionData(isFromCache: Boolean): SelectionData

    /**
     * Сделать статистику.
     *
     * @param action Действие.
     */
    suspend fun sendStatistic(action: SelectionActionType)

    /**
     * Установить выбранный сертификат.
     *
     * @param certificate Сертификат, выбранный для подписания.
     */
    suspend fun setCertificate(certificate: Certificate)

    /**
     * Получить список POA.
     *
     * @param certificate Выбранный сертификат.
     * @return Список с POA и признаком наличия ошибки при получении.
     */
    suspend fun fetchPoas(certificate: Certificate): PoasData

    /**
     * Установить выбранное POA.
     *
     * @param certificate Выбранный сертификат.
     * @param poa Выбранное POA.
     * @return Сертификат с POA.
     */
    suspend fun setPoa(certificate: Certificate, poa: PowerOfAttorney): Certificate

    /**
     * Получить ФЛК для выбранной доверенности.
     *
     * @param id Id доверенности.
     */
    suspend fun fetchPoaUrl(id: Long): String

    /**
     * Импортировать выбранную доверенность.
     *
     * @param bytes Файл ФЛК доверенности в виде байтов.
     */
    suspend fun importPoa(bytes: ByteArray)

    /**
     * Импортировать выбранную доверенность и установить в качестве выбранной.
     *
     * @param certificate Выбранный сертификат.
     * @param id Id доверенности.
     */
    suspend fun importPoa(certificate: Certificate, id: String)
}
