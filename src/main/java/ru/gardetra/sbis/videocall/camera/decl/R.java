package ru.gardetra.sbis.videocall.camera.decl;

public final class R {
  private R() { }
}
