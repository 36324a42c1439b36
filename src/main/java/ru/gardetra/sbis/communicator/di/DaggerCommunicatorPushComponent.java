/*
 * Implements CommunicatorPushComponent without modules. The factory checks the passed
 * CommunicatorPushDependency and wraps it, and getDependency returns that same instance on every
 * call. Outside code can reach it only through factory(), since every constructor here is private.
 */
package ru.gardetra.sbis.communicator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.communicator.contract.CommunicatorPushDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommunicatorPushComponent {
  private DaggerCommunicatorPushComponent() {
  }

  public static CommunicatorPushComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CommunicatorPushComponent.Factory {
    @Override
    public CommunicatorPushComponent create(CommunicatorPushDependency dependency) {
      // A null dependency fails here with a NullPointerException instead of surfacing later from
      // getDependency.
      Preconditions.checkNotNull(dependency);
      return new CommunicatorPushComponentImpl(dependency);
    }
  }

  private static final class CommunicatorPushComponentImpl implements CommunicatorPushComponent {
    private final CommunicatorPushDependency dependency;

    private final CommunicatorPushComponentImpl communicatorPushComponentImpl = this;

    private CommunicatorPushComponentImpl(CommunicatorPushDependency dependencyParam) {
      this.dependency = dependencyParam;
    }

    @Override
    public CommunicatorPushDependency getDependency() {
      return dependency;
    }
  }
}
