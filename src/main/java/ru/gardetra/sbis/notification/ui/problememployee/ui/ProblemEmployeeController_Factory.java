/*
 * Creates ProblemEmployeeController objects that need a Fragment known only at runtime, alongside
 * four injected dependencies. The providers for the view factory, store factory, router and
 * notification id are stored at construction. get(fragment) resolves them and combines them with
 * the caller's fragment in newInstance. The class has no zero-argument get() and does not
 * implement Factory, so a controller can only be made by passing a fragment.
 */
package ru.gardetra.sbis.notification.ui.problememployee.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.ui.problememployee.store.ProblemEmployeeStoreFactory;

/**
 * No scope is named, so every get(fragment) call builds a new controller and no instance is kept
 * here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProblemEmployeeController_Factory {
  /**
   * Function from the inflated root View to a ProblemEmployeeView; the controller receives the
   * function itself, so creating the view is left until a View exists.
   */
  private final Provider<Function1<? super View, ? extends ProblemEmployeeView>> viewFactoryProvider;

  private final Provider<ProblemEmployeeStoreFactory> problemEmployeeStoreFactoryProvider;

  private final Provider<ProblemEmployeeRouter> routerProvider;

  /**
   * Identifies the notification the controller displays; it is resolved freshly on each get call,
   * like the other providers.
   */
  private final Provider<NotificationUUID> notificationUuidProvider;

  public ProblemEmployeeController_Factory(
      Provider<Function1<? super View, ? extends ProblemEmployeeView>> viewFactoryProvider,
      Provider<ProblemEmployeeStoreFactory> problemEmployeeStoreFactoryProvider,
      Provider<ProblemEmployeeRouter> routerProvider,
      Provider<NotificationUUID> notificationUuidProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.problemEmployeeStoreFactoryProvider = problemEmployeeStoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.notificationUuidProvider = notificationUuidProvider;
  }

  public ProblemEmployeeController get(Fragment fragment) {
    // The fragment comes from the caller while the other four arguments come from providers in
    // constructor order. Two calls with different fragments therefore share whatever the providers
    // return, but get distinct controllers.
    return newInstance(fragment, viewFactoryProvider.get(), problemEmployeeStoreFactoryProvider.get(), routerProvider.get(), notificationUuidProvider.get());
  }

  public static ProblemEmployeeController_Factory create(
      Provider<Function1<? super View, ? extends ProblemEmployeeView>> viewFactoryProvider,
      Provider<ProblemEmployeeStoreFactory> problemEmployeeStoreFactoryProvider,
      Provider<ProblemEmployeeRouter> routerProvider,
      Provider<NotificationUUID> notificationUuidProvider) {
    return new ProblemEmployeeController_Factory(viewFactoryProvider, problemEmployeeStoreFactoryProvider, routerProvider, notificationUuidProvider);
  }

  /**
   * Builds the controller without providers; tests or manual wiring must supply all five values
   * themselves.
   */
  public static ProblemEmployeeController newInstance(Fragment fragment,
      Function1<? super View, ? extends ProblemEmployeeView> viewFactory,
      ProblemEmployeeStoreFactory problemEmployeeStoreFactory, ProblemEmployeeRouter router,
      NotificationUUID notificationUuid) {
    return new ProblemEmployeeController(fragment, viewFactory, problemEmployeeStoreFactory, router, notificationUuid);
  }
}
