package ru.gardetra.sbis.base_communicator_app;

public final class R {
  private R() {}

  public static final class style {
    public static int BaseCommunicatorAppTheme = 2132083104;

    public static int CommunicatorBlackBlueTheme = 2132083238;

    public static int CommunicatorDefaultLightNavigationLight = 2132083255;

    public static int CommunicatorDefaultLightTheme = 2132083256;

    public static int CommunicatorDefaultPinkTheme = 2132083257;

    public static int CommunicatorDefaultUbrrTheme = 2132083258;

    public static int CommunicatorDefaultСolaTheme = 2132083259;

    public static int CommunicatorGreenTheme = 2132083274;

    public static int CommunicatorLargeDarkTheme = 2132083275;

    public static int GlobalBaseCommunicatorAppTheme = 2132083698;

    public static int SbisCommunicatorToolbar = 2132084228;

    private style() {}
  }

    public final static class string {
        private string() {
        }

        public static int device_linking_error = 0x7f1419aa;

        public static int device_linking_success = 0x7f1419ab;
    }
}
