package ru.gardetra.sbis.notification_api;

public final class R {
  private R() {
  }
}
