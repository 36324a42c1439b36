package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Общие данные получателей.
 *
 * @see RecipientType
 *
 * @property photoData [PhotoData] получателя
 * @property fullPreviewName Полное представление информации о подразделении [RecipientType.Department]
 * или сотруднике [RecipientType.Employee].
 * @property firstLinePreviewName отображается в первой строке.
 * @property secondLinePreviewName отображается во второй строке.
 * @property thirdLinePreviewName отображается в третьей строке.
 * @property comment Комментарий к получателю.
 * @property rewards награды, если есть.
 * @property editable true, если получатель доступен для редактирования.
 */
@Parcelize
data class RecipientCommonInfo(
    val photoData: PhotoData,
    val fullPreviewName: String,
    val firstLinePreviewName: String,
    val secondLinePreviewName: String,
    val thirdLinePreviewName: String,
    val comment: CommentInfo,
    val rewards: Reward?,
    val editable: Boolean
) : Parcelable {

    /**
     * Computed on every read from comment.raw and not written to the parcel, so it always matches
     * the current comment and needs no separate update or restore.
     */
    @IgnoredOnParcel
    val commentIsEmpty: Boolean get() = comment.raw.isEmpty()
}
