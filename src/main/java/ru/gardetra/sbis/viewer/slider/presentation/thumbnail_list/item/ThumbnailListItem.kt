/*
 * Represents one thumbnail as a data-binding list item whose layout reads size, corner radius,
 * scale and the view model from the item itself. Every instance reports view type 0. Equality
 * covers only the visual fields and the view model's preview, so the documentId passed to the base
 * class takes no part in it.
 */
package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.viewer.BR
import ru.gardetra.sbis.viewer.decl.viewer.ViewerThumbnailViewModel

/**
 * Элемент списка с превью
 *
 * @property sizeInPx Размер элемента
 * @property cornerRadiusInPx Радиус репивного угла превью
 * @property viewModel ViewModel для отображения
 * @property scaleFactor Коэфициент увеличения
 *
 */
class ThumbnailListItem(
    documentId: String,
    var sizeInPx: Int,
    var cornerRadiusInPx: Int,
    var viewModel: ViewerThumbnailViewModel,
    var scaleFactor: Float = 1.0f
) : UniversalBindingItem(documentId) {

    /**
     * Binds the item itself under a single variable, so the layout reads its fields directly.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val viewBindings = SparseArray<Any>(1)
        viewBindings.put(BR.ThumbnailListItem, this)
        return viewBindings
    }

    override fun getViewType(): Int = 0

    /**
     * Two items with different document ids but the same preview and dimensions compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ThumbnailListItem

        if (sizeInPx != other.sizeInPx) return false
        if (cornerRadiusInPx != other.cornerRadiusInPx) return false
        if (viewModel.preview != other.viewModel.preview) return false
        if (scaleFactor != other.scaleFactor) return false

        return true
    }

    /**
     * Combines the same four values that equals compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = sizeInPx
        result = 31 * result + cornerRadiusInPx
        result = 31 * result + viewModel.preview.hashCode()
        result = 31 * result + scaleFactor.hashCode()
        return result
    }


}
