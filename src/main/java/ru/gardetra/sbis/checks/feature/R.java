package ru.gardetra.sbis.checks.feature;

public final class R {
  private R() {
  }


}
