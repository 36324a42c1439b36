package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Получатель права доступа: сотрудник, подразделение, роль или должность.
 *
 * @property uuid идентификатор получателя
 * @property type тип получателя
 * @property name имя
 * @property department подразделение
 * @property photoUrl ссылка на фото
 */
@Keep
@Parcelize
data class AccessSubject(
    var uuid: UUID,
    var type: AccessSubjectType = AccessSubjectType.PERSON,
    var name: String = "",
    var department: String? = null,
    var photoUrl: String? = null
) : Parcelable
