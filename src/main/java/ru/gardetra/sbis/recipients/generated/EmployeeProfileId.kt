package ru.gardetra.sbis.recipients.generated

import java.util.UUID

/**
 * Идентификатор сотрудника в контексте тенанта авторизованного пользователя, если текущий пользователь представлен
 * несколькими контекстами он так же может иметь несколько идентификаторов в рамках одного персоны
 */
class EmployeeProfileId (
        /**
         * Uuid профиля
         * @return Uuid профиля
         */
        var personUuid: UUID
) {

    /** {@inheritDoc}  */
    override fun equals(other: Any?): Boolean {
        // Equality depends only on personUuid. Two instances built with the no-arg constructor are
        // equal because both use the zero UUID.
        return if (other is EmployeeProfileId) {
            this.personUuid == other.personUuid
        } else {
            false
        }
    }

    /** {@inheritDoc}  */
    override fun hashCode(): Int {
        var __h = 17
        // For example, a UUID whose hashCode is 1 gives 17 * 31 + 1 = 528.
        __h = (__h * 31 + this.personUuid.hashCode())
        return __h
    }

    /** {@inheritDoc}  */
    override fun toString(): String {
        var ret = "EmployeeProfileId{"
        ret += "personUuid=" + this.personUuid
        ret += "}"
        return ret
    }

    /**
     * Создает пустой экземпляр c нулевым UUID
     */
    constructor() : this(UUID(0, 0))
}
