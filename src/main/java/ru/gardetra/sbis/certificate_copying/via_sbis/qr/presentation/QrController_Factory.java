/*
 * Builds QrController instances from a QrContainer and a function that turns a View into a QrView.
 * The factory keeps no state; get and the static newInstance both reach the same constructor, with
 * both arguments supplied by the caller on every call.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QrController_Factory {
  public QrController_Factory() {
  }

  public QrController get(QrContainer fragment, Function1<? super View, QrView> viewFactory) {
    return newInstance(fragment, viewFactory);
  }

  public static QrController_Factory create() {
    return new QrController_Factory();
  }

  public static QrController newInstance(QrContainer fragment,
      Function1<? super View, QrView> viewFactory) {
    return new QrController(fragment, viewFactory);
  }
}
