package ru.gardetra.sbis.list.base.presentation

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Данные списка для привязки к SbisList.
 */
class ListLiveData : MutableLiveData<ListData>()
