/*
 * Dagger factory for SbisInfoController that has no injected dependencies: the caller supplies
 * both constructor arguments, the container and the View-to-SbisInfoView function, and get
 * forwards them to newInstance.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SbisInfoController_Factory {
  // Each call builds a new controller and caches nothing.
  public SbisInfoController get(SbisInfoContainer container,
      Function1<? super View, SbisInfoView> function) {
    return newInstance(container, function);
  }

  public static SbisInfoController_Factory create() {
    return new SbisInfoController_Factory();
  }

  public static SbisInfoController newInstance(SbisInfoContainer container,
      Function1<? super View, SbisInfoView> function) {
    return new SbisInfoController(container, function);
  }
}
