package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Электронная доверенность
 */
@Keep
@Parcelize
data class PowerOfAttorney(
    /**
     * Номер доверенности
     */
    var iD: Long = 0L,
    /**
     * Наименование доверенности
     */
    var name: String = "",
    /**
     * Зарезервировано.
     */
    var selected: Boolean = false,
    /**
     * Дата начала действия
     */
    var dateFrom: String = "",
    /**
     * Дата конца действия
     */
    var dateTo: String = "",
    /**
     * Регистрационный номер доверенности
     */
    var internalNumber: String = "",
    /**
     * ИНН доверителя
     */
    var principalINN: String = "",
    /**
     * ИД ПЧД в основной цепочке
     */
    var mCHDId: String = "",
    /**
     * Ссылка на оригинал в Реглу
     */
    var link: String = "",
    /**
     * Уровень иерархии: 0 — основная цепочка, 1 — дочерняя цепочка
     */
    var chain: Boolean = false,
    /**
     * ИНН головной организации
     */
    var rootINN: String = "",
    /**
     * Номер в нотариальной базе
     */
    var notaryNumber: String? = null,
    /**
     * Список ИНН всех представителей
     */
    var representativeINN: String? = null,
    /**
     * Поле содержит версию источника, из которого были получены данные ЭДО. Варианты значений:
     * <pre>
     * 2 - ЕПОД
     * 3 - ФНС
     * 4 - ДиректумРХ
     * 5 - Сервис ЭДО СБИС
     * 6 - ЭДО-Экстерн
     * </pre>
     */
    var storageSystem: String = "",
    /**
     * статус дочерней ЭД, не обязательное поле:
     * <pre>
     * 1 - действующий
     * 2 - аннулированный (отозван, завершен, прекращен полномочиями головной)
     * 3 - недействительный (ошибка электронного документооборота от контрагента, отклонен)
     * 4 - выключающий полномочия головной
     * </pre>
     */
    var status: Short? = null,
    /**
     * (Necessary only for sending) Параметры точек полномочий в формате JSON
     */
    var permissions: String? = null,
    /**
     * Причина непригодности использованной доверенности для подписи
     * <pre>
     * enum PowerOfAttorneyUnsuitableReason {
     * OtherReason = 1,
     * Expired = 2,
     * CertificateNotFound = 3,
     * InvalidPrincipalInn = 4,
     * InvalidExpireDate = 5,
     * IssuedToOrgOrgRepresentative = 6,
     * InvalidNumber = 7,
     * NotPermittedDocumentKind = 8,
     * InvalidDateRange = 9
     * }
     * </pre>
     */
    var unsuitableReasonHint: String? = null,
    /**
     * Идентификатор документа в реестре ЭДО
     */
    var senderID: Long = 0L
) : Parcelable
