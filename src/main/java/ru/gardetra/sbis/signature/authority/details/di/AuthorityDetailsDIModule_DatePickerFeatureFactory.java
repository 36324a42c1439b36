/*
 * Supplies the date picker feature from the authority screen's module. create only wraps a module
 * instance; get and the static datePickerFeature both call the module's datePickerFeature and
 * reject a null result, so consumers of this factory never receive null.
 */
package ru.gardetra.sbis.signature.authority.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;

@ScopeMetadata("ru.gardetra.sbis.signature.authority.details.di.AuthorityDetailsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorityDetailsDIModule_DatePickerFeatureFactory implements Factory<DatePickerFeature> {
  // Fixed at construction and read by every get call.
  private final AuthorityDetailsDIModule module;

  public AuthorityDetailsDIModule_DatePickerFeatureFactory(AuthorityDetailsDIModule module) {
    this.module = module;
  }

  @Override
  public DatePickerFeature get() {
    // No caching here: each call asks the module again.
    return datePickerFeature(module);
  }

  public static AuthorityDetailsDIModule_DatePickerFeatureFactory create(AuthorityDetailsDIModule module) {
    return new AuthorityDetailsDIModule_DatePickerFeatureFactory(module);
  }

  // Throws NullPointerException when the module returns null instead of passing null on.
  public static DatePickerFeature datePickerFeature(AuthorityDetailsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.datePickerFeature());
  }
}
