package ru.gardetra.sbis.design.navigation.view.view.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.NavigationView
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavigationIconButtonViewApi
import kotlin.ReplaceWith

/**
 * Вью, предоставляющий API для аккордеонных плашек.
 *
 * @see [NavigationView]
 */
interface AccordeonViewApi : NavigationView, NavigationIconButtonViewApi {

    /**
     * Флоу для получения изменённого по касанию состояния шапки.
     * Позволяет не перезаписывать функцию и не заниматься ручным выставлением значения по делегату.
     */
    val headerSelectionFlow: Flow<Boolean>

    /**
     * Флоу для получения изменённого по касанию состояния подвала.
     * Позволяет не перезаписывать функцию и не заниматься ручным выставлением значения по делегату.
     */
    val footerSelectionFlow: Flow<Boolean>

    /** Шапка аккордеона */
    val header: View?

    /**
     * Выбран ли подвал аккордеона.
     */
    fun setFooterSelected(selected: Boolean)

    /**
     * Включен ли соответствующим образом хедер.
     */
    fun setHeaderEnabled(enabled: Boolean)

    /**
     * Необходимо ли показывать счетчик аккордеона.
     */
    fun setHeaderCounterVisibility(enabled: Boolean)

    /**
     * Выбрана ли шапка аккордеона.
     */
    fun setHeaderSelected(selected: Boolean)

    /**
     * Отображение вью темплейта подвала аккордеона.
     */
    fun setFooterVisible(visible: Boolean)

    /**
     * Настройка стандартного подвала аккордеона.
     *
     * @param item NavigationItem подвала аккордеона.
     * @param lifecycleOwner жизненный цикл.
     */
    fun configureDefaultFooter(item: NavigationItem?, lifecycleOwner: LifecycleOwner)

    /**
     * Настройка стандартной шапки аккордеона.
     *
     * @param data модель с данными для отображения заголовка.
     * @param lifecycleOwner жизненный цикл.
     */
    @Deprecated(
        "Используйте перегрузку без параметра data",
        ReplaceWith("configureDefaultHeader(lifecycleOwner)")
    )
    /**
     * Kept only for old callers. As a default method, implementers need not override it, and this
     * default never reads data.
     */
    fun configureDefaultHeader(data: NavigationHeaderData.LogoData, lifecycleOwner: LifecycleOwner) {
        // Forwards to the single-argument overload, so the header looks the same whatever LogoData
        // is passed.
        configureDefaultHeader(lifecycleOwner)
    }

    /**
     * Настройка стандартной шапки аккордеона.
     *
     * @param lifecycleOwner жизненный цикл.
     */
    fun configureDefaultHeader(lifecycleOwner: LifecycleOwner)

    /**
     * Обновляет счетчики аккордеонов.
     */
    fun updateCounters(counters: Map<String, NavigationCounters>)

    /**
     * Конфигурация "Футера" аккордеона
     * @param bindingDelegate делегат с результатом сборки вью футера
     * @param lifecycleOwner жизненный цикл
     */
    fun configureFooter(
        bindingDelegate: NavigationFooterBindingDelegate<*>,
        lifecycleOwner: LifecycleOwner
    )

    /**
     * Вызывается для игнорирования начального состояния виджета.
     */
    fun showIgnoreInitializationState()

}
