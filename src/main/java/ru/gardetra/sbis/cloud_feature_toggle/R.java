package ru.gardetra.sbis.cloud_feature_toggle;

public final class R {
  private R() { }
}
