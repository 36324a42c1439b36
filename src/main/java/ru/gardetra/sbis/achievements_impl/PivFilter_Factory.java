/*
 * Builds PivFilter objects for Dagger: the factory keeps the four providers it is given and, on
 * each get() call, calls every provider once, left to right (document UUID, anchor, hasMore,
 * pageSize), then passes the results to the PivFilter constructor through newInstance.
 */
package ru.gardetra.sbis.achievements_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.piv_document.generated.DocumentEmployeeAnchor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PivFilter_Factory implements Factory<PivFilter> {
  private final Provider<UUID> documentUUIDProvider;

  private final Provider<DocumentEmployeeAnchor> anchorProvider;

  private final Provider<Boolean> hasMoreProvider;

  private final Provider<Integer> pageSizeProvider;

  public PivFilter_Factory(Provider<UUID> documentUUIDProvider,
      Provider<DocumentEmployeeAnchor> anchorProvider, Provider<Boolean> hasMoreProvider,
      Provider<Integer> pageSizeProvider) {
    this.documentUUIDProvider = documentUUIDProvider;
    this.anchorProvider = anchorProvider;
    this.hasMoreProvider = hasMoreProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public PivFilter get() {
    // The Boolean and Integer results are unboxed to boolean and int for newInstance, so a null
    // from hasMoreProvider or pageSizeProvider throws NullPointerException here.
    return newInstance(documentUUIDProvider.get(), anchorProvider.get(), hasMoreProvider.get(), pageSizeProvider.get());
  }

  // No provider is called here; values are read only when get() runs.
  public static PivFilter_Factory create(Provider<UUID> documentUUIDProvider,
      Provider<DocumentEmployeeAnchor> anchorProvider, Provider<Boolean> hasMoreProvider,
      Provider<Integer> pageSizeProvider) {
    return new PivFilter_Factory(documentUUIDProvider, anchorProvider, hasMoreProvider, pageSizeProvider);
  }

  // Takes the four values directly, without going through any provider.
  public static PivFilter newInstance(UUID documentUUID, DocumentEmployeeAnchor anchor,
      boolean hasMore, int pageSize) {
    return new PivFilter(documentUUID, anchor, hasMore, pageSize);
  }
}
