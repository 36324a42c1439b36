package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Описание связанного аккаунта пользователя.
 */
@Keep
public data class SiblingUser(
        /** Уникальный идентификатор (UUID аккаунта)  */
        public var userUuid: UUID,
        /** Идентификатор аккаунта.  */
        public var userId: Long,
        /** Идентификатор клиента.  */
        public var clientId: Long,
        /** Наименование организации.  */
        public var companyName: String,
        /** Должность.  */
        public var position: String,
        /** Ссылка на фотографию.  */
        public var photoUrl: String,
        /** Признак физического лица.  */
        public var isPhysical: Boolean
)
