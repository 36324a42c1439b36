/*
 * Dagger-generated members injector that puts a view model factory for CertificateSelectionVM into
 * the fragment's factory field. injectMembers fetches the factory from its provider and writes it
 * through the static injectFactory. Because the field is assigned directly, it must be accessible
 * from this package, and it stays unset until injection runs.
 */
package ru.gardetra.sbis.tasks.ui.certificate_selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CertificateSelectionFragment_MembersInjector implements MembersInjector<CertificateSelectionFragment> {
  private final Provider<ViewModelFactory<CertificateSelectionVM>> factoryProvider;

  public CertificateSelectionFragment_MembersInjector(
      Provider<ViewModelFactory<CertificateSelectionVM>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CertificateSelectionFragment> create(
      Provider<ViewModelFactory<CertificateSelectionVM>> factoryProvider) {
    return new CertificateSelectionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CertificateSelectionFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The annotation records the exact field this method writes. This ties the generated setter to
   * that field declaration.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateSelectionFragment.factory")
  public static void injectFactory(CertificateSelectionFragment instance,
      ViewModelFactory<CertificateSelectionVM> factory) {
    instance.factory = factory;
  }
}
