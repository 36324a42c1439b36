/*
 * Builds the per-fragment object graph for the parallel call screen and injects its view model
 * into ParallelVideocallFragment. Factory.create rejects null arguments and then hands a fresh
 * ParallelCallModule to ParallelCallComponentImpl, whose initialize method wires the providers.
 * Data flows from the singleton component (call manager, themed context) into the collage view
 * pool, then into the view model factory along with the room id, and finally into the view model
 * along with the fragment. The view pool, the view model factory and the view model are each
 * created at most once per component instance.
 */
package ru.gardetra.sbis.videocall.ui.parallel.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager;
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent;
import ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel;
import ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModelFactory;
import ru.gardetra.sbis.videocall.ui.parallel.ParallelVideocallFragment;
import ru.gardetra.sbis.videocall.ui.parallel.ParallelVideocallFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerParallelCallComponent {
  private DaggerParallelCallComponent() {
  }

  public static ParallelCallComponent.Factory factory() {
    // Each call returns a new Factory, which holds no state of its own.
    return new Factory();
  }

  public static final class Factory implements ParallelCallComponent.Factory {
    private Factory() {
    }

    @Override
    public ParallelCallComponent create(Fragment fragment, UUID roomId,
        VideocallSingletonComponent videocallSingletonComponent) {
      // These checks run before any wiring, so a null fragment, room id or singleton component
      // fails at creation. Without them, the failure would come only when the view model is first
      // requested.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(roomId);
      Preconditions.checkNotNull(videocallSingletonComponent);
      return new ParallelCallComponentImpl(new ParallelCallModule(), videocallSingletonComponent, fragment, roomId);
    }
  }

  public static final class ParallelCallComponentImpl implements ParallelCallComponent {
    private final ParallelCallComponentImpl parallelCallComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<ParallelCallViewModelFactory> provideViewModelFactoryProvider;

    private Provider<ParallelCallViewModel> provideViewModelProvider;

    private Provider<UUID> roomIdProvider;

    private Provider<VideoCallManager> getCallManagerProvider;

    private Provider<PersonCollageLineViewPool> providePersonCollageLineViewPoolProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private ParallelCallComponentImpl(ParallelCallModule parallelCallModuleParam,
        VideocallSingletonComponent videocallSingletonComponentParam, Fragment fragmentParam,
        UUID roomIdParam) {

      initialize(parallelCallModuleParam, videocallSingletonComponentParam, fragmentParam, roomIdParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParallelCallModule parallelCallModuleParam,
        final VideocallSingletonComponent videocallSingletonComponentParam,
        final Fragment fragmentParam, final UUID roomIdParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getCallManagerProvider = new GetCallManagerProvider(videocallSingletonComponentParam);
      this.getThemedContextProvider = new GetThemedContextProvider(videocallSingletonComponentParam);
      // DoubleCheck keeps the first value it produces. A component instance therefore builds one
      // PersonCollageLineViewPool, which the view model factory then reuses.
      this.providePersonCollageLineViewPoolProvider = DoubleCheck.provider(ParallelCallModule_ProvidePersonCollageLineViewPoolFactory.create(parallelCallModuleParam, getThemedContextProvider));
      this.roomIdProvider = InstanceFactory.create(roomIdParam);
      this.provideViewModelFactoryProvider = DoubleCheck.provider(ParallelCallModule_ProvideViewModelFactoryFactory.create(parallelCallModuleParam, getCallManagerProvider, providePersonCollageLineViewPoolProvider, roomIdProvider));
      // Because this provider is also wrapped in DoubleCheck, calling inject twice on the same
      // component hands both fragments the same view model.
      this.provideViewModelProvider = DoubleCheck.provider(ParallelCallModule_ProvideViewModelFactory.create(parallelCallModuleParam, fragmentProvider, provideViewModelFactoryProvider));
    }

    @Override
    public void inject(ParallelVideocallFragment fragment) {
      injectParallelVideocallFragment(fragment);
    }

    private ParallelVideocallFragment injectParallelVideocallFragment(
        ParallelVideocallFragment instance) {
      ParallelVideocallFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    public static final class GetCallManagerProvider implements Provider<VideoCallManager> {
      private final VideocallSingletonComponent videocallSingletonComponent;

      public GetCallManagerProvider(VideocallSingletonComponent videocallSingletonComponent) {
        this.videocallSingletonComponent = videocallSingletonComponent;
      }

      @Override
      public VideoCallManager get() {
        // checkNotNullFromComponent throws if the singleton component returns null. This class
        // asks again on each get() and does not cache the call manager.
        return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getCallManager());
      }
    }

    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final VideocallSingletonComponent videocallSingletonComponent;

      public GetThemedContextProvider(VideocallSingletonComponent videocallSingletonComponent) {
        this.videocallSingletonComponent = videocallSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(videocallSingletonComponent.getThemedContext());
      }
    }
  }
}
