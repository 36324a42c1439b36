/*
 * Pages through scanned images in a `ViewPager`, binding each page to its item and an observable
 * rotation. `setItems` replaces both lists together. They are read by the same index, so
 * `rotations` must be at least as long as `items`. Each page's root view serves as its own key
 * object.
 */
package ru.gardetra.sbis.scanner.adapter.scannedimagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.viewpager.widget.PagerAdapter
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.model.Rotation
import ru.gardetra.sbis.scanner.databinding.ScannedImageListPagerItemBinding

/**
 * Страницы просмотра отсканированных изображений с их поворотами.
 */
class ScannedImagePagerAdapter : PagerAdapter() {

    private var items: List<ScannedImageListItem> = emptyList()
    private var rotations: List<ObservableField<Rotation>> = emptyList()

    /** Показать изображения [items] с поворотами [rotations]. */
    fun setItems(items: List<ScannedImageListItem>, rotations: List<ObservableField<Rotation>>) {
        this.items = items
        this.rotations = rotations
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    /**
     * `POSITION_NONE` makes the pager drop and recreate every page after `notifyDataSetChanged`,
     * so replaced items and rotations show up.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE

    /**
     * `instantiateItem` returns the page view itself, so an identity comparison is enough.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attach true, so the page is already inside the container; `destroyItem`
        // removes it again.
        val binding = ScannedImageListPagerItemBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.scannedImageListItem = items[position]
        // The rotation is an `ObservableField`, so later changes to it update the bound page
        // without rebinding.
        binding.rotation = rotations[position]
        binding.executePendingBindings()
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
