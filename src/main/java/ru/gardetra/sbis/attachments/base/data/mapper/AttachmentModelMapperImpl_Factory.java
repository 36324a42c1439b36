package ru.gardetra.sbis.attachments.base.data.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

/**
 * Unscoped: get() always builds a new mapper and re-reads both providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentModelMapperImpl_Factory implements Factory<AttachmentModelMapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Set<AttachmentActionType>> allowedActionsProvider;

  public AttachmentModelMapperImpl_Factory(Provider<Context> contextProvider,
      Provider<Set<AttachmentActionType>> allowedActionsProvider) {
    this.contextProvider = contextProvider;
    this.allowedActionsProvider = allowedActionsProvider;
  }

  @Override
  public AttachmentModelMapperImpl get() {
    // The allowed-actions set comes from its own provider, so each mapper receives whatever set
    // that binding yields at call time.
    return newInstance(contextProvider.get(), allowedActionsProvider.get());
  }

  public static AttachmentModelMapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<Set<AttachmentActionType>> allowedActionsProvider) {
    return new AttachmentModelMapperImpl_Factory(contextProvider, allowedActionsProvider);
  }

  // Direct construction when the context and action set are already at hand.
  public static AttachmentModelMapperImpl newInstance(Context context,
      Set<AttachmentActionType> allowedActions) {
    return new AttachmentModelMapperImpl(context, allowedActions);
  }
}
