package ru.gardetra.sbis.motivation_common;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int motivationTheme = 2130970827;

    public static final int motivation_accent_button_background_type = 2130970828;

    /**
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     */
    public static final int motivation_closest_banner_gradient_end_color = 2130970829;

    /**
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     */
    public static final int motivation_closest_banner_gradient_start_color = 2130970830;

    /**
     * Цвет фона заголовков эл-тов списка
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     */
    public static final int motivation_item_header_bg_color = 2130970831;

    /**
     * Цвет фона заголовков эл-тов списка
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     */
    public static final int motivation_item_header_secondary_bg_color = 2130970832;

    /**
     * Цвет текста в рейтинге
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     */
    public static final int motivation_rating_dots_text_color = 2130970833;

    /**
     * Заглушка для шаблона "Нет записей/Пусто"
     * <p>Must be a reference to another resource, in the form of "<code>@[+][<i>package</i><b>:</b>]</code><br/><code><i>type</i><b>/</b><i>name</i></code>"
     * or to a theme attribute in the form of "<code>?[<i>package</i><b>:</b>]</code><br/><code>[<i>type</i><b>/</b>]<i>name</i></code>".
     */
    public static final int motivation_stub_image_empty = 2130970834;

    /**
     * Заглушка для шаблона "Ошибка"
     * <p>Must be a reference to another resource, in the form of "<code>@[+][<i>package</i><b>:</b>]</code><br/><code><i>type</i><b>/</b><i>name</i></code>"
     * or to a theme attribute in the form of "<code>?[<i>package</i><b>:</b>]</code><br/><code>[<i>type</i><b>/</b>]<i>name</i></code>".
     */
    public static final int motivation_stub_image_error = 2130970835;

    /**
     * Заглушка для шаблона "Нет данных"
     * <p>Must be a reference to another resource, in the form of "<code>@[+][<i>package</i><b>:</b>]</code><br/><code><i>type</i><b>/</b><i>name</i></code>"
     * or to a theme attribute in the form of "<code>?[<i>package</i><b>:</b>]</code><br/><code>[<i>type</i><b>/</b>]<i>name</i></code>".
     */
    public static final int motivation_stub_image_no_data = 2130970836;

    /**
     * Заглушка для шаблона "Нет событий"
     * <p>Must be a reference to another resource, in the form of "<code>@[+][<i>package</i><b>:</b>]</code><br/><code><i>type</i><b>/</b><i>name</i></code>"
     * or to a theme attribute in the form of "<code>?[<i>package</i><b>:</b>]</code><br/><code>[<i>type</i><b>/</b>]<i>name</i></code>".
     */
    public static final int motivation_stub_image_no_events = 2130970837;

    /**
     * Заглушка для шаблона "Нет зарплаты"
     * <p>Must be a reference to another resource, in the form of "<code>@[+][<i>package</i><b>:</b>]</code><br/><code><i>type</i><b>/</b><i>name</i></code>"
     * or to a theme attribute in the form of "<code>?[<i>package</i><b>:</b>]</code><br/><code>[<i>type</i><b>/</b>]<i>name</i></code>".
     */
    public static final int motivation_stub_image_no_salary = 2130970838;

    /**
     * Заглушка для шаблона "Не найдено"
     * <p>Must be a reference to another resource, in the form of "<code>@[+][<i>package</i><b>:</b>]</code><br/><code><i>type</i><b>/</b><i>name</i></code>"
     * or to a theme attribute in the form of "<code>?[<i>package</i><b>:</b>]</code><br/><code>[<i>type</i><b>/</b>]<i>name</i></code>".
     */
    public static final int motivation_stub_image_not_found = 2130970839;

    /**
     * Заглушка для шаблона "Сервис недоступен"
     * <p>Must be a reference to another resource, in the form of "<code>@[+][<i>package</i><b>:</b>]</code><br/><code><i>type</i><b>/</b><i>name</i></code>"
     * or to a theme attribute in the form of "<code>?[<i>package</i><b>:</b>]</code><br/><code>[<i>type</i><b>/</b>]<i>name</i></code>".
     */
    public static final int motivation_stub_image_service_unavailable = 2130970840;

    /**
     * Цвет прозрачности действий тулбара
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     */
    public static final int motivation_toolbar_action_color = 2130970841;

    /**
     * Цвет фона тулбара
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     */
    public static final int motivation_toolbar_bg_color = 2130970842;

    public static final int motivation_withdraw_offer_button_background_type = 2130970843;

    private attr() {
    }
  }

  public static final class color {
    /**
     * Цвет вознаграждения
     * <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
     * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
     */
    public static final int achievements_color_main_reward_value = 2131099676;

    /**
     * Цвет фона списка при темной теме
     */
    public static final int motivation_list_item_default_background_color_dark = 2131100200;

    /**
     * Цвет фона самый тёмный
     */
    public static final int motivation_salary_header_bg_color_dark = 2131100201;

    /**
     * Цвет фона самый светлый
     */
    public static final int motivation_salary_header_bg_color_light = 2131100202;

    /**
     * Цвет фона заголовков эл-тов списка
     */
    public static final int motivation_salary_header_secondary_bg_color_light = 2131100203;

    /**
     * Дополнительный цвет текста при тёмной теме
     */
    public static final int motivation_second_text_color_dark = 2131100204;

    /**
     * Цвет действий тулбара тёмный
     */
    public static final int motivation_toolbar_action_color_dark = 2131100205;

    /**
     * Цвет действий тулбара светлый
     */
    public static final int motivation_toolbar_action_color_light = 2131100206;

    /**
     * Цвет фона темный
     */
    public static final int motivation_toolbar_bg_color_dark = 2131100207;

    /**
     * Цвет фона светлый
     */
    public static final int motivation_toolbar_bg_color_light = 2131100208;

    private color() {
    }
  }

  public static final class dimen {
    /**
     * Большой отступ 28
     */
    public static final int motivation_dimen_big_extra_28dp = 2131167060;

    /**
     * Большой отступ 180
     */
    public static final int motivation_dimen_large_180dp = 2131167061;

    /**
     * Большой отступ 240
     */
    public static final int motivation_dimen_large_240dp = 2131167062;

    /**
     * Большой отступ 40
     */
    public static final int motivation_dimen_large_40dp = 2131167063;

    /**
     * Большой отступ 50
     */
    public static final int motivation_dimen_large_50dp = 2131167064;

    /**
     * 1dp
     */
    public static final int motivation_dimen_minimal_1dp = 2131167065;

    /**
     * Нормальное расстояние 20
     */
    public static final int motivation_dimen_standard_extra_20dp = 2131167066;

    /**
     * Нормальное расстояние 15
     */
    public static final int motivation_dimen_standard_mini_15dp = 2131167067;

    public static final int motivation_viewpager_margin = 2131167082;

    private dimen() {
    }
  }

  public static final class id {
    public static final int border_only = 2131362522;

    public static final int common = 2131363345;

    public static final int contrast = 2131363721;

    private id() {
    }
  }

  public static final class style {
    public static final int MotivationCommonLight = 2132018002;

    public static final int MotivationDialogCommonLight = 2132018004;

    public static final int MotivationInputFieldEditText = 2132018005;

    /**
     * Базовый стиль для нативных списков
     */
    public static final int MotivationList = 2132018012;

    /**
     * Основная кнопка
     */
    public static final int MotivationPrimarySbisButton = 2132018015;

    public static final int MotivationStubViewTheme = 2132018018;

    public static final int MotivationThemeDark = 2132018026;

    public static final int MotivationThemeLight = 2132018027;

    public static final int MotivationThemeLight_BlueToolbar = 2132018028;

    public static final int MotivationWithdrawAndOfferSbisButton = 2132018038;

    private style() {
    }
  }
}
