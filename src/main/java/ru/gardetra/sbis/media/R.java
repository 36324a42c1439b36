package ru.gardetra.sbis.media;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int activity_sbis_tube = 2131558457;

    private layout() {

    }
  }

  public static final class id {
    public static final int toolbar = 2131367218;

    private id() {

    }
  }

  public static final class style {
    public static final int SbisTubeActivityAnim = 2132018534;

    public static final int SbisTubeActivityTheme = 2132018535;

    private style() {

    }
  }
}
