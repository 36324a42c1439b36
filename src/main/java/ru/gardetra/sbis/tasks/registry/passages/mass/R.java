package ru.gardetra.sbis.tasks.registry.passages.mass;

public final class R {
  private R() {
  }

  public static final class id {
    public static int tasks_registry_passages_mass_fragment_root = 2131368304;

    public static int tasks_registry_passages_mass_fragment_toolbar = 2131368305;

    private id() {
    }
  }
}
