/*
 * Builds the top-level NotificationMapperFactory from the themed context and eight specialised
 * mapper factories: tender, contractor, work shift, signature, sale point, simple template, full
 * template and other. Only the context is resolved eagerly. Each mapper factory provider is
 * wrapped by DoubleCheck.lazy, so the module's provideMapperFactory receives Lazy handles, and the
 * underlying factories are built only when first asked for. The static method takes ready Lazy
 * values, while get creates them from the stored providers. Both paths end in the same
 * null-checked module call.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.FullTemplateMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.ContractorMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.OtherMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SalePointMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SignatureMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.WorkShiftMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.simple.SimpleTemplateMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperFactoryModule_ProvideMapperFactoryFactory implements Factory<NotificationMapperFactory> {
  private final MapperFactoryModule module;

  // This is the only dependency that get resolves eagerly; all the others reach the module wrapped
  // in Lazy.
  private final Provider<SbisThemedContext> contextProvider;

  // This and the seven mapper factory providers after it stay unresolved here. On each get call
  // they are only handed to DoubleCheck.lazy and are never invoked by this class itself.
  private final Provider<TenderMapperFactory> tenderMapperFactoryProvider;

  private final Provider<ContractorMapperFactory> contractorMapperFactoryProvider;

  private final Provider<WorkShiftMapperFactory> workShiftMapperFactoryProvider;

  private final Provider<SignatureMapperFactory> signatureMapperFactoryProvider;

  private final Provider<SalePointMapperFactory> salePointMapperFactoryProvider;

  private final Provider<SimpleTemplateMapperFactory> simpleTemplateMapperFactoryProvider;

  private final Provider<FullTemplateMapperFactory> fullTemplateMapperFactoryProvider;

  private final Provider<OtherMapperFactory> otherMapperFactoryProvider;

  public MapperFactoryModule_ProvideMapperFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<TenderMapperFactory> tenderMapperFactoryProvider,
      Provider<ContractorMapperFactory> contractorMapperFactoryProvider,
      Provider<WorkShiftMapperFactory> workShiftMapperFactoryProvider,
      Provider<SignatureMapperFactory> signatureMapperFactoryProvider,
      Provider<SalePointMapperFactory> salePointMapperFactoryProvider,
      Provider<SimpleTemplateMapperFactory> simpleTemplateMapperFactoryProvider,
      Provider<FullTemplateMapperFactory> fullTemplateMapperFactoryProvider,
      Provider<OtherMapperFactory> otherMapperFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tenderMapperFactoryProvider = tenderMapperFactoryProvider;
    this.contractorMapperFactoryProvider = contractorMapperFactoryProvider;
    this.workShiftMapperFactoryProvider = workShiftMapperFactoryProvider;
    this.signatureMapperFactoryProvider = signatureMapperFactoryProvider;
    this.salePointMapperFactoryProvider = salePointMapperFactoryProvider;
    this.simpleTemplateMapperFactoryProvider = simpleTemplateMapperFactoryProvider;
    this.fullTemplateMapperFactoryProvider = fullTemplateMapperFactoryProvider;
    this.otherMapperFactoryProvider = otherMapperFactoryProvider;
  }

  @Override
  public NotificationMapperFactory get() {
    // DoubleCheck.lazy returns a provider unchanged if it already implements Lazy. Otherwise it
    // wraps the provider in a Lazy that calls it at most once, using double-checked locking, and
    // returns the same value afterwards. Unless a provider is already a Lazy, each get call here
    // makes new wrappers, so memoization covers one NotificationMapperFactory only. For example,
    // if the result asks its tender Lazy three times, tenderMapperFactoryProvider runs once, but a
    // second get call makes a new wrapper that runs it again. Factories the result never asks for
    // are not constructed.
    return provideMapperFactory(module, contextProvider.get(), DoubleCheck.lazy(tenderMapperFactoryProvider), DoubleCheck.lazy(contractorMapperFactoryProvider), DoubleCheck.lazy(workShiftMapperFactoryProvider), DoubleCheck.lazy(signatureMapperFactoryProvider), DoubleCheck.lazy(salePointMapperFactoryProvider), DoubleCheck.lazy(simpleTemplateMapperFactoryProvider), DoubleCheck.lazy(fullTemplateMapperFactoryProvider), DoubleCheck.lazy(otherMapperFactoryProvider));
  }

  public static MapperFactoryModule_ProvideMapperFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<TenderMapperFactory> tenderMapperFactoryProvider,
      Provider<ContractorMapperFactory> contractorMapperFactoryProvider,
      Provider<WorkShiftMapperFactory> workShiftMapperFactoryProvider,
      Provider<SignatureMapperFactory> signatureMapperFactoryProvider,
      Provider<SalePointMapperFactory> salePointMapperFactoryProvider,
      Provider<SimpleTemplateMapperFactory> simpleTemplateMapperFactoryProvider,
      Provider<FullTemplateMapperFactory> fullTemplateMapperFactoryProvider,
      Provider<OtherMapperFactory> otherMapperFactoryProvider) {
    // Arguments must follow the constructor's order. The providers differ in their type arguments,
    // so a mismatched order fails to compile rather than routing a factory to the wrong parameter.
    return new MapperFactoryModule_ProvideMapperFactoryFactory(module, contextProvider, tenderMapperFactoryProvider, contractorMapperFactoryProvider, workShiftMapperFactoryProvider, signatureMapperFactoryProvider, salePointMapperFactoryProvider, simpleTemplateMapperFactoryProvider, fullTemplateMapperFactoryProvider, otherMapperFactoryProvider);
  }

  public static NotificationMapperFactory provideMapperFactory(MapperFactoryModule instance,
      SbisThemedContext context, Lazy<TenderMapperFactory> tenderMapperFactory,
      Lazy<ContractorMapperFactory> contractorMapperFactory,
      Lazy<WorkShiftMapperFactory> workShiftMapperFactory,
      Lazy<SignatureMapperFactory> signatureMapperFactory,
      Lazy<SalePointMapperFactory> salePointMapperFactory,
      Lazy<SimpleTemplateMapperFactory> simpleTemplateMapperFactory,
      Lazy<FullTemplateMapperFactory> fullTemplateMapperFactory,
      Lazy<OtherMapperFactory> otherMapperFactory) {
    // The module receives the Lazy handles untouched; a null result from it raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMapperFactory(context, tenderMapperFactory, contractorMapperFactory, workShiftMapperFactory, signatureMapperFactory, salePointMapperFactory, simpleTemplateMapperFactory, fullTemplateMapperFactory, otherMapperFactory));
  }
}
