/*
 * Supplies the MyProfileHostView.Factory binding by calling
 * MyProfileHostModule.provideViewFactory, with no inputs besides the module. The host component
 * wraps it in DoubleCheck, so one view factory serves the whole component.
 */
package ru.gardetra.sbis.my_profile.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.my_profile.features.host.ui.MyProfileHostView;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.host.di.MyProfileHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyProfileHostModule_ProvideViewFactoryFactory implements Factory<MyProfileHostView.Factory> {
  private final MyProfileHostModule module;

  public MyProfileHostModule_ProvideViewFactoryFactory(MyProfileHostModule module) {
    this.module = module;
  }

  @Override
  public MyProfileHostView.Factory get() {
    // Each call runs the module method again; caching happens only in the wrapping provider.
    return provideViewFactory(module);
  }

  public static MyProfileHostModule_ProvideViewFactoryFactory create(MyProfileHostModule module) {
    return new MyProfileHostModule_ProvideViewFactoryFactory(module);
  }

  public static MyProfileHostView.Factory provideViewFactory(MyProfileHostModule instance) {
    // A null returned by the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory());
  }
}
