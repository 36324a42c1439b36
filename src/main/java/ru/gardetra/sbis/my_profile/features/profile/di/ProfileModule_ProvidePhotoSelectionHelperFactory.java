/*
 * Adapts ProfileModule.providePhotoSelectionHelper to Dagger's Factory interface. The constructor
 * or create() stores the module and four providers, and each get() pulls one value from every
 * provider and hands them to the module method. The static providePhotoSelectionHelper lets
 * generated code call the module directly with ready values. The scope metadata ties this binding
 * to ProfileFragmentScope, but this class does no caching of its own, so any reuse of the helper
 * depends on how the component wraps the factory.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelper;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency;
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_ProvidePhotoSelectionHelperFactory implements Factory<PhotoSelectionHelper> {
  // Kept as an instance because providePhotoSelectionHelper is an instance method on the module,
  // not a static one.
  private final ProfileModule module;

  private final Provider<MyProfileDependency> dependencyProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  private final Provider<MyProfileFragment> fragmentProvider;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  public ProfileModule_ProvidePhotoSelectionHelperFactory(ProfileModule module,
      Provider<MyProfileDependency> dependencyProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<MyProfileFragment> fragmentProvider, Provider<FileUriUtil> fileUriUtilProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.fragmentProvider = fragmentProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
  }

  @Override
  public PhotoSelectionHelper get() {
    // Every provider is read again on each call, in the same order as the parameters, and nothing
    // is cached here.
    return providePhotoSelectionHelper(module, dependencyProvider.get(), uriWrapperProvider.get(), fragmentProvider.get(), fileUriUtilProvider.get());
  }

  public static ProfileModule_ProvidePhotoSelectionHelperFactory create(ProfileModule module,
      Provider<MyProfileDependency> dependencyProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<MyProfileFragment> fragmentProvider, Provider<FileUriUtil> fileUriUtilProvider) {
    return new ProfileModule_ProvidePhotoSelectionHelperFactory(module, dependencyProvider, uriWrapperProvider, fragmentProvider, fileUriUtilProvider);
  }

  public static PhotoSelectionHelper providePhotoSelectionHelper(ProfileModule instance,
      MyProfileDependency dependency, UriWrapper uriWrapper, MyProfileFragment fragment,
      FileUriUtil fileUriUtil) {
    // A null result from the module method makes checkNotNullFromProvides throw, so a null helper
    // is never returned.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoSelectionHelper(dependency, uriWrapper, fragment, fileUriUtil));
  }
}
