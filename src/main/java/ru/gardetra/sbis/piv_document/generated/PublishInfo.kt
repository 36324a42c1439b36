/*
 * Holds publication settings as a mutable value object: a numeric id, an optional UUID and five
 * boolean flags. The no-argument constructor gives id 0, a null globalId and every flag false. The
 * second constructor runs it first and then overwrites all seven fields. equals, hashCode and
 * toString each cover the same seven fields in the same order.
 */
package ru.gardetra.sbis.piv_document.generated

import java.util.UUID

/**
 * Настройки публикации
 */
class PublishInfo() {
    var id: Long = 0

    var globalId: UUID? = null

    var publishSenderWall: Boolean = false

    var publishRecipientsWall: Boolean = false

    var publishDepartmentsWall: Boolean = false

    var publishAllowComment: Boolean = false

    var publishAllowEval: Boolean = false

    constructor(
        id: Long,
        globalId: UUID?,
        publishSenderWall: Boolean,
        publishRecipientsWall: Boolean,
        publishDepartmentsWall: Boolean,
        publishAllowComment: Boolean,
        publishAllowEval: Boolean
    ) : this() {
        this.id = id
        this.globalId = globalId
        this.publishSenderWall = publishSenderWall
        this.publishRecipientsWall = publishRecipientsWall
        this.publishDepartmentsWall = publishDepartmentsWall
        this.publishAllowComment = publishAllowComment
        this.publishAllowEval = publishAllowEval
    }

    /**
     * Null or any other type gives false. globalId uses UUID equality, so two null ids count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PublishInfo) return false
        return id == other.id &&
                globalId == other.globalId &&
                publishSenderWall == other.publishSenderWall &&
                publishRecipientsWall == other.publishRecipientsWall &&
                publishDepartmentsWall == other.publishDepartmentsWall &&
                publishAllowComment == other.publishAllowComment &&
                publishAllowEval == other.publishAllowEval
    }

    /**
     * Uses the 17/31 scheme over the fields in the order equals checks them, so equal objects hash
     * alike. Every field is var, so changing one while the object is a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        // A null globalId adds 0.
        result = 31 * result + (if (globalId != null) globalId.hashCode() else 0)
        result = 31 * result + publishSenderWall.hashCode()
        result = 31 * result + publishRecipientsWall.hashCode()
        result = 31 * result + publishDepartmentsWall.hashCode()
        result = 31 * result + publishAllowComment.hashCode()
        result = 31 * result + publishAllowEval.hashCode()
        return result
    }

    override fun toString(): String {
        var res = "PublishInfo{"
        res += "id=" + id
        res += ",globalId=" + globalId
        res += ",publishSenderWall=" + publishSenderWall
        res += ",publishRecipientsWall=" + publishRecipientsWall
        res += ",publishDepartmentsWall=" + publishDepartmentsWall
        res += ",publishAllowComment=" + publishAllowComment
        res += ",publishAllowEval=" + publishAllowEval
        res += "}"
        return res
    }

}
