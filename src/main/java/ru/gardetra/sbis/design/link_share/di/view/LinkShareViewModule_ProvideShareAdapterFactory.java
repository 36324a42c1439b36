/*
 * Supplies LinkShareAdapter from LinkShareViewModule.provideShareAdapter, with metadata naming
 * LinkShareViewScope. get and the static provideShareAdapter both call the module.
 * checkNotNullFromProvides throws if the module returns null, so the failure appears here rather
 * than later at use.
 */
package ru.gardetra.sbis.design.link_share.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter;

@ScopeMetadata("ru.gardetra.sbis.design.link_share.di.view.LinkShareViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkShareViewModule_ProvideShareAdapterFactory implements Factory<LinkShareAdapter> {
  private final LinkShareViewModule module;

  public LinkShareViewModule_ProvideShareAdapterFactory(LinkShareViewModule module) {
    this.module = module;
  }

  @Override
  public LinkShareAdapter get() {
    return provideShareAdapter(module);
  }

  // Holds the module and calls it on each get.
  public static LinkShareViewModule_ProvideShareAdapterFactory create(LinkShareViewModule module) {
    return new LinkShareViewModule_ProvideShareAdapterFactory(module);
  }

  public static LinkShareAdapter provideShareAdapter(LinkShareViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareAdapter());
  }
}
