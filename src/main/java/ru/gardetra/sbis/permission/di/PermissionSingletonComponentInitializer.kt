/*
 * Builds the permission singleton component. The base initializer calls createComponent, which
 * first builds a business component and then passes it into the singleton component builder, so
 * the singleton component is always backed by a fresh business component.
 */
package ru.gardetra.sbis.permission.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.permission.di.internal.DaggerPermissionBusinessComponent
import ru.gardetra.sbis.permission.di.internal.PermissionBusinessComponent

/**
 * Класс для создания компонента в singleton области видимости
 */
class PermissionSingletonComponentInitializer :
    BaseSingletonComponentInitializer<PermissionSingletonComponent?>() {

    override fun createComponent(component: CommonSingletonComponent): PermissionSingletonComponent {
        // Built first because the singleton builder below needs it as its dependency.
        val componentBusiness: PermissionBusinessComponent = DaggerPermissionBusinessComponent.builder().build()
        return DaggerPermissionSingletonComponent.builder().permissionBusinessComponent(componentBusiness).build()
    }
}
