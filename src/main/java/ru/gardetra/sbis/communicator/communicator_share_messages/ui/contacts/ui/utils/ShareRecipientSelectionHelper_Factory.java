/*
 * Dagger factory for ShareRecipientSelectionHelper, which has no dependencies: get() and
 * newInstance() each build a new helper, while create() always hands out the same factory object.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareRecipientSelectionHelper_Factory implements Factory<ShareRecipientSelectionHelper> {
  @Override
  public ShareRecipientSelectionHelper get() {
    return newInstance();
  }

  public static ShareRecipientSelectionHelper_Factory create() {
    // The holder class is initialized on the first create() call, so the shared factory is built
    // lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ShareRecipientSelectionHelper newInstance() {
    return new ShareRecipientSelectionHelper();
  }

  public static final class InstanceHolder {
    private static final ShareRecipientSelectionHelper_Factory INSTANCE = new ShareRecipientSelectionHelper_Factory();

    private InstanceHolder() {
    }
  }
}
