/*
 * Connects the generic list to attachment view holders: creation takes a view from the pooled
 * factory and passes it to buildViewHolder, binding forwards to the holder's bind, and recycling
 * calls clear.
 */
package ru.gardetra.sbis.attachments.ui.v2.item

import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Базовый класс для [ViewHolderHelper] вложения.
 */
abstract class AttachmentItemViewHolderHelper<VIEW : View, VM : BaseAttachmentItemViewModel<*>, VH : BaseAttachmentItemViewHolder<VIEW, VM>>(
    private val viewPool: ViewFactoryConcurrentObjectPool<VIEW>
) : ViewHolderHelper<VM, VH> where VIEW : BaseAttachmentItemView {

    override fun bindToViewHolder(data: VM, viewHolder: VH) = viewHolder.bind(data)

    /**
     * Final so every holder receives a pooled view; parentView is not used.
     */
    final override fun createViewHolder(parentView: ViewGroup): VH = buildViewHolder(viewPool.take())

    abstract fun buildViewHolder(view: VIEW): VH

    override fun recycleViewHolder(viewHolder: VH) = viewHolder.clear()

}
