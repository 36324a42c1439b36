/*
 * Carries one achievement document as a Parcelable value, so it can be passed between Android
 * components; Parcelize generates the parcel code from every constructor property. The equals and
 * hashCode overrides use only seven of the fields, so two documents that differ in, say, docID,
 * name or reward values still compare equal.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

@Parcelize
data class AchievementDocument(

    val uuid: UUID,

    val docID: Long,

    val foundationDocUuid: UUID?,

    val rpDocument: RpDocument?,

    val docType: AchievementsType,

    val regulation: String,

    val name: String,

    val calcMonth: Date?,

    val docDate: Date,

    val authorUUID: UUID?,

    val authorName: String,

    val authorPhotoUrl: String,

    val authorPhotoDecoration: InitialsStubData?,

    val authorPosition: String,

    val authorComment: String,

    val badgeIconUrl: String,

    val employeesData: PivEmployeeListData,

    val totalValues: TotalRewardModel,

    val isAuto: Boolean,

    val isSalaryConnected: Boolean,

    val virtualCoinInfo: VirtualCoinInfo,

    val fund: Fund?,

    val canSelectOtherFund: Boolean,

    val kindId: Long,

    var minValues: RewardModel,

    var maxValues: RewardModel,

    val canEdit: Boolean,

    val hasDocFlow: Boolean,

    val canGiveYourself: Boolean,

    var publishSettings: PublishSettings?,

    ) : Parcelable {

    // Equality and hash are based only on a subset of the fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null, so this check returns false; it also
        // rejects any object whose runtime class is not exactly this one.
        if (javaClass != other?.javaClass) return false
        other as AchievementDocument

        // Fields not checked below, such as docID, name, the flags and the reward models, have no
        // effect on equality.
        if (uuid != other.uuid) return false
        if (foundationDocUuid != other.foundationDocUuid) return false
        if (calcMonth != other.calcMonth) return false
        if (authorComment != other.authorComment) return false
        if (employeesData != other.employeesData) return false
        if (fund != other.fund) return false
        if (publishSettings != other.publishSettings) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing combines the same seven fields as equals, so equal documents get equal hashes. A
        // null field adds 0: with uuid hash h and a null foundationDocUuid, result becomes 31*h.
        var result = uuid.hashCode()
        result = 31 * result + (foundationDocUuid?.hashCode() ?: 0)
        result = 31 * result + (calcMonth?.hashCode() ?: 0)
        result = 31 * result + authorComment.hashCode()
        result = 31 * result + employeesData.hashCode()
        result = 31 * result + (fund?.hashCode() ?: 0)
        result = 31 * result + (publishSettings?.hashCode() ?: 0)
        return result
    }
}
