/*
 * Connects a media player item view in a RecyclerView to a media message action listener and keeps
 * that connection in step with the view lifecycle. When a view holder is created, it finds the
 * item's data binding and lets a subclass apply initial settings. It then registers an observer on
 * the view lifecycle of the fragment that holds the parent view; when that lifecycle is destroyed,
 * the observer clears the listener. Each bind installs a new listener that allows expansion and
 * playback and passes error message clicks, with the bound item, to the constructor callback.
 */
package ru.gardetra.sbis.tasks.card.details

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback

/**
 * Callback для медиаплеера в описании карточки задачи.
 *
 * @param onErrorMessageClick обработчик события нажатия на сообщение об ошибке
 */
internal abstract class MediaPlayerViewHolderCallback<VB : ViewDataBinding, VM : DescriptionMediaPlayer>(
    private val onErrorMessageClick: (item: VM) -> Unit
) : ViewHolderCallback {

    override fun afterCreateViewHolder(parentView: ViewGroup, createdView: View, viewHolder: RecyclerView.ViewHolder) {
        super.afterCreateViewHolder(parentView, createdView, viewHolder)
        // If no binding is found for the item view, setup stops here, so neither the initial
        // settings nor the lifecycle observer are added.
        val binding =
            DataBindingUtil.findBinding<VB>(viewHolder.itemView) ?: return

        applyInitialSettings(binding)

        // FragmentManager.findFragment throws if the parent view is not inside a fragment. Using
        // the view lifecycle means cleanup happens when the fragment's view is destroyed, not when
        // the fragment itself is.
        val lifecycle = FragmentManager.findFragment<Fragment>(parentView).viewLifecycleOwner.lifecycle
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // The observer acts only when it is notified by the same lifecycle object it
                    // captured, compared by reference.
                    if (owner.lifecycle !== lifecycle) {
                        return
                    }
                    // The observer unregisters itself, so each created view holder leaves nothing
                    // attached to the lifecycle after it is destroyed.
                    lifecycle.removeObserver(this)
                    // Скидываем обработчик при уничтожении вью
                    setActionListener(binding, null)
                }
            }
        )
    }

    override fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) {
        super.afterBindToViewHolder(data, viewHolder)
        val binding =
            DataBindingUtil.findBinding<VB>(viewHolder.itemView) ?: return
        // If the bound item is not the expected media player model, the bind returns here and the
        // listener from an earlier bind stays on the view.
        val viewModel = data as? VM ?: return
        // A new listener is created on every bind so that it captures the item currently shown,
        // and it replaces the listener from the previous bind.
        setActionListener(binding,
            object : MediaMessage.ActionListener {
                // Expansion is always allowed, as without a listener.
                override fun onExpandClicked(isExpanded: Boolean) = true

                override fun onCheckingPlaybackAvailability(): Boolean {
                    return true
                }

                override fun onMediaPlaybackError(error: Throwable) {
                    // Ошибка воспроизведения медиа контента
                }

                override fun onRetryLoadClicked() {
                    // Клик для повторной загрузки медиа контента
                }

                // Passes the item captured at bind time, which is the one the view currently
                // shows.
                override fun onErrorMessageClicked() {
                    onErrorMessageClick(viewModel)
                }
            }
        )
    }

    /** Применение настроек при создании вью. */
    open fun applyInitialSettings(binding: VB) = Unit

    /**
     * Called with a listener on bind and with null when the view lifecycle is destroyed, so an
     * implementation must accept null to detach the listener.
     */
    abstract fun setActionListener(
        binding: VB,
        actionListener: MediaMessage.ActionListener?
    )
}
