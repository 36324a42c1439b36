package ru.gardetra.sbis.design.navigation.view.adapter

/**
 * Подписчик на изменения состава и порядка элементов [NavAdapter].
 */
internal fun interface NavAdapterListener {

    /** Состав или порядок элементов изменился. */
    fun onItemsChanged()
}
