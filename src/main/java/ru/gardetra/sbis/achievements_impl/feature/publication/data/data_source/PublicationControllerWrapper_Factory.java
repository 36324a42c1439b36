/*
 * Builds PublicationControllerWrapper objects from five providers: a controller source, a document
 * UUID, an achievement document, a key string and an employee mapper. The component calls create
 * once with the providers. After that, each get pulls one value from every provider and hands the
 * values to newInstance, which calls the wrapper's constructor. No wrapper is cached here, so
 * every get makes a new one, and any reuse depends on whatever wraps this factory.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.data.data_source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationControllerWrapper_Factory implements Factory<PublicationControllerWrapper> {
  // The providers stay unresolved until get, so their values are taken when a wrapper is built,
  // not when the factory is created.
  private final Provider<DependencyProvider<PivDocumentController>> controllerProvider;

  private final Provider<UUID> docUUIDProvider;

  private final Provider<AchievementDocument> documentProvider;

  private final Provider<String> uniqueKeyProvider;

  private final Provider<EmployeeMapper> employeeMapperProvider;

  public PublicationControllerWrapper_Factory(
      Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<UUID> docUUIDProvider, Provider<AchievementDocument> documentProvider,
      Provider<String> uniqueKeyProvider, Provider<EmployeeMapper> employeeMapperProvider) {
    this.controllerProvider = controllerProvider;
    this.docUUIDProvider = docUUIDProvider;
    this.documentProvider = documentProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
    this.employeeMapperProvider = employeeMapperProvider;
  }

  @Override
  public PublicationControllerWrapper get() {
    // Providers are asked in constructor-argument order, and the first one that throws stops the
    // build before any wrapper exists.
    return newInstance(controllerProvider.get(), docUUIDProvider.get(), documentProvider.get(), uniqueKeyProvider.get(), employeeMapperProvider.get());
  }

  // Stores the providers and resolves none of them; the component uses this entry point when it
  // wires its graph.
  public static PublicationControllerWrapper_Factory create(
      Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<UUID> docUUIDProvider, Provider<AchievementDocument> documentProvider,
      Provider<String> uniqueKeyProvider, Provider<EmployeeMapper> employeeMapperProvider) {
    return new PublicationControllerWrapper_Factory(controllerProvider, docUUIDProvider, documentProvider, uniqueKeyProvider, employeeMapperProvider);
  }

  // Takes already-resolved values, so a caller that holds plain instances can build a wrapper
  // without any providers.
  public static PublicationControllerWrapper newInstance(
      DependencyProvider<PivDocumentController> controller, UUID docUUID,
      AchievementDocument document, String uniqueKey, EmployeeMapper employeeMapper) {
    return new PublicationControllerWrapper(controller, docUUID, document, uniqueKey, employeeMapper);
  }
}
