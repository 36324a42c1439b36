/*
 * Builds a VacationComponentFactory from six inputs: a DocflowApiContainer, factories for the read
 * and edit use cases, factories for the vacation and menu extensions, and the
 * DocumentDetailEvents. get() resolves every provider, passes all six values to
 * VacationsModule.provideVacationsComponentFactory and rejects a null result. The static provide
 * method accepts ready values for callers that already hold them, and create only forwards to the
 * constructor.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationComponentFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationEditUseCase;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationReadUseCase;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationExtension;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationMenuExtension;
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer;

/**
 * The annotation records the screen scope by name as a string; this class itself keeps no instance
 * between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@DaggerGenerated
@QualifierMetadata
public final class VacationsModule_ProvideVacationsComponentFactoryFactory implements Factory<VacationComponentFactory> {
  private final VacationsModule module;

  /**
   * Providers are stored rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<DocflowApiContainer> docflowApiContainerProvider;

  private final Provider<VacationReadUseCase.Factory> readUseCaseFactoryProvider;

  private final Provider<VacationEditUseCase.Factory> editUseCaseFactoryProvider;

  private final Provider<VacationExtension.Factory> vacationExtensionFactoryProvider;

  private final Provider<VacationMenuExtension.Factory> vacationMenuExtensionFactoryProvider;

  private final Provider<DocumentDetailEvents> documentDetailEventsProvider;

  /**
   * The constructor only stores its arguments and checks none for null, so a missing provider
   * surfaces as a NullPointerException on the first get().
   */
  public VacationsModule_ProvideVacationsComponentFactoryFactory(VacationsModule module,
      Provider<DocflowApiContainer> docflowApiContainerProvider,
      Provider<VacationReadUseCase.Factory> readUseCaseFactoryProvider,
      Provider<VacationEditUseCase.Factory> editUseCaseFactoryProvider,
      Provider<VacationExtension.Factory> vacationExtensionFactoryProvider,
      Provider<VacationMenuExtension.Factory> vacationMenuExtensionFactoryProvider,
      Provider<DocumentDetailEvents> documentDetailEventsProvider) {
    this.module = module;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
    this.readUseCaseFactoryProvider = readUseCaseFactoryProvider;
    this.editUseCaseFactoryProvider = editUseCaseFactoryProvider;
    this.vacationExtensionFactoryProvider = vacationExtensionFactoryProvider;
    this.vacationMenuExtensionFactoryProvider = vacationMenuExtensionFactoryProvider;
    this.documentDetailEventsProvider = documentDetailEventsProvider;
  }

  @Override
  public VacationComponentFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order,
    // docflow container first and events last, and the module method runs only after all six have
    // returned.
    return provideVacationsComponentFactory(module, docflowApiContainerProvider.get(), readUseCaseFactoryProvider.get(), editUseCaseFactoryProvider.get(), vacationExtensionFactoryProvider.get(), vacationMenuExtensionFactoryProvider.get(), documentDetailEventsProvider.get());
  }

  public static VacationsModule_ProvideVacationsComponentFactoryFactory create(
      VacationsModule module, Provider<DocflowApiContainer> docflowApiContainerProvider,
      Provider<VacationReadUseCase.Factory> readUseCaseFactoryProvider,
      Provider<VacationEditUseCase.Factory> editUseCaseFactoryProvider,
      Provider<VacationExtension.Factory> vacationExtensionFactoryProvider,
      Provider<VacationMenuExtension.Factory> vacationMenuExtensionFactoryProvider,
      Provider<DocumentDetailEvents> documentDetailEventsProvider) {
    return new VacationsModule_ProvideVacationsComponentFactoryFactory(module, docflowApiContainerProvider, readUseCaseFactoryProvider, editUseCaseFactoryProvider, vacationExtensionFactoryProvider, vacationMenuExtensionFactoryProvider, documentDetailEventsProvider);
  }

  public static VacationComponentFactory provideVacationsComponentFactory(VacationsModule module,
      DocflowApiContainer docflowApiContainer, VacationReadUseCase.Factory readUseCaseFactory,
      VacationEditUseCase.Factory editUseCaseFactory,
      VacationExtension.Factory vacationExtensionFactory,
      VacationMenuExtension.Factory vacationMenuExtensionFactory,
      DocumentDetailEvents documentDetailEvents) {
    // If the module returns null, checkNotNullFromProvides throws, so neither get() nor a direct
    // call to this static method hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideVacationsComponentFactory(docflowApiContainer, readUseCaseFactory, editUseCaseFactory, vacationExtensionFactory, vacationMenuExtensionFactory, documentDetailEvents));
  }
}
