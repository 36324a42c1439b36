/*
 * Creates IntroController objects by mixing two values only the caller knows with three values
 * taken from providers. The caller supplies the fragment and a function that turns a View into an
 * IntroView; the providers give the intro store factory, the router and the files picker factory.
 * Because get needs those runtime arguments, the class does not implement Dagger's Factory
 * interface. Callers keep the instance from create and call get(fragment, viewFactory) themselves.
 */
package ru.gardetra.sbis.login.screens.reg.intro.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory;
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment;
import ru.gardetra.sbis.login.screens.reg.intro.store.IntroStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroController_Factory {
  private final Provider<IntroStoreFactory> storeFactoryProvider;

  private final Provider<IntroRouter> routerProvider;

  private final Provider<SbisFilesPickerFactory> filesFactoryProvider;

  public IntroController_Factory(Provider<IntroStoreFactory> storeFactoryProvider,
      Provider<IntroRouter> routerProvider,
      Provider<SbisFilesPickerFactory> filesFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.filesFactoryProvider = filesFactoryProvider;
  }

  /**
   * Provider values are fetched at call time, so each controller gets whatever the providers
   * return at that moment. The caller's two arguments pass through unchanged as the first two
   * constructor arguments.
   */
  public IntroController get(IntroFragment fragment,
      Function1<? super View, ? extends IntroView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), filesFactoryProvider.get());
  }

  public static IntroController_Factory create(Provider<IntroStoreFactory> storeFactoryProvider,
      Provider<IntroRouter> routerProvider,
      Provider<SbisFilesPickerFactory> filesFactoryProvider) {
    return new IntroController_Factory(storeFactoryProvider, routerProvider, filesFactoryProvider);
  }

  public static IntroController newInstance(IntroFragment fragment,
      Function1<? super View, ? extends IntroView> viewFactory, IntroStoreFactory storeFactory,
      IntroRouter router, SbisFilesPickerFactory filesFactory) {
    return new IntroController(fragment, viewFactory, storeFactory, router, filesFactory);
  }
}
