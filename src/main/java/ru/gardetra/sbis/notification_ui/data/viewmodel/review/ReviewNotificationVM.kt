/*
 * Holds the display data for a review notification and hands itself to data binding.
 * createBindingVariables puts this instance under BR.ReviewNotificationVM in a SparseArray, which
 * a view holder passes to its binding. equals and hashCode extend the base class versions with the
 * same six fields declared here, so instances that are equal also hash alike.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.review

import android.util.SparseArray

import androidx.annotation.ColorInt

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.util.RatingString
import ru.gardetra.sbis.notification_ui.view.documentlistview.AbstractDocumentListViewManager

/**
 * ViewModel для отрисовки уведомления об отзыве.
 *
 */
internal class ReviewNotificationVM(uuid: String) : BaseNotificationVM(uuid), AttachmentManagerHolder {

    /** Отрисовываемый текст.  */
    var mainText: CharSequence? = null

    /** Адрес иконки.  */
    var iconUrl: String? = null

    /** Оценка.  */
    var rating: RatingString? = null

    /** Отрисовываемый комментарий.  */
    var commentText: String? = null

    /** Цвет комментария.  */
    @ColorInt
    var commentTextColor = 0

    /**
     * Takes part in equals and hashCode, so the manager's own equality decides whether two
     * otherwise matching models are equal.
     */
    override var documentListViewManager: AbstractDocumentListViewManager? = null

    /**
     * Метод для получения переменных для связывания с классом разметки.
     * Пользователь должен использовать данный метод для формирования и
     * переопределить *getBindingVariables* в своим RecyclerView.ViewHolder
     * <pre>
     * void bindCustom(ReviewNotificationVM model) {
     * SparseArray<Object> data = createBindingVariables();
     * data.put(BR.ReviewNotificationVM, model);
     * binding.setVariables(data);
     * }
     * </pre>
     *
     * @return массив с переменными
     */
    public override fun createBindingVariables(): SparseArray<Any> {
        // Capacity 1, since only this model is stored.
        val data = SparseArray<Any>(1)
        data.put(BR.ReviewNotificationVM, this@ReviewNotificationVM)
        return data
    }

    /** @SelfDocumented  */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes rejects subclasses and other types, so the cast below
        // cannot fail.
        if (other == null || javaClass != other.javaClass) return false
        // Base-class state must match first; only then are this class's fields compared.
        if (!super.equals(other)) return false

        other as ReviewNotificationVM

        if (!CommonUtils.equals(mainText, other.mainText)) return false
        if (rating != other.rating) return false
        if (iconUrl != other.iconUrl) return false
        if (commentText != other.commentText) return false
        return if (commentTextColor != other.commentTextColor) false else documentListViewManager == other.documentListViewManager
    }

    /** @SelfDocumented  */
    override fun hashCode(): Int {
        // Folds each field into the base hash with the usual 31 multiplier; a null field adds 0,
        // so two models with all fields null hash to the base value times 31 to the sixth power.
        var result = super.hashCode()
        result = 31 * result + (mainText?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (commentText?.hashCode() ?: 0)
        result= 31 * result + commentTextColor.hashCode()
        result = 31 * result + (documentListViewManager?.hashCode() ?: 0)
        return result
    }


}
