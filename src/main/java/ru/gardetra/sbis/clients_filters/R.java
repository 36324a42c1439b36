package ru.gardetra.sbis.clients_filters;

public final class R {
  private R() {
  }
}
