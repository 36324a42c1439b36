/*
 * Supplies FilterMapper objects for Dagger from five providers: an RxBus, a BadgesUIFilterHelper,
 * a ResourceProvider and two Boolean flags. The constructor and create only store the providers,
 * so nothing is resolved until get() runs. get() reads every provider once, in constructor order,
 * and passes the values to newInstance, which calls the FilterMapper constructor directly, so each
 * call builds a fresh mapper.
 */
package ru.gardetra.sbis.motivation.badges.filter.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterMapper_Factory implements Factory<FilterMapper> {
  private final Provider<RxBus> rxBuxProvider;

  private final Provider<BadgesUIFilterHelper> filterHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Boxed Boolean provider whose value is unboxed for the boolean parameter of newInstance, so a
  // null from it throws NullPointerException inside get().
  private final Provider<Boolean> incentiveIsExpandedProvider;

  private final Provider<Boolean> penaltyIsExpandedProvider;

  public FilterMapper_Factory(Provider<RxBus> rxBuxProvider,
      Provider<BadgesUIFilterHelper> filterHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> incentiveIsExpandedProvider,
      Provider<Boolean> penaltyIsExpandedProvider) {
    this.rxBuxProvider = rxBuxProvider;
    this.filterHelperProvider = filterHelperProvider;
    this.resourceProvider = resourceProvider;
    this.incentiveIsExpandedProvider = incentiveIsExpandedProvider;
    this.penaltyIsExpandedProvider = penaltyIsExpandedProvider;
  }

  @Override
  public FilterMapper get() {
    // Argument order must match newInstance; the two flags share a type, so swapping them would
    // still compile but would give the incentive value to the penalty parameter and the reverse.
    return newInstance(rxBuxProvider.get(), filterHelperProvider.get(), resourceProvider.get(), incentiveIsExpandedProvider.get(), penaltyIsExpandedProvider.get());
  }

  public static FilterMapper_Factory create(Provider<RxBus> rxBuxProvider,
      Provider<BadgesUIFilterHelper> filterHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> incentiveIsExpandedProvider,
      Provider<Boolean> penaltyIsExpandedProvider) {
    return new FilterMapper_Factory(rxBuxProvider, filterHelperProvider, resourceProvider, incentiveIsExpandedProvider, penaltyIsExpandedProvider);
  }

  // Takes primitive booleans, which is why get() unboxes the Boolean providers' values.
  public static FilterMapper newInstance(RxBus rxBux, BadgesUIFilterHelper filterHelper,
      ResourceProvider resourceProvider, boolean incentiveIsExpanded,
      boolean penaltyIsExpanded) {
    return new FilterMapper(rxBux, filterHelper, resourceProvider, incentiveIsExpanded, penaltyIsExpanded);
  }
}
