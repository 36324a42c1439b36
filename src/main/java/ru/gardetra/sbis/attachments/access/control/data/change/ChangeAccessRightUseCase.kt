package ru.gardetra.sbis.attachments.access.control.data.change

import io.reactivex.Completable
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AccessSubject

/**
 * Изменение права доступа получателя к вложению.
 */
interface ChangeAccessRightUseCase {

    /**
     * Изменить право доступа [subject] к вложению [containerId] на [newAccessRight].
     */
    fun changeAccessRight(containerId: Long, subject: AccessSubject, newAccessRight: AccessRightType): Completable
}
