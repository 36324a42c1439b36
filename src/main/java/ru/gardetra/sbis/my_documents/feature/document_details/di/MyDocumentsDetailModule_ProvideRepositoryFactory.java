/*
 * Wires the CRUD repository of the document detail screen from seven collaborators: the entity
 * factory, service wrapper, additional-fields and timeline components, attachments holder, mobile
 * docflow factory and passage factory. get() resolves every provider, then the static
 * provideRepository passes the instances unchanged to the module's provideRepository and refuses a
 * null result. The constructor, create() and the static method keep the same argument order,
 * matching the module method. Nothing is cached here, so each get() resolves all seven providers
 * once and calls the module once.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailCrudRepository;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailWrapper;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntityFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory;

/**
 * Фабрика для {@link MyDocumentsDetailCrudRepository}.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsDetailModule_ProvideRepositoryFactory implements Factory<MyDocumentsDetailCrudRepository> {
  // Module whose provideRepository does the construction; every field here is final, so the
  // factory does not change after creation.
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsDetailEntityFactory> factoryProvider;

  private final Provider<MyDocumentsDetailWrapper> wrapperProvider;

  // Supplies the AdditionalFieldsComponent; the Impl suffix belongs only to the field name, and
  // the declared type is the interface.
  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentImplProvider;

  private final Provider<TimelineComponent> timelineComponentProvider;

  private final Provider<MyDocumentsAttachmentsHolder> attachmentsHolderProvider;

  private final Provider<MobileDocflowFactory> mobileDocflowFactoryProvider;

  // Provider of the PassageFactory, the same type that the PassageDI factory consumes.
  private final Provider<PassageFactory> iPassageFactoryProvider;

  public MyDocumentsDetailModule_ProvideRepositoryFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsDetailEntityFactory> factoryProvider,
      Provider<MyDocumentsDetailWrapper> wrapperProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentImplProvider,
      Provider<TimelineComponent> timelineComponentProvider,
      Provider<MyDocumentsAttachmentsHolder> attachmentsHolderProvider,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider,
      Provider<PassageFactory> iPassageFactoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.wrapperProvider = wrapperProvider;
    this.additionalFieldsComponentImplProvider = additionalFieldsComponentImplProvider;
    this.timelineComponentProvider = timelineComponentProvider;
    this.attachmentsHolderProvider = attachmentsHolderProvider;
    this.mobileDocflowFactoryProvider = mobileDocflowFactoryProvider;
    this.iPassageFactoryProvider = iPassageFactoryProvider;
  }

  @Override
  public MyDocumentsDetailCrudRepository get() {
    // All seven providers are resolved eagerly, left to right, before the module is called. If any
    // of them throws, the module is not reached and no repository is produced.
    return provideRepository(module, factoryProvider.get(), wrapperProvider.get(), additionalFieldsComponentImplProvider.get(), timelineComponentProvider.get(), attachmentsHolderProvider.get(), mobileDocflowFactoryProvider.get(), iPassageFactoryProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideRepositoryFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsDetailEntityFactory> factoryProvider,
      Provider<MyDocumentsDetailWrapper> wrapperProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentImplProvider,
      Provider<TimelineComponent> timelineComponentProvider,
      Provider<MyDocumentsAttachmentsHolder> attachmentsHolderProvider,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider,
      Provider<PassageFactory> iPassageFactoryProvider) {
    // Only forwards to the constructor, in the same order as its parameters.
    return new MyDocumentsDetailModule_ProvideRepositoryFactory(module, factoryProvider, wrapperProvider, additionalFieldsComponentImplProvider, timelineComponentProvider, attachmentsHolderProvider, mobileDocflowFactoryProvider, iPassageFactoryProvider);
  }

  public static MyDocumentsDetailCrudRepository provideRepository(MyDocumentsDetailModule module,
      MyDocumentsDetailEntityFactory factory, MyDocumentsDetailWrapper wrapper,
      AdditionalFieldsComponent additionalFieldsComponentImpl,
      TimelineComponent timelineComponent,
      MyDocumentsAttachmentsHolder attachmentsHolder,
      MobileDocflowFactory mobileDocflowFactory, PassageFactory iPassageFactory) {
    // The module receives plain instances rather than providers, so it cannot defer any of them. A
    // null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(factory, wrapper, additionalFieldsComponentImpl, timelineComponent, attachmentsHolder, mobileDocflowFactory, iPassageFactory));
  }
}
