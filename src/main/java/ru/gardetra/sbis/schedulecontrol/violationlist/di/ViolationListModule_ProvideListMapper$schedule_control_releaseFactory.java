/*
 * Supplies the function that turns a ListResultOfViolationMapOfStringString into a PagedListResult
 * of UniversalBindingItem, built by ViolationListModule from the single-Violation item mapper. In
 * the component's chain it sits between the item mapper and the list command factory, and
 * DoubleCheck there keeps one list mapper per component.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString;
import ru.gardetra.sbis.schedule_control.generated.Violation;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationListModule_ProvideListMapper$schedule_control_releaseFactory implements Factory<Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>>> {
  private final ViolationListModule module;

  // The item mapper provider is read only in get(), so creating this factory builds nothing.
  private final Provider<Function<Violation, UniversalBindingItem>> itemMapperProvider;

  public ViolationListModule_ProvideListMapper$schedule_control_releaseFactory(
      ViolationListModule module,
      Provider<Function<Violation, UniversalBindingItem>> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>> get(
      ) {
    // In the component each call resolves the same cached item mapper, but this factory still
    // calls the module again on every get().
    return provideListMapper$schedule_control_release(module, itemMapperProvider.get());
  }

  public static ViolationListModule_ProvideListMapper$schedule_control_releaseFactory create(
      ViolationListModule module,
      Provider<Function<Violation, UniversalBindingItem>> itemMapperProvider) {
    return new ViolationListModule_ProvideListMapper$schedule_control_releaseFactory(module, itemMapperProvider);
  }

  // Static variant of get() for callers that already hold an item mapper. A null result from the
  // module throws a NullPointerException.
  public static Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>> provideListMapper$schedule_control_release(
      ViolationListModule instance,
      Function<Violation, UniversalBindingItem> itemMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$schedule_control_release(itemMapper));
  }
}
