package ru.gardetra.sbis.achievements.feature.document.domain.common.publication

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Информация о публикации
 *
 * @property publishSenderWall признак публикации на стене отправителя
 * @property publishRecipientsWall признак публикации на стенах получателей
 * @property publishDepartmentsWall признак публикации на стенах подразделений получателей
 * @property allowComment признак разрешения комментирования публикации
 * @property allowEstimate признак разрешения оценки публикации
 *
 * @property hasPublishPlace признак публикации хотя бы на одной стене
 */
@Parcelize
data class PublicationInfo(
    val publishSenderWall: Boolean = false,
    val publishRecipientsWall: Boolean = false,
    val publishDepartmentsWall: Boolean = false,
    val allowComment: Boolean = false,
    val allowEstimate: Boolean = false
) : Parcelable {

    /**
     * Counts only the three wall flags, not the comment or estimate permissions. It is not written
     * to the parcel and is recomputed from the constructor values when unparcelled.
     */
    @IgnoredOnParcel
    val hasPublishPlace = publishSenderWall || publishRecipientsWall || publishDepartmentsWall
}
