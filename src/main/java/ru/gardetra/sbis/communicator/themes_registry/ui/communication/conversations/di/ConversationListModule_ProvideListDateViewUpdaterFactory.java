/*
 * Supplies a ListDateViewUpdater that the module builds from an Android Context, which is taken
 * from its Provider only when get runs.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;

/**
 * Scope is metadata only; each get call asks the module for a new updater.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class ConversationListModule_ProvideListDateViewUpdaterFactory implements Factory<ListDateViewUpdater> {
  private final ConversationListModule module;

  private final Provider<Context> contextProvider;

  public ConversationListModule_ProvideListDateViewUpdaterFactory(ConversationListModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ListDateViewUpdater get() {
    // The Context is read here rather than in the constructor, so creating the factory does not
    // depend on a Context being available yet.
    return provideListDateViewUpdater(module, contextProvider.get());
  }

  public static ConversationListModule_ProvideListDateViewUpdaterFactory create(
      ConversationListModule module, Provider<Context> contextProvider) {
    return new ConversationListModule_ProvideListDateViewUpdaterFactory(module, contextProvider);
  }

  public static ListDateViewUpdater provideListDateViewUpdater(ConversationListModule module,
      Context context) {
    // The null check turns a null updater from the module into a NullPointerException at the point
    // of provision.
    return Preconditions.checkNotNullFromProvides(module.provideListDateViewUpdater(context));
  }
}
