package ru.gardetra.sbis.clients_tags;

public final class R {
  private R() {
  }
}
