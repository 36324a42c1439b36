/*
 * List item for the visibility scope block, shown under view type 17 and bound to its layout as
 * itself through one variable. Equality and hash compare only the left text and the current value
 * of the observable right text, so the standard visibility item plays no part in them.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor

import android.util.SparseArray
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.socnet.generated.VisibilityItem

/**
 * Виртуальная модель для блока выбора и удаления области видимости.
 *
 */
class NewsRepostConstructorVisibilityScopeVM : UniversalBindingItem(NewsRepostConstructorVisibilityScopeVM::class.java.name) {

    override fun getViewType() = 17

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.VisibilityVM, this@NewsRepostConstructorVisibilityScopeVM)
    }

    /**
     * Стандартная область видимости.
     */
    var controllerVisibility: VisibilityItem? = null

    /**
     * Левая надпись по центру.
     */
    var leftText: String? = null

    /**
     * Надпись на кнопке в правой части.
     */
    var rightText: ObservableField<String> = ObservableField()

    /**
     * Change animation is turned off for this item whatever the payload.
     */
    override fun supportChangeAnimation(payload: Any?) = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsRepostConstructorVisibilityScopeVM ) return false

        if (leftText != other.leftText) return false
        if (rightText.get() != other.rightText.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = leftText?.hashCode() ?: 0
        // Standard 31-multiplier combine; a null text contributes 0, so an item with both texts
        // null hashes to 0.
        result = 31 * result + (rightText.get()?.hashCode() ?: 0)
        return result
    }

}
