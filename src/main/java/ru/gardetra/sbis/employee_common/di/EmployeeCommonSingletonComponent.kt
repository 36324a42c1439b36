/*
 * Declares the Dagger component that hands out employee-common singletons: a mapper, the feature's
 * own dependency, and Android and utility objects. Its bindings come from its module and from the
 * two component dependencies, whose exposed provision methods Dagger may use to fill these
 * properties. An instance can be built only through the nested Factory, which must receive both
 * dependencies together. If any property has no binding, Dagger stops the build with an error.
 */
package ru.gardetra.sbis.employee_common.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Component

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * The module supplies the mapper and the controller provider. Every other exposed type must come
 * from CommonSingletonComponent or EmployeeCommonDependency. Dagger also binds each dependency
 * instance itself, which is how the dependency property is filled.
 */
@Component(
    modules = [EmployeeCommonSingletonModule::class],
    dependencies = [CommonSingletonComponent::class, EmployeeCommonDependency::class])
/**
 * Bindings in the module that carry this same scope are created once per component instance, and
 * later requests get that same object back.
 */
@EmployeeCommonSingletonScope
interface EmployeeCommonSingletonComponent : Feature {

    /** @SelfDocumented */
    val baseItemMapper: BaseItemMapper

    /** @SelfDocumented */
    val dependency: EmployeeCommonDependency

    /** @SelfDocumented */
    val context: Context

    /** @SelfDocumented */
    val appLifecycleTracker: AppLifecycleTracker

    /** @SelfDocumented */
    val sharedPreferences: SharedPreferences

    /** @SelfDocumented */
    val scrollHelper: ScrollHelper

    /** @SelfDocumented */
    val fileUriUtil: FileUriUtil

    /** @SelfDocumented */
    val deviceUtils: DeviceUtils

    /** @SelfDocumented */
    val uriWrapper: UriWrapper

    /** @SelfDocumented */
    val networkUtils: NetworkUtils

    /** @SelfDocumented */
    val themedContext: SbisThemedContext

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            dependency: EmployeeCommonDependency
        ): EmployeeCommonSingletonComponent
    }
}
