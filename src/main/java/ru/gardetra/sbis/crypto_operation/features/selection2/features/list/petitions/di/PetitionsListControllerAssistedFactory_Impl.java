/*
 * Builds PetitionsListController objects when only the fragment and a view-building function are
 * known at the call site. Those two arguments are passed on to
 * PetitionsListController_Factory.get, which supplies the other five dependencies from its own
 * providers. Both static methods wrap a single new instance of this class in an InstanceFactory.
 * They differ only in whether the returned Provider type comes from Dagger or from javax.inject.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListController;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListController_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListView;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.PetitionsListFragment;

@DaggerGenerated
public final class PetitionsListControllerAssistedFactory_Impl implements PetitionsListControllerAssistedFactory {
  /**
   * This delegate holds the providers for every controller dependency except the two that the
   * caller supplies.
   */
  private final PetitionsListController_Factory delegateFactory;

  public PetitionsListControllerAssistedFactory_Impl(PetitionsListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<PetitionsListControllerAssistedFactory> createFactoryProvider(
      PetitionsListController_Factory delegateFactory) {
    // The returned provider always hands back this same implementation object. Each call to this
    // method builds a new one.
    return InstanceFactory.create(new PetitionsListControllerAssistedFactory_Impl(delegateFactory));
  }

  @Override
  public PetitionsListController create(PetitionsListFragment fragment,
      Function1<? super View, PetitionsListView> viewFactory) {
    // Each call builds a new controller. The fragment and viewFactory pass through unchanged as
    // the first two constructor arguments.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static javax.inject.Provider<PetitionsListControllerAssistedFactory> create(
      PetitionsListController_Factory delegateFactory) {
    return InstanceFactory.create(new PetitionsListControllerAssistedFactory_Impl(delegateFactory));
  }
}
