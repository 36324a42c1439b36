package ru.gardetra.sbis.tasks.registry.person;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int tasks_registry_person_fragment_root=0x7f0a1972;

    public static int tasks_registry_person_fragment_toolbar=0x7f0a1973;
  }

}
