package ru.gardetra.sbis.onboarding_tour;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int IndicatorsView_offset = 0x7f0400bb;

    public static int IndicatorsView_selectedColor = 0x7f0400bc;

    public static int IndicatorsView_size = 0x7f0400bd;

    public static int IndicatorsView_unselectedColor = 0x7f0400be;

    public static int onboardingTourBackgroundColor = 0x7f040a97;

    public static int onboardingTourCloseIconColor = 0x7f040a98;

    public static int onboardingTourDescriptionColor = 0x7f040a99;

    public static int onboardingTourImageColor = 0x7f040a9a;

    public static int onboardingTourNavigationMarkerAccentedColor = 0x7f040a9b;

    public static int onboardingTourNavigationMarkerUnaccentedColor = 0x7f040a9c;

    public static int onboardingTourTermsColor = 0x7f040a9d;

    public static int onboardingTourTheme = 0x7f040a9e;

    public static int onboardingTourTitleColor = 0x7f040a9f;

    private attr() {
    }
  }

  public static final class dimen {
    public static int onboarding_tour_blur_shapes_margin_bottom = 0x7f070c16;

    public static int onboarding_tour_button_width = 0x7f070c17;

    public static int onboarding_tour_content_guideline_percent = 0x7f070c18;

    public static int onboarding_tour_indicator_bottom_margin = 0x7f070c19;

    public static int onboarding_tour_indicator_size = 0x7f070c1a;

    public static int onboarding_tour_max_image_width_tablet = 0x7f070c1b;

    public static int onboarding_tour_max_text_width = 0x7f070c1c;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int blur_shapes = 0x7f0800e3;

    private drawable() {
    }
  }

  public static final class id {
    public static int onboarding_tour_activity_content = 0x7f0a1552;

    public static int onboarding_tour_backward = 0x7f0a1553;

    public static int onboarding_tour_blur_shapes = 0x7f0a1554;

    public static int onboarding_tour_bottom_end_space = 0x7f0a1555;

    public static int onboarding_tour_button = 0x7f0a1556;

    public static int onboarding_tour_carousel = 0x7f0a1557;

    public static int onboarding_tour_close = 0x7f0a1558;

    public static int onboarding_tour_container = 0x7f0a1559;

    public static int onboarding_tour_content = 0x7f0a155a;

    public static int onboarding_tour_content_0 = 0x7f0a155b;

    public static int onboarding_tour_content_1 = 0x7f0a155c;

    public static int onboarding_tour_content_2 = 0x7f0a155d;

    public static int onboarding_tour_content_separator = 0x7f0a155e;

    public static int onboarding_tour_forward = 0x7f0a155f;

    public static int onboarding_tour_gradient = 0x7f0a1560;

    public static int onboarding_tour_indicators = 0x7f0a1561;

    public static int onboarding_tour_logo = 0x7f0a1562;

    public static int onboarding_tour_logo_anchor = 0x7f0a1563;

    public static int onboarding_tour_main_image = 0x7f0a1564;

    public static int onboarding_tour_message = 0x7f0a1565;

    public static int onboarding_tour_next = 0x7f0a1566;

    public static int onboarding_tour_previous = 0x7f0a1567;

    public static int onboarding_tour_start = 0x7f0a1568;

    public static int onboarding_tour_terms = 0x7f0a1569;

    public static int onboarding_tour_title = 0x7f0a156a;

    public static int onboarding_tour_top_end_space = 0x7f0a156b;

    public static int onboarding_tour_top_guideline = 0x7f0a156c;

    private id() {
    }
  }

  public static final class integer {
    public static int onboarding_tour_content_description_max_lines = 0x7f0b0095;

    public static int onboarding_tour_content_title_max_lines = 0x7f0b0096;

    public static int onboarding_tour_swipe_anim_duration = 0x7f0b0097;

    private integer() {
    }
  }

  public static final class layout {
    public static int onboarding_gradient_wrapper = 0x7f0d05b3;

    public static int onboarding_tour_activity = 0x7f0d05b4;

    public static int onboarding_tour_content = 0x7f0d05b5;

    public static int onboarding_tour_fragment = 0x7f0d05b6;

    private layout() {
    }
  }

  public static final class string {
    public static int onboarding_tour_rationale_default_title = 0x7f141636;

    public static int onboarding_tour_skip_title = 0x7f141637;

    public static int onboarding_tour_terms_caption = 0x7f141639;

    public static int onboarding_tour_test_description = 0x7f14163a;

    public static int onboarding_tour_test_title = 0x7f14163b;

    private string() {
    }
  }

  public static final class style {
    public static int OnboardingTourDefaultTheme = 0x7f150526;

    public static int OnboardingTourDescriptionStyle = 0x7f150527;

    public static int OnboardingTourLightTheme = 0x7f150528;

    public static int OnboardingTourLogoStyle = 0x7f150529;

    public static int OnboardingTourTabletImageStyle = 0x7f15052a;

    public static int OnboardingTourTestAppTheme = 0x7f15052b;

    public static int OnboardingTourTheme_Primary = 0x7f15052c;

    public static int OnboardingTourTitleStyle = 0x7f15052d;

    private style() {
    }
  }

  public static final class styleable {
    public static int IndicatorsView_IndicatorsView_offset = 0;

    public static int IndicatorsView_IndicatorsView_selectedColor = 1;

    public static int IndicatorsView_IndicatorsView_size = 2;

    public static int IndicatorsView_IndicatorsView_unselectedColor = 3;

    public static int[] IndicatorsView = { 0x7f0400bb, 0x7f0400bc, 0x7f0400bd, 0x7f0400be };

    private styleable() {
    }
  }

  public static final class xml {
    public static int onboarding_tour_carousel_scene = 0x7f17000a;

    private xml() {
    }
  }
}
