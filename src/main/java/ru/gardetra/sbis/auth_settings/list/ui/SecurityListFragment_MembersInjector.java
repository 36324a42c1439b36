/*
 * Fills the two injected fields of a SecurityListFragment that already exists: it takes a
 * SessionMapper and a SecurityListVM from their providers and writes them straight into the
 * fragment. The fragment has to be created elsewhere first, because this class only assigns fields
 * and never constructs anything.
 */
package ru.gardetra.sbis.auth_settings.list.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.list.ui.data.SessionMapper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListFragment_MembersInjector implements MembersInjector<SecurityListFragment> {
  private final Provider<SessionMapper> mapperProvider;

  private final Provider<SecurityListVM> viewModelProvider;

  public SecurityListFragment_MembersInjector(Provider<SessionMapper> mapperProvider,
      Provider<SecurityListVM> viewModelProvider) {
    this.mapperProvider = mapperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SecurityListFragment> create(
      Provider<SessionMapper> mapperProvider, Provider<SecurityListVM> viewModelProvider) {
    return new SecurityListFragment_MembersInjector(mapperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SecurityListFragment instance) {
    // The mapper is set before the view model, and both providers are queried again on every call,
    // so injecting the same fragment twice replaces both fields.
    injectMapper(instance, mapperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment.mapper")
  public static void injectMapper(SecurityListFragment instance, SessionMapper mapper) {
    // Another class assigns this field directly, so the field cannot be private. Any earlier value
    // is overwritten, and a null is accepted without a check.
    instance.mapper = mapper;
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment.viewModel")
  public static void injectViewModel(SecurityListFragment instance, SecurityListVM viewModel) {
    instance.viewModel = viewModel;
  }
}
