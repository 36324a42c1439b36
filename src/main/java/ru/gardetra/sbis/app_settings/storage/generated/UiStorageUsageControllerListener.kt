package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

/**
 * Throbber updates carry their OperationType, so each operation's progress is reported separately.
 */
@Keep
/**
 * Подписчик на состояние прогресса
 */
interface UiStorageUsageControllerListener {
    /**
     * Обновить показатели заполнения карты памяти по категориям
     * @param stat статистика по выбранному размеру
     */
    fun refreshStatistic(stat: StorageUsageStat)
    /**
     * Заблокировать ui в момент выполнения операции
     * @param type тип операции
     * @param state состояние
     */
    fun refreshThrobber(type: OperationType, state: ThrobberState)
    /**
     * Информация о лимитах очистки
     */
    fun refreshLimit(limits: DeviceStorageLimitInfo)
}
