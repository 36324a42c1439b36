/*
 * Adapts a Kotlin no-argument function to a Listener: invoke forwards the source id fixed at
 * construction and returns the Listener's Unit, so one Listener can tell callbacks apart by id.
 */
package ru.gardetra.sbis.contractors_card.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0 {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return mListener._internalCallbackInvoke(mSourceId);
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
