package ru.gardetra.sbis.notification.data.viewmodel.knowledge

import android.util.SparseArray
import androidx.annotation.ColorInt
import ru.gardetra.sbis.notification.BR

/**
 * Вью-модель нотификации об оценке статьи
 *
 * @param icon        - иконка статьи
 * @param iconColor   - @ColorInt цвет иконки
 * @param articleName - название статьи
 * @param firstPerson - строка с первым человеком, поставившим оценку
 * @param anotherReaders  - строка с прочим количеством человек, понравивших статью
 */
class ArticleEstimationNotificationVM(
        kind: String
) : BaseArticleNotificationVM(kind) {

    var icon: String? = null
    @ColorInt
    var iconColor: Int = 0
    var articleName: String? = null
    var firstPerson: String? = null
    var anotherReaders: String? = null


    /**
     * Binds this object as the single layout variable BR.ArticleEstimationNotificationVM.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ArticleEstimationNotificationVM, this@ArticleEstimationNotificationVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a different article notification type with the same
        // articleUuid is still unequal.
        if (this::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ArticleEstimationNotificationVM

        if (articleName != other.articleName) return false
        if (firstPerson != other.firstPerson) return false
        if (anotherReaders != other.anotherReaders) return false
        if (icon != other.icon) return false
        if (iconColor != other.iconColor) return false

        return true
    }

    /**
     * Covers all five fields from equals. With every string null and iconColor 0, the result is
     * super.hashCode() * 28629151 (31^5), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (articleName?.hashCode() ?: 0)
        result = 31 * result + (firstPerson?.hashCode() ?: 0)
        result = 31 * result + (anotherReaders?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + iconColor
        return result
    }

}
