/*
 * Supplies the PlainListVM for BadgesListEntity by calling the argument-free
 * BadgesListModule.providePlainListVM. The result is the last input of
 * BadgesListModule_ProvideListScreenVMImplFactory.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvidePlainListVMFactory implements Factory<PlainListVM<BadgesListEntity>> {
  private final BadgesListModule module;

  public BadgesListModule_ProvidePlainListVMFactory(BadgesListModule module) {
    this.module = module;
  }

  @Override
  public PlainListVM<BadgesListEntity> get() {
    // There are no providers to resolve, so every get() calls the module, and any sharing of one
    // PlainListVM comes from scoping outside this class.
    return providePlainListVM(module);
  }

  public static BadgesListModule_ProvidePlainListVMFactory create(BadgesListModule module) {
    return new BadgesListModule_ProvidePlainListVMFactory(module);
  }

  public static PlainListVM<BadgesListEntity> providePlainListVM(BadgesListModule instance) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlainListVM());
  }
}
