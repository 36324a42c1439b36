/*
 * Creates the TenderMapperFactory used by the tender mapper from a provider of the themed context.
 * get() reads the context on each call and delegates to the static method, which throws
 * NullPointerException on a null result. The component wraps this factory in DoubleCheck, so the
 * mapper factory is built once per component.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification.di.tendercard.TenderScope")
public final class TenderBaseModule_ProvideMapperFactoryFactory implements Factory<TenderMapperFactory> {
  private final TenderBaseModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public TenderBaseModule_ProvideMapperFactoryFactory(TenderBaseModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenderMapperFactory get() {
    return provideMapperFactory(this.module, contextProvider.get());
  }

  public static TenderBaseModule_ProvideMapperFactoryFactory create(TenderBaseModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new TenderBaseModule_ProvideMapperFactoryFactory(module, contextProvider);
  }

  public static TenderMapperFactory provideMapperFactory(TenderBaseModule instance,
      SbisThemedContext context) {
    // TenderBaseModule's own method constructs the factory with its second argument fixed to true.
    return Preconditions.checkNotNullFromProvides(instance.provideMapperFactory(context));
  }
}
