package ru.gardetra.sbis.tasks.card.draft.details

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
 * Реализация колбэков [ViewHolderCallback] для холдеров медиаплееров.
 *
 * @param onDeleteClick действие при клике на крестик удаления.
 * @param onErrorMessageClick действие при нажатии на сообщение об ошибке скачивания.
 * @param onRetryClick действие при нажатии на кнопку повторной загрузки.
 *
 * @see VideoPlayerViewHolderCallback
 */
internal sealed class MediaPlayerViewHolderCallback<VB : ViewDataBinding, VM : DraftDescriptionMediaPlayer>(
    private val onDeleteClick: (model: VM) -> Unit,
    private val onErrorMessageClick: (model: VM) -> Unit,
    private val onRetryClick: (model: VM) -> Unit
) : ViewHolderCallback {

    /**
     * Установить слушателя нажатий на крестик удаления.
     */
    abstract fun VB.setOnDeleteClickListener(listener: View.OnClickListener?)

    /**
     * Установить слушателя действий с плеером.
     */
    abstract fun VB.setActionListener(actionListener: MediaMessage.ActionListener?)

    final override fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) {
        super.afterBindToViewHolder(data, viewHolder)
        val binding = DataBindingUtil.findBinding<VB>(viewHolder.itemView) ?: return
        // Data of another type leaves the binding as it is.
        val player = data as? VM ?: return
        // Listeners are set on every bind so they capture the current item; a recycled holder
        // would otherwise report the previous one.
        binding.setOnDeleteClickListener {
            onDeleteClick(player)
        }
        binding.setActionListener(object : MediaMessage.ActionListener {

            // Playback is always allowed.
            override fun onCheckingPlaybackAvailability(): Boolean = true

            override fun onErrorMessageClicked() = onErrorMessageClick(player)

            override fun onRetryLoadClicked() = onRetryClick(player)

            // Expansion is always allowed, as without a listener.
            override fun onExpandClicked(isExpanded: Boolean) = true

            // Playback errors are ignored here.
            override fun onMediaPlaybackError(error: Throwable) = Unit
        })
    }

    /**
     * Метод может быть использован для любых настроек, не зависящих от данных.
     */
    open fun VB.applyInitialSettings() = Unit

    final override fun afterCreateViewHolder(
        parentView: ViewGroup,
        createdView: View,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        super.afterCreateViewHolder(parentView, createdView, viewHolder)
        val binding = DataBindingUtil.findBinding<VB>(viewHolder.itemView) ?: return
        binding.applyInitialSettings()
        // Throws if parentView is not inside a fragment or the fragment's view is not created yet.
        // The view lifecycle is used so listeners are released when the fragment's view goes away,
        // not the fragment itself.
        val lifecycle = FragmentManager.findFragment<Fragment>(parentView).viewLifecycleOwner.lifecycle
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Reacts only to the lifecycle captured when the holder was created.
                    if (owner.lifecycle !== lifecycle) return
                    lifecycle.removeObserver(this)
                    // Dropping the listeners releases the models and callbacks captured by the
                    // binding.
                    binding.setOnDeleteClickListener(null)
                    binding.setActionListener(null)
                }
            })
    }
}
