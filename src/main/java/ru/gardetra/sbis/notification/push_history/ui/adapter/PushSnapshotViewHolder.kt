/*
 * Shows one push history row. It looks up its views once when constructed and, if given an
 * adapter, wires row, repeat, erase and favorite clicks to adapter callbacks that take the row's
 * current position. bind fills the labels and favorite icon from a model, or hides the five labels
 * when the model is null.
 */
package ru.gardetra.sbis.notification.push_history.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.ViewHolderUtil
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.notification.push_history.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Viewholder элемента истории push уведомлений.
 * @param itemView - представление элемента истории.
 * @param listener - прослушиватель событий рецепта элемента.
 *
 */
class PushSnapshotViewHolder(itemView: View, listener: PushHistoryAdapter?)
    : RecyclerView.ViewHolder(itemView) {

    /**
     * findView asserts non-null, so a layout missing any of these ids throws while the holder is
     * being created.
     */
    private val typeLabel = findView<TextView>(R.id.type)
    private val titleLabel = findView<TextView>(R.id.title)
    private val bodyLabel = findView<TextView>(R.id.body)
    private val sendTimeLabel = findView<TextView>(R.id.send_time)
    private val receiveTimeLabel = findView<TextView>(R.id.receive_time)
    private val favoriteIcon = findView<TextView>(R.id.favorite)

    init {
        // With a null listener no click handlers are set, and the row only displays data.
        if (listener != null) {
            itemView.setOnClickListener(atPosition(listener::onItemClick))
            findView<View>(R.id.repeat_button).setOnClickListener(atPosition(listener::onRepeatClick))
            findView<View>(R.id.erase_button).setOnClickListener(atPosition(listener::onEraseClick))
            favoriteIcon.setOnClickListener(atPosition(listener::onFavoriteClick))
        }
    }

    /** Passes the row's position at click time on; a click on a row already removed (NO_POSITION) is dropped. */
    private fun atPosition(action: (Int) -> Unit) = View.OnClickListener {
        // The position is read when the click happens, not captured at bind, so it still matches
        // content after inserts or removals shift rows.
        adapterPosition.let { if (it != RecyclerView.NO_POSITION) action(it) }
    }

    private fun <T : View> findView(@IdRes id: Int): T = itemView.findViewById<T>(id)!!

    /**
     * This only ever sets GONE and never restores VISIBLE.
     */
    private fun goneIfNull(obj: Any?, vararg views: View) {
        if (obj == null) {
            views.forEach { it.visibility = View.GONE }
        }
    }

    fun bind(viewModel: PushSnapshotViewModel?) {
        viewModel?.apply {
            ViewHolderUtil.setTextWithVisibility(typeLabel, type)
            ViewHolderUtil.setTextWithVisibility(sendTimeLabel, sendTime)
            ViewHolderUtil.setTextWithVisibility(receiveTimeLabel, receiveTime)
            ViewHolderUtil.setTextWithVisibility(titleLabel, title)
            ViewHolderUtil.setTextWithVisibility(bodyLabel, body)
            // true shows the favorite icon, false the unfavorite one. With a null model the icon
            // keeps whatever it showed before.
            favoriteIcon.setSabyIcon(if (favorite) SabyIcon.Icon.favorite else SabyIcon.Icon.unfavorite)
        }
        // Runs after apply. A non-null model is a no-op here, and a null one hides every label
        // except the favorite icon.
        goneIfNull(viewModel, typeLabel, titleLabel, bodyLabel, sendTimeLabel, receiveTimeLabel)
    }
}
