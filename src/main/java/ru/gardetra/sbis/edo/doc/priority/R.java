package ru.gardetra.sbis.edo.doc.priority;

public final class R {
  private R() {
  }

  public static final class id {
    public static int edodocpriority_filter_catalog_selection_container = 2131365053;

    public static int edodocpriority_filter_title = 2131365054;

    private id() {
    }
  }

  public static final class string {
    public static int edodocpriority_priority = 2132021043;

    private string() {
    }
  }

  public static final class style {
    public static int EdodocpriorityIconViewStyle = 2132083573;

    private style() {
    }
  }
}
