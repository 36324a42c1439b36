package ru.gardetra.sbis.task_common.utils

import android.view.View
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView

/**
 * Вспомогательные функции для работы с DataBinding
 *
 */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
object BindingUtils {

    @JvmStatic
    @BindingAdapter("iiv_icon_drawable")
    fun IconicsImageView.setIcon(drawable: IconicsDrawable?) {
        // A null drawable only hides the view with GONE and leaves the old icon set. Other code
        // that makes the view visible again shows that stale icon.
        if (drawable != null) {
            this.icon = drawable
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * Устанавливает дополнительные отступы view с помощью XML.
     *
     * @receiver объект view.
     * @param paddingLeft отступ слева (по-умолчанию не имеет значения). Идентификатор ресурса
     * размера.
     * @param paddingRight отступ справа (по-умолчанию не имеет значения). Идентификатор ресурса
     * размера.
     * @param paddingTop отступ сверху (по-умолчанию не имеет значения). Идентификатор ресурса
     * размера.
     * @param paddingBottom отступ снизу (по-умолчанию не имеет значения). Идентификатор ресурса
     * размера.
     */
    @JvmStatic
    @BindingAdapter("paddingLeft", "paddingRight", "paddingTop", "paddingBottom",
        requireAll = false)
    /**
     * With requireAll = false, unset attributes arrive as 0. Here 0 means "keep the current
     * padding".
     */
    fun View.setPadding(@DimenRes paddingLeft: Int, @DimenRes paddingRight: Int,
                        @DimenRes paddingTop: Int, @DimenRes paddingBottom: Int) {
        val resources = context.resources
        // Незаданные отступы берутся из текущих отступов view
        (if (paddingLeft != 0) resources.getDimensionPixelOffset(paddingLeft) else this.paddingLeft).also {
            val top = if (paddingTop != 0) resources.getDimensionPixelSize(paddingTop) else this.paddingTop
            val rigth = if (paddingRight != 0) resources.getDimensionPixelOffset(paddingRight) else this.paddingRight
            val bottom = if (paddingBottom != 0) resources.getDimensionPixelSize(paddingBottom) else this.paddingBottom
            // This resolves to the member View.setPadding, so it does not recurse. Its argument
            // order is left, top, right, bottom, unlike this function's parameters.
            this.setPadding(it, top, rigth, bottom)
        }
    }
}
