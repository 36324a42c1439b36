package ru.gardetra.sbis.auth_shared;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int auth_shared_list_min_width = 2131165515;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int auth_shared_divider = 2131230906;

    private drawable() {
    }
  }

  public static final class id {
    public static final int auth_shared_already_here = 2131362372;

    public static final int auth_shared_continue_as = 2131362373;

    public static final int auth_shared_logo = 2131362374;

    public static final int auth_shared_persons_list = 2131362375;

    public static final int authSharedPhoto = 2131362176;

    public static final int sharedBaseline = 2131366674;

    public static final int sharedSubtitle = 2131366675;

    public static final int sharedTitle = 2131366676;

    private id() {
    }
  }

  public static final class layout {
    public static final int auth_shared_another_user_item = 2131558606;

    public static final int auth_shared_fragment = 2131558607;

    public static final int auth_shared_item = 2131558608;

    private layout() {
    }
  }

  public static final class string {
    public static final int auth_shared_already_here = 2131952128;

    public static final int auth_shared_another_user = 2131952129;

    public static final int auth_shared_continue_as = 2131952130;

    private string() {
    }
  }

  public static final class style {
    public static final int AuthSharedPersonNameStyle = 2132017263;

    public static final int AuthSharedSabyLogo = 2132017264;

    private style() {
    }
  }
}
