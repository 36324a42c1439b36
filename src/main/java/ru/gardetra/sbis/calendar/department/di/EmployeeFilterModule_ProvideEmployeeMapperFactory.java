/*
 * Creates the EmployeeMapper through EmployeeFilterModule from an Android Context, a
 * BaseItemMapper and a start and end Date. get() reads all four providers on each call and passes
 * them, along with the module, to the static provideEmployeeMapper. That method returns the
 * module's mapper after checking that it is not null.
 */
package ru.gardetra.sbis.calendar.department.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.department.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeFilterModule_ProvideEmployeeMapperFactory implements Factory<EmployeeMapper> {
  private final EmployeeFilterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseItemMapper> baseItemMapperProvider;

  // fromDate and toDate share the type Date, so only their position tells them apart; passing them
  // to create() in the wrong order would silently swap the ends of the range given to the mapper.
  private final Provider<Date> fromDateProvider;

  private final Provider<Date> toDateProvider;

  public EmployeeFilterModule_ProvideEmployeeMapperFactory(EmployeeFilterModule module,
      Provider<Context> contextProvider, Provider<BaseItemMapper> baseItemMapperProvider,
      Provider<Date> fromDateProvider, Provider<Date> toDateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseItemMapperProvider = baseItemMapperProvider;
    this.fromDateProvider = fromDateProvider;
    this.toDateProvider = toDateProvider;
  }

  @Override
  public EmployeeMapper get() {
    // The dates are read on each call, so a Date provider that later returns a different value
    // gives later mappers a different range.
    return provideEmployeeMapper(module, contextProvider.get(), baseItemMapperProvider.get(), fromDateProvider.get(), toDateProvider.get());
  }

  public static EmployeeFilterModule_ProvideEmployeeMapperFactory create(
      EmployeeFilterModule module, Provider<Context> contextProvider,
      Provider<BaseItemMapper> baseItemMapperProvider, Provider<Date> fromDateProvider,
      Provider<Date> toDateProvider) {
    return new EmployeeFilterModule_ProvideEmployeeMapperFactory(module, contextProvider, baseItemMapperProvider, fromDateProvider, toDateProvider);
  }

  public static EmployeeMapper provideEmployeeMapper(EmployeeFilterModule instance,
      Context context, BaseItemMapper baseItemMapper, Date fromDate, Date toDate) {
    // A null mapper from the module causes a NullPointerException here rather than being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeMapper(context, baseItemMapper, fromDate, toDate));
  }
}
