/*
 * Contract for items whose observable title can be reset to a default.
 */
package ru.gardetra.sbis.clients_filters.view_model

import androidx.lifecycle.MutableLiveData

interface ChangeableTitle {
    val defaultTitle: String
    val title: MutableLiveData<String>
    fun toDefault()
}
