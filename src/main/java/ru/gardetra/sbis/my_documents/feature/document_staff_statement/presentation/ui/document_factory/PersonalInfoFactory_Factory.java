/*
 * Builds PersonalInfoFactory objects from a PersonalInfoHolder and an ApplyButtonControllerImpl,
 * both taken from providers fixed at construction. get asks the holder provider first and the
 * controller provider second, then passes both to newInstance, which calls the constructor.
 * Nothing is cached here, so every get call returns a new PersonalInfoFactory; FragmentScope is
 * only recorded in metadata.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.PersonalInfoHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalInfoFactory_Factory implements Factory<PersonalInfoFactory> {
  private final Provider<PersonalInfoHolder> holderProvider;

  // Queried on every get call; whether it hands back a shared controller depends on how the
  // provider is bound.
  private final Provider<ApplyButtonControllerImpl> applyButtonControllerProvider;

  public PersonalInfoFactory_Factory(Provider<PersonalInfoHolder> holderProvider,
      Provider<ApplyButtonControllerImpl> applyButtonControllerProvider) {
    this.holderProvider = holderProvider;
    this.applyButtonControllerProvider = applyButtonControllerProvider;
  }

  @Override
  public PersonalInfoFactory get() {
    return newInstance(holderProvider.get(), applyButtonControllerProvider.get());
  }

  public static PersonalInfoFactory_Factory create(Provider<PersonalInfoHolder> holderProvider,
      Provider<ApplyButtonControllerImpl> applyButtonControllerProvider) {
    return new PersonalInfoFactory_Factory(holderProvider, applyButtonControllerProvider);
  }

  // Parameter order mirrors the constructor, holder before controller.
  public static PersonalInfoFactory newInstance(PersonalInfoHolder holder,
      ApplyButtonControllerImpl applyButtonController) {
    return new PersonalInfoFactory(holder, applyButtonController);
  }
}
