/*
 * Carries the invitation data behind the accept and decline buttons as a list item of the
 * invitation-actions view type, binding itself under BR.NewsInvitationActionVM. The data is
 * assigned after construction and may stay null.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import kotlin.jvm.JvmField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.adapter.item.data.InvitationData

/**
 * Модель представления кнопки принятия (отклонения) приглашения.
 */
class NewsInvitationActionVM : UniversalBindingItem(NewsInvitationActionVM::class.java.name) {

    @JvmField
    var invitationData: InvitationData? = null

    override fun getViewType() = NewsCardViewType.VIEW_TYPE_INVITATION_ACTIONS

    override fun createBindingVariables(): SparseArray<Any> {
        val values = SparseArray<Any>(1)
        values.put(BR.NewsInvitationActionVM, this)
        return values
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != NewsInvitationActionVM::class.java) {
            return false
        }
        val that = other as NewsInvitationActionVM
        // Two items whose invitation data are both null compare equal, matching the 0 hash below.
        return invitationData == that.invitationData
    }

    override fun hashCode(): Int {
        return invitationData?.hashCode() ?: 0
    }
}
