/*
 * Dagger component for the fund selector. Its Factory checks the inputs and builds
 * FundSelectorComponentImpl, whose constructor wires a chain of providers once. The fragment feeds
 * the click handler, the click handler feeds the item mapper, and the fragment together with the
 * mapper provider feeds the list view model that getViewModel returns. Every provider except the
 * fragment one is wrapped in DoubleCheck, so within one component instance each of those objects
 * is built at most once and then shared.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.di;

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
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.mapper.FundItemMapper;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.piv_card.generated.FundFilter;
import ru.gardetra.sbis.piv_card.generated.FundViewItem;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
public final class DaggerFundSelectorComponent {
  private DaggerFundSelectorComponent() {
  }

  public static FundSelectorComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FundSelectorComponent.Factory {
    @Override
    public FundSelectorComponent create(AchievementsComponent achievementsComponent,
        Fragment fragment) {
      // Both arguments must be non-null, and checkNotNull throws NullPointerException here, before
      // any provider is wired.
      Preconditions.checkNotNull(achievementsComponent);
      Preconditions.checkNotNull(fragment);
      // Each component gets a new FundSelectorModule, so module state is never shared between two
      // components.
      return new FundSelectorComponentImpl(new FundSelectorModule(), achievementsComponent, fragment);
    }
  }

  public static final class FundSelectorComponentImpl implements FundSelectorComponent {
    private final FundSelectorComponentImpl fundSelectorComponentImpl = this;

    /**
     * Wraps the fragment passed to create, and every get returns that same fragment object.
     */
    private Provider<Fragment> fragmentProvider;

    private Provider<Lazy<PivSelectorItemClickHandler>> provideClickHandlerProvider;

    private Provider<FundItemMapper> provideItemMapperProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, FundFilter, FundViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> provideListComponentViewModelProvider;

    private FundSelectorComponentImpl(FundSelectorModule fundSelectorModuleParam,
        AchievementsComponent achievementsComponentParam, Fragment fragmentParam) {

      initialize(fundSelectorModuleParam, achievementsComponentParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FundSelectorModule fundSelectorModuleParam,
        final AchievementsComponent achievementsComponentParam, final Fragment fragmentParam) {
      // The order of these assignments matters: each line reads a field set by the lines above it.
      // Moving a line up would pass a null provider into a factory.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideClickHandlerProvider = DoubleCheck.provider(FundSelectorModule_ProvideClickHandlerFactory.create(fundSelectorModuleParam, fragmentProvider));
      this.provideItemMapperProvider = DoubleCheck.provider(FundSelectorModule_ProvideItemMapperFactory.create(fundSelectorModuleParam, provideClickHandlerProvider));
      this.provideListComponentViewModelProvider = DoubleCheck.provider(FundSelectorModule_ProvideListComponentViewModelFactory.create(fundSelectorModuleParam, fragmentProvider, provideItemMapperProvider));
    }

    @Override
    public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, FundFilter, FundViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> getViewModel(
        ) {
      // The first call builds the view model through the module, and later calls on this component
      // return that same object.
      return provideListComponentViewModelProvider.get();
    }
  }
}
