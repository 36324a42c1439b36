/*
 * Creates VerifyController objects that need inputs from both the graph and the caller. The
 * VerifyStoreFactory and VerifyRouter come from providers held by this class, while the fragment,
 * the view-building function and the shared TagToId flow are passed in on each get. It does not
 * implement Dagger's Factory, because a no-argument get could not supply those call-time values.
 * VerifyAssistedFactory_Impl is one caller that forwards them.
 */
package ru.gardetra.sbis.login.verification.verify.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.SharedFlow;

import ru.gardetra.sbis.login.verification.host.data.TagToId;
import ru.gardetra.sbis.login.verification.verify.VerifyFragment;
import ru.gardetra.sbis.login.verification.verify.store.VerifyStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyController_Factory {
  private final Provider<VerifyStoreFactory> storeFactoryProvider;

  private final Provider<VerifyRouter> routerProvider;

  public VerifyController_Factory(Provider<VerifyStoreFactory> storeFactoryProvider,
      Provider<VerifyRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call reads both providers again, so controllers built here get whatever instances those
   * providers return, whether shared or new.
   */
  public VerifyController get(VerifyFragment fragment,
      Function1<? super View, ? extends VerifyView> view,
      SharedFlow<TagToId> outputHostConnectionFlow) {
    return newInstance(fragment, view, outputHostConnectionFlow, storeFactoryProvider.get(), routerProvider.get());
  }

  public static VerifyController_Factory create(Provider<VerifyStoreFactory> storeFactoryProvider,
      Provider<VerifyRouter> routerProvider) {
    return new VerifyController_Factory(storeFactoryProvider, routerProvider);
  }

  public static VerifyController newInstance(VerifyFragment fragment,
      Function1<? super View, ? extends VerifyView> view,
      SharedFlow<TagToId> outputHostConnectionFlow, VerifyStoreFactory storeFactory,
      VerifyRouter router) {
    return new VerifyController(fragment, view, outputHostConnectionFlow, storeFactory, router);
  }
}
