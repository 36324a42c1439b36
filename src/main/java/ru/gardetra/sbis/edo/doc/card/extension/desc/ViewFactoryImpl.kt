/*
 * Inflates a data-binding layout once against the row container and caches the binding. On every
 * call it binds elementData to the viewModel variable and returns the same root view. onClear
 * drops the cache, so the next call inflates again.
 */
package ru.gardetra.sbis.edo.doc.card.extension.desc

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayout
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.doc.card.extension.BR

/**
 * Реализация фабрики [DescElement.ViewFactory].
 *
 * @param layoutResId идентификатор лайаута, должен быть задекларирован через дата-биндинг
 * @param elementData обобщённые данные для привязки к лайауту
 */
internal class ViewFactoryImpl(
    @LayoutRes private val layoutResId: Int,
    private val elementData: Any
) : DescElement.ViewFactory.Cacheable {

    /**
     * Stays null until the first successful inflate, and again after onClear.
     */
    private var viewDataBinding: ViewDataBinding? = null

    override fun createDescElementView(
        activity: FragmentActivity,
        layoutInflater: LayoutInflater,
        container: FlexboxLayout
    ): View {
        // The layout is inflated with attachToRoot false, because DescLayout attaches the view
        // itself.
        val viewDataBinding = viewDataBinding ?: DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            layoutResId,
            container,
            false
        ).let { inflatedBinding ->
            if (inflatedBinding == null) {
                // When inflate yields null, the error goes through safeThrow and a plain empty
                // View is returned. Nothing is cached, so the next call tries to inflate again.
                IllegalStateException("Unexpected null on DataBindingUtil.inflate ${this::class.java.canonicalName}").safeThrow()
                return View(container.context)
            }

            this.viewDataBinding = inflatedBinding
            inflatedBinding
        }

        // The variable is set on every call, not only after inflating, so a cached view always
        // shows this factory's data.
        viewDataBinding.setVariable(BR.viewModel, elementData)
        // Applies the binding at once, so the view's content is current before DescLayout restores
        // any saved state into it.
        viewDataBinding.executePendingBindings()

        return viewDataBinding.root
    }

    override fun onClear() {
        viewDataBinding = null
    }
}
