package ru.gardetra.sbis.share_menu.di

import dagger.Component
import ru.gardetra.sbis.share_menu.contract.ShareMenuDependency

/**
 * DI-компонент модуля меню "поделиться".
 */
@Component(dependencies = [ShareMenuDependency::class])
internal interface ShareMenuSingletonComponent {

    /** Построитель компонента активити меню "поделиться". */
    val shareMenuActivityComponentBuilder: ShareMenuActivityComponent.Builder
}
