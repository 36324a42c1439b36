/*
 * Holds the whole company row and, while the view is attached to a window, collapses it to zero
 * height or restores wrapped height as visibilityAction emits.
 */
package ru.gardetra.sbis.our_organisations.list.adapter

import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Владелец View для [OurOrgWholeCompanyElement].
 * @param view Вью владельца.
 * @param visibilityAction Действие, скрывающее/показывающее полностью элемент, в зависимости от исхода поиска.
 */
internal class OurOrgWholeCompanyViewHolder(view: View, visibilityAction: LiveData<Boolean>) : RecyclerView.ViewHolder(view) {

    /**
     * The layout params are assigned back after the height changes so the view requests a new
     * layout; true collapses the row and false restores it. The cast relies on the view built by
     * OurOrgWholeCompanyElement.
     */
    private val visibilityObserver = Observer<Boolean> { shouldNotBeDisplayedAtFirst ->
        (itemView as SbisTextView).layoutParams.apply {
            // Скрытый элемент получает нулевую высоту.
            height = if(shouldNotBeDisplayedAtFirst) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }.let { layoutParams ->
            (itemView as SbisTextView).layoutParams = layoutParams
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer is removed on detach. On each
        // attach it receives the latest value, if one exists, at once.
        view.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) =  visibilityAction.observeForever(visibilityObserver)

            override fun onViewDetachedFromWindow(view: View) = visibilityAction.removeObserver(visibilityObserver)
        })
    }
}
