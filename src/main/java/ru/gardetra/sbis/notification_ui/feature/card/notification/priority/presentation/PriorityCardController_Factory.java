/*
 * Builds PriorityCardController objects from a Fragment given at call time, plus a view function
 * and a PriorityCardStoreFactory drawn from providers. It does not implement Dagger's Factory
 * because get needs the Fragment argument; the injector calls get once per inject.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.view.PriorityCardView;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store.PriorityCardStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriorityCardController_Factory {
  private final Provider<Function1<? super View, ? extends PriorityCardView>> viewFactoryProvider;

  private final Provider<PriorityCardStoreFactory> storeFactoryProvider;

  public PriorityCardController_Factory(
      Provider<Function1<? super View, ? extends PriorityCardView>> viewFactoryProvider,
      Provider<PriorityCardStoreFactory> storeFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  // Both providers are read on every call. In the priority card component the view function is the
  // same instance each time, while the store-factory provider builds a new
  // PriorityCardStoreFactory, so two controllers never share one.
  public PriorityCardController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get());
  }

  public static PriorityCardController_Factory create(
      Provider<Function1<? super View, ? extends PriorityCardView>> viewFactoryProvider,
      Provider<PriorityCardStoreFactory> storeFactoryProvider) {
    return new PriorityCardController_Factory(viewFactoryProvider, storeFactoryProvider);
  }

  // Builds straight from values the caller already holds, for use where no providers are set up.
  public static PriorityCardController newInstance(Fragment fragment,
      Function1<? super View, ? extends PriorityCardView> viewFactory,
      PriorityCardStoreFactory storeFactory) {
    return new PriorityCardController(fragment, viewFactory, storeFactory);
  }
}
