package ru.gardetra.sbis.tasks.registry.variation

import android.view.View
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView

/**
 * Все основные представления, которые используются в корневом представлении экрана реестра.
 */
interface HostFragmentView {

    /** Корневое представление фрагмента. */
    val hostFragmentRootView: View

    /** Представление компонента реестра, отвечающее за отображение части экрана со списком. */
    val registryComponentView: DocRegistryComponentView

    /** Представление верхней навигации для отображения заголовка и программирования её поведения. */
    val topNavigationView: SbisTopNavigationView

    /** Добавляет [registryComponentView] как прокручиваемое содержимое для [topNavigationView]. */
    fun attachScrollableViewToTopNav() {
        // Both properties are read at call time, so both views must already exist when this is
        // called.
        topNavigationView.attachScrollableView(registryComponentView.listComponentView.list)
    }
}
