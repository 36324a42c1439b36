package ru.gardetra.sbis.design.saby_image_view;

public final class R {
  private R() {
  }
}
