/*
 * Builds the object graph for the Goskey invitation confirmation screen: the Factory checks its
 * two arguments and creates a component that holds a module, the QR content string and the
 * activation dependencies. initialize wires the providers in dependency order, from the
 * StoreFactory through the screen's store factory to an assisted controller factory, and inject
 * hands that assisted factory to a GoskeyInvitationConfirmationFragment. The StoreFactory and the
 * GoskeyInvitationStoreFactory are memoized per component instance, while a new controller is made
 * on each assisted create call.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDependencies;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationController_Factory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui.GoskeyInvitationConfirmationFragment;
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui.GoskeyInvitationConfirmationFragment_MembersInjector;

@DaggerGenerated
public final class DaggerGoskeyInvitationDiComponent {
  private DaggerGoskeyInvitationDiComponent() {
  }

  public static GoskeyInvitationDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements GoskeyInvitationDiComponent.Factory {
    @Override
    public GoskeyInvitationDiComponent create(String qrContent,
        ActivationDependencies activationDependencies) {
      // Both checks throw NullPointerException before any wiring, so a component never holds a
      // null QR string or null dependencies.
      Preconditions.checkNotNull(qrContent);
      Preconditions.checkNotNull(activationDependencies);
      return new GoskeyInvitationDiComponentImpl(new GoskeyInvitationDiModule(), activationDependencies, qrContent);
    }
  }

  public static final class GoskeyInvitationDiComponentImpl implements GoskeyInvitationDiComponent {
    private final GoskeyInvitationDiComponentImpl goskeyInvitationDiComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<String> qrContentProvider;

    private GoskeyInvitationController_Factory goskeyInvitationControllerProvider;

    private Provider<GoskeyInvitationStoreFactory> provideGoskeyInvitationStoreFactoryProvider;

    private Provider<GoskeyInvitationControllerAssistedFactory> goskeyInvitationControllerAssistedFactoryProvider;

    private GoskeyInvitationDiComponentImpl(GoskeyInvitationDiModule goskeyInvitationDiModuleParam,
        ActivationDependencies activationDependencies, String qrContent) {

      initialize(goskeyInvitationDiModuleParam, activationDependencies, qrContent);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final GoskeyInvitationDiModule goskeyInvitationDiModuleParam,
        final ActivationDependencies activationDependencies, final String qrContent) {
      // DoubleCheck caches the first result, so the module's provideStoreFactory runs at most once
      // per component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(GoskeyInvitationDiModule_ProvideStoreFactoryFactory.create(goskeyInvitationDiModuleParam));
      this.qrContentProvider = InstanceFactory.create(qrContent);
      // Must come after the two assignments above, because create captures the provider references
      // as they stand now, and reordering would hand it nulls. This one is memoized too, so every
      // controller from this component shares one GoskeyInvitationStoreFactory.
      this.provideGoskeyInvitationStoreFactoryProvider = DoubleCheck.provider(GoskeyInvitationDiModule_ProvideGoskeyInvitationStoreFactoryFactory.create(goskeyInvitationDiModuleParam, provideStoreFactoryProvider, qrContentProvider));
      this.goskeyInvitationControllerProvider = GoskeyInvitationController_Factory.create(provideGoskeyInvitationStoreFactoryProvider);
      // The controller factory underneath is not memoized, so each create call on this assisted
      // factory builds a new GoskeyInvitationController.
      this.goskeyInvitationControllerAssistedFactoryProvider = GoskeyInvitationControllerAssistedFactory_Impl.createFactoryProvider(goskeyInvitationControllerProvider);
    }

    @Override
    public void inject(GoskeyInvitationConfirmationFragment fragment) {
      injectGoskeyInvitationConfirmationFragment(fragment);
    }

    private GoskeyInvitationConfirmationFragment injectGoskeyInvitationConfirmationFragment(
        GoskeyInvitationConfirmationFragment instance) {
      // Each inject call reads the provider again, but InstanceFactory returns the same assisted
      // factory object every time.
      GoskeyInvitationConfirmationFragment_MembersInjector.injectControllerFactory(instance, goskeyInvitationControllerAssistedFactoryProvider.get());
      return instance;
    }
  }
}
