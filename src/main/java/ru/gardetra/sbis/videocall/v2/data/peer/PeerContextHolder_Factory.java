/*
 * Supplies PeerContextHolder objects for Dagger. Because the holder needs no dependencies, a
 * single shared factory serves all callers, and get makes a new holder on each call.
 */
package ru.gardetra.sbis.videocall.v2.data.peer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PeerContextHolder_Factory implements Factory<PeerContextHolder> {
  @Override
  public PeerContextHolder get() {
    return newInstance();
  }

  public static PeerContextHolder_Factory create() {
    // Always returns the one factory stored in InstanceHolder, never a fresh one.
    return InstanceHolder.getInstance();
  }

  public static PeerContextHolder newInstance() {
    return new PeerContextHolder();
  }

  public static final class InstanceHolder {
    private static final PeerContextHolder_Factory INSTANCE = new PeerContextHolder_Factory();

    private InstanceHolder() {}

    public static PeerContextHolder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
