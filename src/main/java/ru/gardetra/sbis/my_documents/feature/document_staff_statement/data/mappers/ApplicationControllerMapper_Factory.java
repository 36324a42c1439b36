/*
 * Builds ApplicationControllerMapper objects from a single PassageDI dependency. get() resolves
 * the provider and passes the value to newInstance, which calls the mapper constructor.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;

/**
 * ScopeMetadata names no scope here, so the mapper is recorded as unscoped, and get() itself
 * builds a new mapper on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationControllerMapper_Factory implements Factory<ApplicationControllerMapper> {
  private final Provider<PassageDI> passageDIProvider;

  public ApplicationControllerMapper_Factory(Provider<PassageDI> passageDIProvider) {
    this.passageDIProvider = passageDIProvider;
  }

  @Override
  public ApplicationControllerMapper get() {
    return newInstance(passageDIProvider.get());
  }

  public static ApplicationControllerMapper_Factory create(Provider<PassageDI> passageDIProvider) {
    return new ApplicationControllerMapper_Factory(passageDIProvider);
  }

  public static ApplicationControllerMapper newInstance(PassageDI passageDI) {
    return new ApplicationControllerMapper(passageDI);
  }
}
