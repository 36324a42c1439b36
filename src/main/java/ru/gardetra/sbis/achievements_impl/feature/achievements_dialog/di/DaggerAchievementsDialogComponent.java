/*
 * Creates the achievements dialog component from the parent achievements component, the dialog
 * fragment and the open-dialog event, and uses it to inject the fragment's view model. initialize
 * turns the fragment and the event into constant providers, then chains caching providers: the
 * entity from the fragment, the view-model factory from the event and the entity, and the view
 * model from the fragment and the factory. inject runs that chain once per component and writes
 * the result into the fragment.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent;
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogFragment;
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogFragment_MembersInjector;
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogViewModel;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenRewardDialogEvent;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAchievementsDialogComponent {
  private DaggerAchievementsDialogComponent() {
  }

  public static AchievementsDialogComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AchievementsDialogComponent.Factory {
    @Override
    public AchievementsDialogComponent create(AchievementsComponent achievementsComponent,
        AchievementsDialogFragment fragment, OpenRewardDialogEvent openArgs) {
      // All three inputs are checked for null before construction, so the constant providers set
      // up in initialize never hold null.
      Preconditions.checkNotNull(achievementsComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openArgs);
      // A new module per create call means each dialog component has its own cached entity,
      // view-model factory and view model.
      return new AchievementsDialogComponentImpl(new AchievementsDialogModule(), achievementsComponent, fragment, openArgs);
    }

    private Factory() {
    }
  }

  public static final class AchievementsDialogComponentImpl implements AchievementsDialogComponent {
    private final AchievementsDialogComponentImpl achievementsDialogComponentImpl = this;

    private Provider<AchievementsDialogFragment> fragmentProvider;

    private Provider<OpenRewardDialogEvent> openArgsProvider;

    private Provider<AchievementsSectionEntity> provideEntityProvider;

    private Provider<AchievementsDialogViewModelFactory> achievementsDialogViewModelFactoryProvider;

    private Provider<AchievementsDialogViewModel> provideViewModelProvider;

    private AchievementsDialogComponentImpl(AchievementsDialogModule achievementsDialogModuleParam,
        AchievementsComponent achievementsComponentParam,
        AchievementsDialogFragment fragmentParam, OpenRewardDialogEvent openArgsParam) {

      initialize(achievementsDialogModuleParam, achievementsComponentParam, fragmentParam, openArgsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AchievementsDialogModule achievementsDialogModuleParam,
        final AchievementsComponent achievementsComponentParam,
        final AchievementsDialogFragment fragmentParam, final OpenRewardDialogEvent openArgsParam) {
      // InstanceFactory returns the same object on every get(), which ties the entity and the view
      // model to the fragment passed to create.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      // These three lines follow the dependency order: each create call captures the provider
      // fields assigned above it, so moving one line earlier would capture null.
      this.provideEntityProvider = DoubleCheck.provider(AchievementsDialogModule_ProvideEntityFactory.create(achievementsDialogModuleParam, fragmentProvider));
      this.achievementsDialogViewModelFactoryProvider = DoubleCheck.provider(AchievementsDialogViewModelFactory_Factory.create(openArgsProvider, provideEntityProvider));
      this.provideViewModelProvider = DoubleCheck.provider(AchievementsDialogModule_ProvideViewModelFactory.create(achievementsDialogModuleParam, fragmentProvider, achievementsDialogViewModelFactoryProvider));

    }

    @Override
    public void inject(AchievementsDialogFragment fragment) {
      injectAchievementsDialogFragment(fragment);
    }

    private AchievementsDialogFragment injectAchievementsDialogFragment(
        AchievementsDialogFragment instance) {
      // The view model is built from the fragment passed to create, not from the instance given
      // here. Calling inject again on the same component assigns the same cached view model.
      AchievementsDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }
}
