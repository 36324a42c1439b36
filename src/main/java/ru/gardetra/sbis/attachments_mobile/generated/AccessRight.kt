package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Право доступа получателя к вложению.
 *
 * @property attachId идентификатор вложения
 * @property subject получатель
 * @property type тип права
 * @property expireDate срок действия права
 */
@Keep
@Parcelize
data class AccessRight(
    var attachId: Long,
    var subject: AccessSubject,
    var type: AccessRightType,
    var expireDate: Date? = null
) : Parcelable
