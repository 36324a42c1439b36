@file:JvmName("SocnetPersonCollageLineViewUtil")

package ru.gardetra.sbis.socnet_common.util

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView

@BindingAdapter("person_collage_manager")
fun PersonCollageLineView.setPersonCollageManager(manager: SocnetPersonCollageLineViewManager?) {

    // A null manager leaves the view unchanged. A null data list is shown as empty.
    manager?.let {
        viewPool = it.pool

        dataList = it.dataList ?: emptyList()
        totalCount = it.counter
    }

}
