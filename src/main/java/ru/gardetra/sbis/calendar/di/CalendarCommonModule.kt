/*
 * Supplies the scoped bindings of CalendarCommonComponent. These are an ErrorMessageProvider built
 * from StringProvider, a new CalendarCommonFeature, and a Kotlin Lazy that reads the link
 * decorator repository from CalendarCommonDependency.
 */
package ru.gardetra.sbis.calendar.di

import dagger.Module
import dagger.Provides

import kotlin.Lazy

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.contract.CalendarCommonFeature
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

@Module
internal class CalendarCommonModule {

    @Provides
    @CalendarCommonScope
    @JvmName("provideErrorMessageProvider\$calendar_common_release")
    internal fun provideErrorMessageProvider(stringProvider: StringProvider) = ErrorMessageProvider(stringProvider)

    @Provides
    @CalendarCommonScope
    @JvmName("provideFeature\$calendar_common_release")
    internal fun provideFeature(): CalendarCommonFeature = CalendarCommonFeature()

    /**
     * The repository is read from the dependency on the first access to the Lazy's value and then
     * kept. Kotlin's default lazy synchronizes that first read.
     */
    @Provides
    @CalendarCommonScope
    @JvmName("provideLinkDecoratorServiceRepository\$calendar_common_release")
    internal fun provideLinkDecoratorServiceRepository(
        dependency: CalendarCommonDependency
    ): Lazy<LinkDecoratorServiceRepository> = lazy { dependency.linkDecoratorServiceRepository }
}
