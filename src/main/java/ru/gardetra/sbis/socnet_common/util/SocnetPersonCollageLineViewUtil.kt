/*
 * Data-binding adapter for the person_collage_manager attribute that copies a manager's view pool,
 * data list and total count into a PersonCollageLineView.
 */
package ru.gardetra.sbis.socnet_common.util

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView

/**
 * Привязка [SocnetPersonCollageLineViewManager] к [PersonCollageLineView].
 */
object SocnetPersonCollageLineViewUtil {

    @JvmStatic
    @BindingAdapter("person_collage_manager")
    fun setPersonCollageManager(view: PersonCollageLineView, manager: SocnetPersonCollageLineViewManager?) {

        // A null manager leaves the view unchanged, and a null list is passed as an empty one.
        manager?.let {
            view.setViewPool(it.pool)

            view.setDataList(it.dataList ?: emptyList())
            view.setTotalCount(it.counter)
        }

    }
}
