package ru.gardetra.sbis.certificate_selection_decl;

public final class R {
  private R() {
  }

  public static final class string {
    public static int certselect_unavailable_header_non_single_section_one = 2132018868;

    public static int certselect_unavailable_header_single_section_one = 2132018869;

    private string() {
    }
  }

  public static final class plurals {
    public static int certselect_unavailable_header_non_single_section_many = 2131886096;

    public static int certselect_unavailable_header_single_section_many = 2131886097;

    private plurals() {
    }
  }
}
