package ru.gardetra.sbis.notification_counter;

public final class R {
  private R() {
  }
}
