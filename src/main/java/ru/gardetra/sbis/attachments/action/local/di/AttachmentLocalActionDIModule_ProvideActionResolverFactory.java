/*
 * Dagger factory for the resolver of allowed actions. get() takes the set of action types bound in
 * this scope, which comes from the module's allowedActions(), and passes it to the module's
 * provideActionResolver(). The resolver is therefore built from the module's own list of permitted
 * types, and the returned object is null-checked.
 */
package ru.gardetra.sbis.attachments.action.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.action.local.di.AttachmentLocalActionDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLocalActionDIModule_ProvideActionResolverFactory implements Factory<AllowedActionResolver> {
  private final AttachmentLocalActionDIModule module;

  // A Provider rather than a plain set, so the set is fetched only when a resolver is actually
  // requested.
  private final Provider<Set<AttachmentActionType>> allowedActionsProvider;

  public AttachmentLocalActionDIModule_ProvideActionResolverFactory(AttachmentLocalActionDIModule module, Provider<Set<AttachmentActionType>> allowedActionsProvider) {
    this.module = module;
    this.allowedActionsProvider = allowedActionsProvider;
  }

  @Override
  public AllowedActionResolver get() {
    return provideActionResolver(module, allowedActionsProvider.get());
  }

  public static AttachmentLocalActionDIModule_ProvideActionResolverFactory create(AttachmentLocalActionDIModule module, Provider<Set<AttachmentActionType>> allowedActionsProvider) {
    return new AttachmentLocalActionDIModule_ProvideActionResolverFactory(module, allowedActionsProvider);
  }

  public static AllowedActionResolver provideActionResolver(AttachmentLocalActionDIModule instance, Set<AttachmentActionType> allowedActions) {
    // This throws if the module returns null; the set argument itself is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideActionResolver(allowedActions));
  }
}
