/*
 * Dagger factory that supplies the BusinessCardListFilter for the list screen's view scope. Each
 * get() pulls a person UUID from its provider and passes it, with the held module, to the static
 * helper. The helper then calls the module's provideBusinessCardListFilter. The factory caches
 * nothing, so every get() asks the module again. create and the public constructor build the same
 * object.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.util.UUID;

import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListFilter;

@ScopeMetadata("ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardListViewModule_ProvideBusinessCardListFilterFactory implements Factory<BusinessCardListFilter> {
  private final BusinessCardListViewModule module;

  private final Provider<UUID> personUUIDProvider;

  public BusinessCardListViewModule_ProvideBusinessCardListFilterFactory(BusinessCardListViewModule module, Provider<UUID> personUUIDProvider) {
    this.module = module;
    this.personUUIDProvider = personUUIDProvider;
  }

  @Override
  public BusinessCardListFilter get() {
    return provideBusinessCardListFilter(module, personUUIDProvider.get());
  }

  public static BusinessCardListViewModule_ProvideBusinessCardListFilterFactory create(BusinessCardListViewModule module, Provider<UUID> personUUIDProvider) {
    return new BusinessCardListViewModule_ProvideBusinessCardListFilterFactory(module, personUUIDProvider);
  }

  // Throws NullPointerException if the module method returns null, so a provided filter is never
  // null.
  public static BusinessCardListFilter provideBusinessCardListFilter(BusinessCardListViewModule instance, UUID personUUID) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCardListFilter(personUUID));
  }
}
