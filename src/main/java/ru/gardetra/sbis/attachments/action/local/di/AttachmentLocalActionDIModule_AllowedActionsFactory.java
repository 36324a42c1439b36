/*
 * Dagger factory for the set of action types allowed in the local action dialog. get() calls the
 * module's allowedActions() and checks that the result is not null. The scope metadata names the
 * local action scope, so the component can keep one set per component instance.
 */
package ru.gardetra.sbis.attachments.action.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.action.local.di.AttachmentLocalActionDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLocalActionDIModule_AllowedActionsFactory implements Factory<Set<AttachmentActionType>> {
  private final AttachmentLocalActionDIModule module;

  public AttachmentLocalActionDIModule_AllowedActionsFactory(AttachmentLocalActionDIModule module) {
    this.module = module;
  }

  @Override
  public Set<AttachmentActionType> get() {
    return allowedActions(module);
  }

  public static AttachmentLocalActionDIModule_AllowedActionsFactory create(AttachmentLocalActionDIModule module) {
    return new AttachmentLocalActionDIModule_AllowedActionsFactory(module);
  }

  public static Set<AttachmentActionType> allowedActions(AttachmentLocalActionDIModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // set therefore fails here, not later in the resolver that is built from it.
    return Preconditions.checkNotNullFromProvides(instance.allowedActions());
  }
}
