package ru.gardetra.sbis.videocall.camera;

public final class R {
  private R() { }
}
