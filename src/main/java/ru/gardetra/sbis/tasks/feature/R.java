package ru.gardetra.sbis.tasks.feature;

public final class R {
  private R() {}
}
