package ru.gardetra.sbis.edo.doc.opener;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int edoDocOpenerTheme = 0x7f0404f7;
  }

  public static final class id {
    private id() {
    }

    public static final int base_components_content_container = 0x7f0a028f;

    public static final int edoDocOpenerFragmentContainer = 0x7f0a09ae;

    public static final int edoDocOpenerLoadingIndicator = 0x7f0a09af;

    public static final int edoDocOpenerRootContainer = 0x7f0a09b0;

    public static final int edoDocOpenerStubView = 0x7f0a09b1;

    public static final int edoDocOpenerToolbar = 0x7f0a09b2;

    public static final int edodocopenerToolbar = 0x7f0a0a0b;

    public static final int edodocopenerWebviewFragment = 0x7f0a0a0c;

    public static final int overlay_container = 0x7f0a1108;
  }

  public static final class layout {
    private layout() {
    }

    public static final int edodocopener_activity_fragment_container = 0x7f0d02fe;

    public static final int edodocopener_fragment = 0x7f0d02ff;

    public static final int edodocopener_webview_doc_card_fragment = 0x7f0d0300;
  }

  public static final class style {
    private style() {
    }

    public static final int EdodocopenerSwipeBackActivityAnim = 0x7f14028a;

    public static final int EdodocopenerSwipeBackActivityTheme = 0x7f14028b;
  }
}
