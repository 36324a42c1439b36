package ru.gardetra.sbis.cryptopro;

public final class R {
  private R() {}

  public static final class raw {
    public static final int config64 = 2131886105;

    public static final int config = 2131886104;

    public static final int license = 2131886594;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2131951718;

    private string() {}
  }
}
