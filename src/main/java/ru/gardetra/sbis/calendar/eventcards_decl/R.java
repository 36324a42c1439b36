package ru.gardetra.sbis.calendar.eventcards_decl;

public final class R {
  private R() {
  }
}
