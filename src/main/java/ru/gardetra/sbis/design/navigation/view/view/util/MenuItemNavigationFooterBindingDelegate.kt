/*
 * Shows a NavigationItem's icon and label in the side menu footer. bind subscribes to the item's
 * icon and label streams on the main thread and disposes them when the root detaches.
 * bindSelectionFlow collects selection in the owner's lifecycle scope to toggle the selected state
 * and the marker, and clicks are forwarded to the given listener.
 */
package ru.gardetra.sbis.design.navigation.view.view.util

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.databinding.NavigationMenuFooterItemBinding
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Подвал бокового меню, показывающий элемент навигации [item]: его иконку и подпись.
 */
class MenuItemNavigationFooterBindingDelegate(
    private val item: NavigationItem
) : NavigationFooterBindingDelegate<NavigationMenuFooterItemBinding> {

    override val layoutId: Int = R.layout.navigation_menu_footer_item

    override fun getViewBinding(view: View): NavigationMenuFooterItemBinding =
        NavigationMenuFooterItemBinding.bind(view)

    override fun bind(binding: NavigationMenuFooterItemBinding) {
        val context = binding.root.context
        val subscriptions = CompositeDisposable()
        // Only the default glyph is shown here; the icon's selected variant is not used.
        subscriptions.add(
            item.iconObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { icon ->
                binding.icon.typeface = icon.default.getTypeface(context)
                binding.icon.text = icon.default.getCharSequence(context)
                binding.icon.isVisible = icon.isVisible
            }
        )
        subscriptions.add(
            item.labelObservable.observeOn(AndroidSchedulers.mainThread()).subscribe { label ->
                binding.title.text = label.default.getString(context)
            }
        )
        // The subscriptions end at the first detach, and the listener then removes itself. After
        // that the footer gets no further icon or label updates unless bind runs again.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = Unit

            override fun onViewDetachedFromWindow(view: View) {
                subscriptions.dispose()
                view.removeOnAttachStateChangeListener(this)
            }
        })
    }

    override fun bindSelectionFlow(
        binding: NavigationMenuFooterItemBinding,
        lifecycleOwner: LifecycleOwner,
        selectionFlow: Flow<Boolean>
    ) {
        // Collection runs until the owner's lifecycleScope is cancelled, which happens on destroy.
        lifecycleOwner.lifecycleScope.launch {
            selectionFlow.collect { selected ->
                binding.root.isSelected = selected
                // INVISIBLE keeps the marker's space, so the title does not shift when selection
                // changes.
                binding.marker.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun setClickSelectionListener(binding: NavigationMenuFooterItemBinding, listener: () -> Unit) {
        binding.root.setOnClickListener { listener() }
    }
}
