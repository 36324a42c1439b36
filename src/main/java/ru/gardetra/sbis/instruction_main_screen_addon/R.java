package ru.gardetra.sbis.instruction_main_screen_addon;

public final class R {
  private R() {
  }
}
