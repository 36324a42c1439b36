/*
 * Supplies the initial DocumentLoadData for the DayEventScope graph by reading it from the
 * screen's arguments Bundle. Each get() call pulls a Bundle from argumentsProvider at that moment
 * and passes it, with the module, to the static provideInitialDocumentLoadData, which delegates to
 * DayEventModule. Unlike the non-null providers in this package, no Preconditions check wraps the
 * call, so a null result reaches the caller as null.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
public final class DayEventModule_ProvideInitialDocumentLoadDataFactory implements Factory<DocumentLoadData> {
  /**
   * Module whose provideInitialDocumentLoadData does the actual Bundle parsing; this factory adds
   * no logic of its own.
   */
  private final DayEventModule module;

  private final Provider<Bundle> argumentsProvider;

  public DayEventModule_ProvideInitialDocumentLoadDataFactory(DayEventModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  @Nullable
  public DocumentLoadData get() {
    return provideInitialDocumentLoadData(module, argumentsProvider.get());
  }

  public static DayEventModule_ProvideInitialDocumentLoadDataFactory create(DayEventModule module,
      Provider<Bundle> argumentsProvider) {
    return new DayEventModule_ProvideInitialDocumentLoadDataFactory(module, argumentsProvider);
  }

  /**
   * Static entry point that takes an already resolved Bundle, so it can be called without any
   * Provider, for example directly with a test Bundle.
   */
  @Nullable
  public static DocumentLoadData provideInitialDocumentLoadData(DayEventModule instance,
      Bundle arguments) {
    return instance.provideInitialDocumentLoadData(arguments);
  }
}
