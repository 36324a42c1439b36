package ru.gardetra.sbis.communicator_support_channel_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportChatsServiceFactory;

/**
 * Unscoped: every get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DependencyModule_ProvideSupportChatsServiceFactoryFactory implements Factory<SupportChatsServiceFactory> {
  private final DependencyModule module;

  public DependencyModule_ProvideSupportChatsServiceFactoryFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public SupportChatsServiceFactory get() {
    return provideSupportChatsServiceFactory(module);
  }

  public static DependencyModule_ProvideSupportChatsServiceFactoryFactory create(DependencyModule module) {
    return new DependencyModule_ProvideSupportChatsServiceFactoryFactory(module);
  }

  public static SupportChatsServiceFactory provideSupportChatsServiceFactory(DependencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportChatsServiceFactory());
  }
}
