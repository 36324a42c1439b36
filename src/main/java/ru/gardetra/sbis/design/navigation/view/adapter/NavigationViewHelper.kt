package ru.gardetra.sbis.design.navigation.view.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel

/**
 * Создание вью элементов меню навигации.
 *
 * @property sourceName имя источника выбора элементов (меню, в котором они показаны).
 * @property lifecycleOwner владелец жизненного цикла вью.
 */
interface NavigationViewHelper {

    var sourceName: String

    var lifecycleOwner: LifecycleOwner

    /** Создать вью элемента по [viewModel]; подписки вью освобождаются вместе с возвращённым [Disposable]. */
    fun createView(viewModel: NavigationViewModel): Pair<View, Disposable>

    /** Заранее создать вью элементов. */
    fun prepareItemsViewPool()
}
