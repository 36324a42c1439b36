package ru.gardetra.sbis.calendar.expense_items;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}

    public static int calendar_expense_item = 2131558803;

    public static int fragment_expense_items = 2131559353;
  }

  public static final class id {
    private id() {}

    public static int calendar_expense_more_arrow = 2131363101;

    public static int calendar_expense_name = 2131363102;

    public static int expense_items_list_view_search_input = 2131365570;

    public static int fragment_expense_items_toolbar = 2131365705;

    public static int list_expense_items = 2131366111;
  }

  public static final class style {
    private style() {}

    public static int ExpenseItemsChildFragmentTheme = 2132083670;
  }
}
