/*
 * Supplies NetworkUtils for Dagger from SelectionDiModule.provideNetworkUtils, which takes no
 * arguments, so the factory holds only the module.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.NetworkUtils;

/**
 * The scope name is recorded as metadata only; this class stores nothing, and get() calls the
 * module every time it runs.
 */
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDiModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final SelectionDiModule module;

  public SelectionDiModule_ProvideNetworkUtilsFactory(SelectionDiModule module) {
    this.module = module;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module);
  }

  public static SelectionDiModule_ProvideNetworkUtilsFactory create(SelectionDiModule module) {
    return new SelectionDiModule_ProvideNetworkUtilsFactory(module);
  }

  // Throws NullPointerException when the module returns null rather than injecting null.
  public static NetworkUtils provideNetworkUtils(SelectionDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkUtils());
  }
}
