/*
 * Supplies a WorkShiftNotificationMappingDelegateFactory by taking a themed context, a work-shift
 * day view pool and that pool's configuration from their providers and passing them to
 * MapperFactoryModule. get() pulls a fresh value from each provider on every call, then delegates
 * to the static provide method. That static method can also be called directly, with ready values
 * and no factory object.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftNotificationMappingDelegateFactory;
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPool;
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPoolConfig;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The scope annotation names MapperFactoryScope, but nothing in this class caches. Each get() runs
 * the module method again, so any one-instance-per-scope behaviour has to come from whatever holds
 * this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata
@DaggerGenerated
public final class MapperFactoryModule_ProvideWorkShiftNotificationMappingDelegateFactoryFactory implements Factory<WorkShiftNotificationMappingDelegateFactory> {
    private final MapperFactoryModule module;

    private final Provider<SbisThemedContext> contextProvider;

    private final Provider<WorkShiftDayViewPool> dayViewPoolProvider;

    private final Provider<WorkShiftDayViewPoolConfig> dayViewPoolConfigProvider;

    /**
     * The module and providers are stored as given and are not read until get(), so a provider can
     * be wired before the value it yields is ready.
     */
    public MapperFactoryModule_ProvideWorkShiftNotificationMappingDelegateFactoryFactory(
            MapperFactoryModule module,
            Provider<SbisThemedContext> contextProvider,
            Provider<WorkShiftDayViewPool> dayViewPoolProvider,
            Provider<WorkShiftDayViewPoolConfig> dayViewPoolConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dayViewPoolProvider = dayViewPoolProvider;
        this.dayViewPoolConfigProvider = dayViewPoolConfigProvider;
    }

    /**
     * Providers are read left to right: context, day view pool, then pool configuration. An
     * exception from any of them ends the call before the module is reached.
     */
    @Override
    public WorkShiftNotificationMappingDelegateFactory get() {
        return provideWorkShiftNotificationMappingDelegateFactory(module, contextProvider.get(), dayViewPoolProvider.get(), dayViewPoolConfigProvider.get());
    }

    public static MapperFactoryModule_ProvideWorkShiftNotificationMappingDelegateFactoryFactory create(
            MapperFactoryModule module,
            Provider<SbisThemedContext> contextProvider,
            Provider<WorkShiftDayViewPool> dayViewPoolProvider,
            Provider<WorkShiftDayViewPoolConfig> dayViewPoolConfigProvider) {
        return new MapperFactoryModule_ProvideWorkShiftNotificationMappingDelegateFactoryFactory(module, contextProvider, dayViewPoolProvider, dayViewPoolConfigProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
     * never receives a null delegate factory from here.
     */
    public static WorkShiftNotificationMappingDelegateFactory provideWorkShiftNotificationMappingDelegateFactory(
            MapperFactoryModule instance, SbisThemedContext context, WorkShiftDayViewPool dayViewPool, WorkShiftDayViewPoolConfig dayViewPoolConfig) {
        return Preconditions.checkNotNullFromProvides(instance.provideWorkShiftNotificationMappingDelegateFactory(context, dayViewPool, dayViewPoolConfig));
    }
}
