/*
 * Maps byte codes 0 to 4 onto five encryption states and back through toByte and fromByte.
 */
package ru.gardetra.sbis.task_common.data

import kotlin.jvm.JvmStatic

@Deprecated("Переход на CRUD-овый модуль задач")
enum class EncryptionStatus(private val value: Byte) {

    NOT_ENCRYPTED_CAN_NOT_ENCRYPT(0),
    NOT_ENCRYPTED_CAN_BE_ENCRYPTED(1),
    ENCRYPTED_CAN_BE_DECRYPT(2),
    ENCRYPTED_CAN_NOT_DECRYPT(3),
    ENCRYPTED_BY_STATE_AGENCY(4);

    fun toByte() = value

    companion object {
        /**
         * fromByte never fails: any unknown code, such as 7 or -1, falls back to
         * NOT_ENCRYPTED_CAN_NOT_ENCRYPT.
         */
        @JvmStatic
        fun fromByte(value: Byte): EncryptionStatus =
                values().find { it.value == value } ?: NOT_ENCRYPTED_CAN_NOT_ENCRYPT
    }
}
