/*
 * Supplies the BlockedDataMode for the blocked screen by asking BlockedModule to derive it from
 * the current BlockedFragment. The scope metadata names FragmentScope, but the factory itself
 * keeps no cached value and calls provideArgs on every get.
 */
package ru.gardetra.sbis.login.screens.blocked.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedModule_ProvideArgsFactory implements Factory<BlockedDataMode> {
  private final BlockedModule module;

  private final Provider<BlockedFragment> fragmentProvider;

  public BlockedModule_ProvideArgsFactory(BlockedModule module,
      Provider<BlockedFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BlockedDataMode get() {
    return provideArgs(module, fragmentProvider.get());
  }

  public static BlockedModule_ProvideArgsFactory create(BlockedModule module,
      Provider<BlockedFragment> fragmentProvider) {
    return new BlockedModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static BlockedDataMode provideArgs(BlockedModule instance, BlockedFragment fragment) {
    // If the module method returns null, this call throws at once, so a consumer never receives a
    // null mode.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
