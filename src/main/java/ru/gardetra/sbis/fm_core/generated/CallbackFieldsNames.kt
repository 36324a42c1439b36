package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * The data class holds no state; the single nullable Unit field exists only to give it a
 * constructor.
 */
@Keep
data class CallbackFieldsNames(
     val dummy: Unit? = null
    ) {

    /**
     * Field names kept as const val, so each use site gets the string inlined at compile time.
     */
    companion object {

        /**
        * Хэш.
        * @property
        */
        const val HASH_NAME = "hash"

        /**
        * Количество обновленных записей.
        * @property
        */
        const val UPDATED_COUNT = "updated_count"

        /**
        * CloudId обновленной записи.
        * @property
        */
        const val CLOUD_ID = "cloud_id"

        /**
        * Результат.
        * @property
        */
        const val RESULT = "result"

        /**
        * Тип синхронизации.
        * @property
        */
        const val SYNC_TYPE = "sync_type"

        /**
        * UUID запроса на получение актуальных данных по заправкам.
        * @property
        */
        const val REFUEL_UUID = "refuel_uuid"

        /**
        * UUID запроса на получение актуальных данных по заданиям.
        * @property
        */
        const val FIELDWORK_UUID = "fieldwork_uuid"
    }
}
