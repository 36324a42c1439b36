package ru.gardetra.sbis.storage_usage.decl;

public final class R {
  private R() {}
}
