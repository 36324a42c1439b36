package ru.gardetra.sbis.document.list.item;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int document_list_item_color_blue = 2131100036;

    public static final int document_list_item_color_purple = 2131100037;

    public static final int document_list_item_text_color = 2131100038;

    private color() {
    }
  }

  public static final class dimen {
    public static final int document_list_item_attachment_item_size = 2131166575;

    private dimen() {
    }
  }

  public static final class string {
    public static final int document_list_item_cannot_mark_read_error = 2131954317;

    public static final int document_list_item_cannot_mark_unread_error = 2131954318;

    public static final int document_list_item_execute = 2131954319;

    private string() {
    }
  }
}
