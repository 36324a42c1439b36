/*
 * Builds the object graph for the PIV type selector screen from an outer achievements component
 * and a host fragment, and hands out the list view model that sits on top of it. The fragment and
 * a context read from the outer component feed a resource provider, a click handler, an item
 * mapper and finally the view model. Each step's provider is passed into the next one's factory.
 * Callers get a Factory from factory(), then call create once per screen instance.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.UUID;

import kotlin.Lazy;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.achievements.di.AchievementsComponent;
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler;
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.mapper.PivTypeItemMapper;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.piv_card.generated.TypeFilter;
import ru.gardetra.sbis.piv_card.generated.TypeViewItem;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPivTypeSelectorComponent {
  private DaggerPivTypeSelectorComponent() {
  }

  // Each call returns a new Factory, which holds no state, so all components built from it are
  // independent.
  public static PivTypeSelectorComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PivTypeSelectorComponent.Factory {
    private Factory() {
    }

    @Override
    public PivTypeSelectorComponent create(
        AchievementsComponent achievementsComponent, Fragment fragment) {
      // Null arguments fail here with a NullPointerException, before any provider is wired, rather
      // than later when a binding is first resolved.
      Preconditions.checkNotNull(achievementsComponent);
      Preconditions.checkNotNull(fragment);
      // A fresh module is created for each component, so the cached click handler, mapper and view
      // model belong to this one component and are not shared between screens.
      return new PivTypeSelectorComponentImpl(new PivTypeSelectorModule(), achievementsComponent, fragment);
    }
  }

  public static final class PivTypeSelectorComponentImpl implements PivTypeSelectorComponent {
    private final PivTypeSelectorComponentImpl pivTypeSelectorComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<Lazy<PivSelectorItemClickHandler>> provideClickHandlerProvider;

    private Provider<PivTypeItemMapper> provideItemMapperProvider;

    /**
     * Memoized provider of the list view model. getViewModel reads it, and it is the end of the
     * chain built in initialize.
     */
    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TypeFilter, TypeViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> provideListComponentViewModelProvider;

    private PivTypeSelectorComponentImpl(PivTypeSelectorModule pivTypeSelectorModuleParam,
        AchievementsComponent achievementsComponentParam, Fragment fragmentParam) {

      initialize(pivTypeSelectorModuleParam, achievementsComponentParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PivTypeSelectorModule pivTypeSelectorModuleParam,
        final AchievementsComponent achievementsComponentParam, final Fragment fragmentParam) {
      // Assignment order matters: each provider must be set before it is handed to a dependent
      // factory, otherwise that factory would capture null and fail on its first get().
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getContextProvider = new GetContextProvider(achievementsComponentParam);
      // Not wrapped in DoubleCheck, so this component does not cache the resource provider. In
      // practice it is resolved only when the cached mapper is first built.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      // DoubleCheck runs the wrapped factory once, caches the result with thread-safe locking, and
      // returns that same object for the rest of this component's life.
      this.provideClickHandlerProvider = DoubleCheck.provider(PivTypeSelectorModule_ProvideClickHandlerFactory.create(pivTypeSelectorModuleParam, fragmentProvider));
      this.provideItemMapperProvider = DoubleCheck.provider(PivTypeSelectorModule_ProvideItemMapperFactory.create(pivTypeSelectorModuleParam, resourceProvider, provideClickHandlerProvider));
      this.provideListComponentViewModelProvider = DoubleCheck.provider(PivTypeSelectorModule_ProvideListComponentViewModelFactory.create(pivTypeSelectorModuleParam, fragmentProvider, provideItemMapperProvider));
    }

    @Override
    public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TypeFilter, TypeViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> getViewModel(
        ) {
      // Returns the same view model on every call for this component. The whole chain of click
      // handler and mapper is built lazily on the first call.
      return provideListComponentViewModelProvider.get();
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final AchievementsComponent achievementsComponent;

      public GetContextProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public Context get() {
        // Asks the outer component again on every resolution, and throws NullPointerException if
        // it returns null.
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getContext());
      }
    }
  }
}
