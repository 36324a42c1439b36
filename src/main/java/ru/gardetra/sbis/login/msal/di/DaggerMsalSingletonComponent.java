/*
 * Assembles the MSAL singleton component from an Android context, an MSAL application holder and
 * an events tracker. Factory.create checks its inputs and hands them to
 * MsalSingletonComponentImpl. That class's constructor calls initialize once, which chains
 * providers: holder and tracker feed the error handler, the error handler and holder feed
 * MsalFeatureImpl, and that feed is wrapped in DoubleCheck. getFeature and getMsalFeature
 * therefore share one cached feature per component, while getErrorHandler builds a new handler
 * each time.
 */
package ru.gardetra.sbis.login.msal.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.events_tracker.EventsTracker;
import ru.gardetra.sbis.login.msal.MsalApplicationHolder;
import ru.gardetra.sbis.login.msal.callbacks.MsalErrorsHandler;
import ru.gardetra.sbis.login.msal.callbacks.MsalErrorsHandler_Factory;
import ru.gardetra.sbis.login.msal.contract.MsalFeatureImpl;
import ru.gardetra.sbis.login.msal.contract.MsalFeatureImpl_Factory;
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMsalSingletonComponent {
  // Private so the component can only be reached through factory().
  private DaggerMsalSingletonComponent() {
  }

  public static MsalSingletonComponent.Factory factory() {
    // Factory holds no state, so a new one per call is harmless.
    return new Factory();
  }

  public static final class Factory implements MsalSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public MsalSingletonComponent create(Context context, MsalApplicationHolder msalAppHolder,
        EventsTracker eventsTracker) {
      // Only context and holder are checked; eventsTracker may be null, which is why initialize
      // wraps it with createNullable.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(msalAppHolder);
      return new MsalSingletonComponentImpl(context, msalAppHolder, eventsTracker);
    }
  }

  public static final class MsalSingletonComponentImpl implements MsalSingletonComponent {
    private final Context appContext;

    private final EventsTracker eventsTracker;

    private final MsalSingletonComponentImpl msalSingletonComponentImpl = this;

    private Provider<MsalApplicationHolder> msalAppHolderProvider;

    private Provider<EventsTracker> eventsTrackerProvider;

    private Provider<MsalErrorsHandler> msalErrorsHandlerProvider;

    private Provider<MsalFeatureImpl> msalFeatureImplProvider;

    private Provider<MsalFeature> bindFeatureProvider;

    private MsalSingletonComponentImpl(Context context, MsalApplicationHolder msalAppHolder,
        EventsTracker eventsTracker) {
      this.appContext = context;
      this.eventsTracker = eventsTracker;
      // Must run in the constructor so every provider field is set before any getter can be
      // called.
      initialize(context, msalAppHolder, eventsTracker);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context context, final MsalApplicationHolder msalAppHolder,
        final EventsTracker eventsTracker) {
      // InstanceFactory.create rejects null, which the check in Factory.create has already ruled
      // out for the holder.
      this.msalAppHolderProvider = InstanceFactory.create(msalAppHolder);
      this.eventsTrackerProvider = InstanceFactory.createNullable(eventsTracker);
      this.msalErrorsHandlerProvider = MsalErrorsHandler_Factory.create(eventsTrackerProvider);
      this.msalFeatureImplProvider = MsalFeatureImpl_Factory.create(msalAppHolderProvider, msalErrorsHandlerProvider);
      // DoubleCheck memoizes the first MsalFeatureImpl, so every later get returns that same
      // object; the raw cast lets the MsalFeatureImpl provider serve as a Provider<MsalFeature>.
      this.bindFeatureProvider = DoubleCheck.provider((Provider) msalFeatureImplProvider);
    }

    @Override
    public Context getContext() {
      return appContext;
    }

    @Override
    public MsalErrorsHandler getErrorHandler() {
      // Bypasses msalErrorsHandlerProvider and builds a new handler on each call, so two calls
      // give two distinct handlers sharing the same tracker, possibly null.
      return new MsalErrorsHandler(eventsTracker);
    }

    @Override
    public MsalFeature getFeature() {
      return bindFeatureProvider.get();
    }

    @Override
    public MsalFeature getMsalFeature() {
      // Returns the same cached instance as getFeature.
      return bindFeatureProvider.get();
    }
  }
}
