/*
 * Feed list item view model for congratulation or remark cards: it adds person data, a repost
 * comment and a positive or negative flag to BaseNewsListVM. The flag picks the background
 * drawable. The item binds itself to the layout under BR.MotivationListVM and reports view type 1,
 * while NewsListVM reports 0 and BannerLinkListVM reports 2. Equality first applies the base
 * comparison, so two items match only when the base fields and these fields all agree.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import android.text.Spannable
import android.util.SparseArray
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.binding.motivation.MotivationPersonData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Элемент списка для поздравлений или замечаний.
 *
 * @constructor Создает экземпляр.
 *
 * @param itemTypeId  Тип элемента, использован для explicit-item.
 * @param feedAnchor  Привязка.
 * @param eventType   Тип события.
 * @param isPositive  Показывает позитивный контент. Если false, тогда - нет.
 *
 * @see BaseNewsListVM
 */
class MotivationListVM(
    itemTypeId: String,
    feedAnchor: FeedAnchor?,
    eventType: FeedEventType,
    val isPositive: Boolean
) : BaseNewsListVM(itemTypeId, feedAnchor, eventType) {
    /**
     * Одиночно отображаемая персона.
     */
    @JvmField
    var singlePerson: MotivationPersonData? = null

    /**
     * Несколько персон (строка коллажа персон).
     */
    @JvmField
    var multiPerson: SocnetPersonCollageLineViewManager? = null

    @JvmField
    var repostComment: Spannable? = null

    /**
     * This colour is not part of equals or hashCode, so a change to it alone leaves two items
     * equal.
     */
    @JvmField
    var repostDividerColor: Int? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.MotivationListVM, this@MotivationListVM)
    }

    /**
     * Возвращает id ресурса фона для итема.
     */
    val itemViewBackground: Int
        @DrawableRes
        get() = if (isPositive) {
            R.drawable.news_selectable_motivation_positive_background
        } else {
            R.drawable.news_selectable_motivation_negative_background
        }

    override fun getViewType(): Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check is on the exact runtime class, not an is check, so a subclass instance never
        // equals this item.
        if (other?.javaClass != this::class.java) return false
        if (!super.equals(other)) return false
        other as MotivationListVM
        if (isPositive != other.isPositive) return false
        if (singlePerson != other.singlePerson) return false
        if (multiPerson != other.multiPerson) return false
        // The repost comment is compared through CommonUtils.equals rather than with the equality
        // operator.
        if (!CommonUtils.equals(repostComment, other.repostComment)) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash, then folds in each field with the 31 multiplier; a null field
        // adds 0.
        var result = super.hashCode()
        result = 31 * result + isPositive.hashCode()
        result = 31 * result + (singlePerson?.hashCode() ?: 0)
        result = 31 * result + (multiPerson?.hashCode() ?: 0)
        result = 31 * result + (repostComment?.hashCode() ?: 0)
        return result
    }
}
