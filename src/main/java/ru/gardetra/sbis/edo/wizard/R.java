package ru.gardetra.sbis.edo.wizard;

public final class R {
  private R() {
  }

  public static final class id {
    public static int wizardFragmentContainerView = 2131368933;

    public static int wizardStatusBarBackdrop = 2131368934;

    private id() {
    }
  }

  public static final class layout {
    public static int wizard_fragment = 2131560238;

    private layout() {
    }
  }
}
