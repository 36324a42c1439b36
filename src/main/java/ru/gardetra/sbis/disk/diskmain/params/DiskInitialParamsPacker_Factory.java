/*
 * Builds a DiskInitialParamsPacker from a TabHistoryStore. It does this either through get(),
 * which asks the store provider each time, or through the static newInstance when the store is
 * already at hand. No object is kept between calls.
 */
package ru.gardetra.sbis.disk.diskmain.params;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.diskmain.ui.history.TabHistoryStore;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskInitialParamsPacker_Factory implements Factory<DiskInitialParamsPacker> {
  private final Provider<TabHistoryStore> tabHistoryStoreProvider;

  public DiskInitialParamsPacker_Factory(Provider<TabHistoryStore> tabHistoryStoreProvider) {
    this.tabHistoryStoreProvider = tabHistoryStoreProvider;
  }

  @Override
  public DiskInitialParamsPacker get() {
    return newInstance(tabHistoryStoreProvider.get());
  }

  public static DiskInitialParamsPacker_Factory create(
      Provider<TabHistoryStore> tabHistoryStoreProvider) {
    return new DiskInitialParamsPacker_Factory(tabHistoryStoreProvider);
  }

  public static DiskInitialParamsPacker newInstance(TabHistoryStore tabHistoryStore) {
    // Calls the constructor directly, so unlike the module-backed factories no null check is
    // needed on the result.
    return new DiskInitialParamsPacker(tabHistoryStore);
  }
}
