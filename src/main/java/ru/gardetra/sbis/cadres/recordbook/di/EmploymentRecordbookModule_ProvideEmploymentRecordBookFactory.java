/*
 * Supplies the record book DependencyProvider by calling provideEmploymentRecordBook on the module
 * instance it was created with, refusing a null result.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.record_book.generated.EmploymentRecordBook;

/**
 * Records the fragment scope; the component honours it by wrapping this factory in DoubleCheck, so
 * the module method runs once per component.
 */
@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory implements Factory<DependencyProvider<EmploymentRecordBook>> {
  private final EmploymentRecordbookModule module;

  public EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory(
      EmploymentRecordbookModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<EmploymentRecordBook> get() {
    // Unscoped by itself: each get calls the module method again.
    return provideEmploymentRecordBook(module);
  }

  public static EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory create(
      EmploymentRecordbookModule module) {
    return new EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory(module);
  }

  public static DependencyProvider<EmploymentRecordBook> provideEmploymentRecordBook(
      EmploymentRecordbookModule instance) {
    // A null from the module method raises NullPointerException here instead of surfacing later at
    // a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideEmploymentRecordBook());
  }
}
