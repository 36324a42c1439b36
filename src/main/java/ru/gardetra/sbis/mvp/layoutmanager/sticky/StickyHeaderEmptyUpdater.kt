package ru.gardetra.sbis.mvp.layoutmanager.sticky

import android.view.View

/**
 * Обновление заголовка, не меняющее его содержимое: заголовок только показывается или скрывается.
 */
class StickyHeaderEmptyUpdater<T : StickyHeaderInfo> : StickyHeaderLayoutManager.Updater<T> {

    override fun update(headerView: View, info: T) = Unit
}
