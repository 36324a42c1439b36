/*
 * Shows the apps available to a blocked user in a RecyclerView, with one data-bound row per AppVm.
 * reload replaces the whole list and redraws every row. onBindViewHolder hands the item at each
 * position to that row's binding.
 */
package ru.gardetra.sbis.login.screens.blocked.ui.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.login.databinding.AuthBlockedAppItemBinding

/**
 * Адаптер списка приложений, доступных заблокированному пользователю.
 */
internal class AppAdapter : RecyclerView.Adapter<AppAdapter.AppHolder>() {

    /**
     * Starts empty, so the list shows no rows until reload is called.
     */
    private var items: List<AppVm> = emptyList()

    /** Заменить список приложений на [apps]. */
    @SuppressLint("NotifyDataSetChanged")
    fun reload(apps: List<AppVm>) {
        items = apps
        // This is a full refresh without diffing. Any change, even to one app, rebinds all visible
        // rows and drops item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppHolder =
        AppHolder(AuthBlockedAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        holder.binding.setViewModel(items[position])
        // Applies the new view model at once, so the row shows its data before it is measured
        // instead of on a later frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    /** Холдер элемента списка приложений. */
    class AppHolder(val binding: AuthBlockedAppItemBinding) : RecyclerView.ViewHolder(binding.root)
}
