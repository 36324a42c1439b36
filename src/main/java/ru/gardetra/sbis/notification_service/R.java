package ru.gardetra.sbis.notification_service;

public final class R {
  private R() {
  }
}
