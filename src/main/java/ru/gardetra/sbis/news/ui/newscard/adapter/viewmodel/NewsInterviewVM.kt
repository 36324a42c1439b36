/*
 * Places a poll model in the news card list under the interview view type, keyed by the UUID
 * passed in, and binds itself to the layout under BR.NewsInterviewVM.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray
import java.util.UUID
import kotlin.jvm.JvmField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

class NewsInterviewVM(id: UUID, @JvmField val model: InterviewVM) :
    UniversalBindingItem(id.toString()) {

    override fun getViewType() = NewsCardViewType.VIEW_TYPE_INTERVIEW

    override fun createBindingVariables(): SparseArray<Any> {
        val values = SparseArray<Any>(1)
        values.put(BR.NewsInterviewVM, this)
        return values
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != NewsInterviewVM::class.java) {
            return false
        }
        val that = other as NewsInterviewVM
        // The id is not compared, so items with different UUIDs but equal models are equal.
        return model == that.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }
}
