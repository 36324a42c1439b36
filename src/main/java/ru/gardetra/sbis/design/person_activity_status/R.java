package ru.gardetra.sbis.design.person_activity_status;

public final class R {
  private R() {
  }
}
