package ru.gardetra.sbis.motivation_screens;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int motivation_screens_ratingsTheme = 0x7f040a3c;

    private attr() {
    }
  }

  public static final class color {
    public static int motivation_month_pager_arrow_color = 0x7f0603ef;

    private color() {
    }
  }

  public static final class dimen {
    public static int motivation_badge_view_stroke_width = 0x7f070ac0;

    public static int motivation_dimen_minimal_1dp = 0x7f070ac2;

    /**
     * Размеры кольца для экрана досрочной зарплаты в пути
     */
    public static int motivation_early_advance_money_on_way_circle_size = 0x7f070ac4;

    /**
     * Минимальная ширина имени группы
     */
    public static int motivation_kpi_cell_group_title_min_width = 0x7f070ac5;

    /**
     * Ширина даты
     */
    public static int motivation_kpi_date_width = 0x7f070ac6;

    /**
     * Максимальное значение ширины для значения хидера
     */
    public static int motivation_kpi_header_value_max_width = 0x7f070ac7;

    /**
     * Минимальное значение ширины для значения хидера
     */
    public static int motivation_kpi_header_value_min_width = 0x7f070ac8;

    /**
     * Высота линии прогресса
     */
    public static int motivation_kpi_indicator_progress_height = 0x7f070ac9;

    /**
     * Ширина шкалы прогресса
     */
    public static int motivation_kpi_indicators_progress_width = 0x7f070aca;

    public static int motivation_rating_details_date_width = 0x7f070acb;

    /**
     * Высота градиента на детальном экране рейтинга
     */
    public static int motivation_rating_header_gradient_height = 0x7f070acc;

    public static int salary_list_item_end_percent = 0x7f070ca0;

    /**
     * Общая ширина ячейки итогов зарплаты
     */
    public static int salary_list_item_total_width = 0x7f070ca1;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int motivation_filter_checkbox_background = 0x7f080325;

    public static int motivation_ic_early_advance_ring_gradient = 0x7f080327;

    public static int motivation_ic_image_placeholder = 0x7f08032b;

    public static int salary_list_item_bg_gradient = 0x7f0803c5;

    private drawable() {
    }
  }

  public static final class id {
    public static int average_guideline_end = 0x7f0a0319;

    public static int average_prefix = 0x7f0a031a;

    public static int average_text = 0x7f0a031b;

    public static int badges = 0x7f0a0322;

    public static int kpi_cell_performance_money_max_width = 0x7f0a1094;

    public static int kpi_cell_performance_money_value = 0x7f0a1095;

    public static int kpi_cell_quant_percent_max_width = 0x7f0a1096;

    public static int kpi_cell_quant_summary_date = 0x7f0a1097;

    public static int kpi_cell_quant_summary_max_width = 0x7f0a1098;

    public static int kpi_cell_quant_summary_percent = 0x7f0a1099;

    public static int kpi_cell_quant_summary_value = 0x7f0a109a;

    /**
     * Группа с данными о формуле
     */
    public static int kpi_formula_group = 0x7f0a109b;

    public static int kpi_progress_bar = 0x7f0a109c;

    public static int kpi_progress_current_progress = 0x7f0a109d;

    public static int kpi_progress_from_particle = 0x7f0a109e;

    public static int kpi_progress_group = 0x7f0a109f;

    public static int kpi_progress_max_value = 0x7f0a10a0;

    public static int kpi_progress_max_width = 0x7f0a10a1;

    public static int kpi_summary_base = 0x7f0a10a2;

    public static int kpi_summary_multiply = 0x7f0a10a3;

    public static int kpi_summary_rate = 0x7f0a10a4;

    public static int kpi_summary_total = 0x7f0a10a5;

    public static int month_name = 0x7f0a11ec;

    public static int month_sum = 0x7f0a11f3;

    public static int motivation_achievement_filter_item_checker = 0x7f0a11f9;

    public static int motivation_achievements_button = 0x7f0a11fa;

    public static int motivation_badge_actual_list_view_recycler = 0x7f0a11fb;

    public static int motivation_badge_actual_view_container = 0x7f0a11fc;

    public static int motivation_badge_actual_view_count = 0x7f0a11fd;

    public static int motivation_badge_actual_view_icon = 0x7f0a11fe;

    public static int motivation_badge_count = 0x7f0a11ff;

    public static int motivation_badge_icon = 0x7f0a1200;

    public static int motivation_common_cell_achievements_author = 0x7f0a1201;

    public static int motivation_common_cell_achievements_author_block_bottom_barrier = 0x7f0a1202;

    public static int motivation_common_cell_achievements_author_name = 0x7f0a1203;

    public static int motivation_common_cell_achievements_author_position = 0x7f0a1204;

    public static int motivation_common_cell_achievements_auto_piv_icon = 0x7f0a1205;

    public static int motivation_common_cell_achievements_comment = 0x7f0a1206;

    public static int motivation_common_cell_achievements_comment_personal = 0x7f0a1207;

    public static int motivation_common_cell_achievements_date = 0x7f0a1208;

    public static int motivation_common_cell_achievements_first_value = 0x7f0a1209;

    public static int motivation_common_cell_achievements_icon = 0x7f0a120a;

    public static int motivation_common_cell_achievements_line_end = 0x7f0a120b;

    public static int motivation_common_cell_achievements_line_start = 0x7f0a120c;

    public static int motivation_common_cell_achievements_money_block_bottom_barrier = 0x7f0a120d;

    public static int motivation_common_cell_achievements_name = 0x7f0a120e;

    public static int motivation_common_cell_achievements_second_value = 0x7f0a120f;

    public static int motivation_common_cell_achievements_title = 0x7f0a1210;

    public static int motivation_common_cell_achievements_values_bottom_barrier = 0x7f0a1211;

    public static int motivation_common_cell_achievements_values_top_barrier = 0x7f0a1212;

    public static int motivation_common_cell_achievements_virtual_money_icon = 0x7f0a1213;

    public static int motivation_common_cell_dots = 0x7f0a1214;

    public static int motivation_common_cell_show_more = 0x7f0a1215;

    public static int motivation_early_advance_button_cancel = 0x7f0a1216;

    public static int motivation_early_advance_button_get_payment = 0x7f0a1217;

    public static int motivation_early_advance_card_description = 0x7f0a1218;

    public static int motivation_early_advance_common_description = 0x7f0a1219;

    public static int motivation_early_advance_description_barrier = 0x7f0a121a;

    public static int motivation_early_advance_description_end_barrier = 0x7f0a121b;

    public static int motivation_early_advance_get_divider = 0x7f0a121c;

    public static int motivation_early_advance_get_end_line = 0x7f0a121d;

    /**
     * Группа с деньгами для получения
     */
    public static int motivation_early_advance_get_money_group = 0x7f0a121e;

    public static int motivation_early_advance_get_start_line = 0x7f0a121f;

    public static int motivation_early_advance_money_on_way_check = 0x7f0a1220;

    public static int motivation_early_advance_money_on_way_circle = 0x7f0a1221;

    /**
     * Группа для денег в пути
     */
    public static int motivation_early_advance_money_on_way_group = 0x7f0a1222;

    public static int motivation_early_advance_money_on_way_title = 0x7f0a1223;

    public static int motivation_early_advance_money_view = 0x7f0a1224;

    public static int motivation_early_advance_root = 0x7f0a1225;

    public static int motivation_early_advance_title = 0x7f0a1226;

    public static int motivation_feature_host_container_id = 0x7f0a1227;

    public static int motivation_fragment_achievement_filter = 0x7f0a1228;

    public static int motivation_fragment_achievement_list = 0x7f0a1229;

    public static int motivation_fragment_achievement_list_add_button = 0x7f0a122a;

    public static int motivation_fragment_achievement_list_add_button_panel = 0x7f0a122b;

    public static int motivation_fragment_achievement_list_app_bar = 0x7f0a122c;

    public static int motivation_fragment_achievement_list_collapsing_layout = 0x7f0a122d;

    public static int motivation_fragment_achievement_list_filter_panel = 0x7f0a122e;

    public static int motivation_fragment_achievement_list_root = 0x7f0a122f;

    public static int motivation_fragment_achievement_list_top_navigation_view = 0x7f0a1230;

    public static int motivation_fragment_payments_list = 0x7f0a1231;

    public static int motivation_fragment_payments_root = 0x7f0a1232;

    public static int motivation_fragment_payments_toolbar = 0x7f0a1233;

    public static int motivation_fragment_payslip_list = 0x7f0a1234;

    public static int motivation_fragment_payslip_root = 0x7f0a1235;

    public static int motivation_fragment_payslip_toolbar = 0x7f0a1236;

    public static int motivation_incentives_cell_barrier = 0x7f0a1237;

    public static int motivation_incentives_cell_value = 0x7f0a1238;

    public static int motivation_incentives_cell_value_comment = 0x7f0a1239;

    public static int motivation_incentives_cell_value_icon = 0x7f0a123a;

    public static int motivation_incentives_cell_value_title = 0x7f0a123b;

    public static int motivation_incentives_fragment_list = 0x7f0a123c;

    public static int motivation_incentives_fragment_root = 0x7f0a123d;

    public static int motivation_incentives_fragment_toolbar = 0x7f0a123e;

    public static int motivation_incentives_type_title = 0x7f0a123f;

    public static int motivation_kpi_by_document_base = 0x7f0a1240;

    public static int motivation_kpi_by_document_comment = 0x7f0a1241;

    public static int motivation_kpi_by_document_date = 0x7f0a1242;

    public static int motivation_kpi_by_document_date_width = 0x7f0a1243;

    public static int motivation_kpi_by_document_entry_id = 0x7f0a1244;

    public static int motivation_kpi_by_document_title = 0x7f0a1245;

    public static int motivation_kpi_by_document_value = 0x7f0a1246;

    public static int motivation_kpi_by_document_value_max_start = 0x7f0a1247;

    public static int motivation_kpi_cell_calculated_base = 0x7f0a1248;

    public static int motivation_kpi_cell_calculated_multiply = 0x7f0a1249;

    public static int motivation_kpi_cell_calculated_rate = 0x7f0a124a;

    public static int motivation_kpi_cell_calculated_result = 0x7f0a124b;

    public static int motivation_kpi_cell_calculated_result_max_start = 0x7f0a124c;

    /**
     * Название ячейки
     */
    public static int motivation_kpi_cell_calculated_title = 0x7f0a124d;

    public static int motivation_kpi_cell_category_row_title = 0x7f0a124e;

    public static int motivation_kpi_cell_category_row_value = 0x7f0a124f;

    public static int motivation_kpi_cell_detail_performance_current_value = 0x7f0a1250;

    /**
     * Текст Из
     */
    public static int motivation_kpi_cell_detail_performance_from = 0x7f0a1251;

    public static int motivation_kpi_cell_detail_performance_max_value = 0x7f0a1252;

    public static int motivation_kpi_cell_detail_performance_percent = 0x7f0a1253;

    public static int motivation_kpi_cell_detail_performance_plan_multiply = 0x7f0a1254;

    /**
     * Процент выполнения плана
     */
    public static int motivation_kpi_cell_detail_performance_plan_percent = 0x7f0a1255;

    /**
     * Плановое значение
     */
    public static int motivation_kpi_cell_detail_performance_plan_rate = 0x7f0a1256;

    /**
     * Максимально допустимое начало результата
     */
    public static int motivation_kpi_cell_detail_performance_result_max_start = 0x7f0a1257;

    /**
     * Название ячейки
     */
    public static int motivation_kpi_cell_detail_performance_title = 0x7f0a1258;

    public static int motivation_kpi_cell_formula_divider = 0x7f0a1259;

    /**
     * Идентификатор процента для среднего значения
     */
    public static int motivation_kpi_cell_performance_percent_average = 0x7f0a125a;

    /**
     * Идентификатор процента для промежуточно значения
     */
    public static int motivation_kpi_cell_performance_percent_middle = 0x7f0a125b;

    public static int motivation_kpi_cell_performance_percent_value = 0x7f0a125c;

    public static int motivation_kpi_cell_scheme_filter = 0x7f0a125d;

    /**
     * Поле с фильтрами
     */
    public static int motivation_kpi_cell_scheme_filter_container = 0x7f0a125e;

    /**
     * Содержимое фильтра
     */
    public static int motivation_kpi_cell_scheme_filter_value = 0x7f0a125f;

    public static int motivation_kpi_child_container = 0x7f0a1260;

    public static int motivation_kpi_content_stub = 0x7f0a1261;

    /**
     * id ячейки для фильтра по значениям
     */
    public static int motivation_kpi_filter_value_view_id = 0x7f0a1262;

    /**
     * id ячейки для фильтра
     */
    public static int motivation_kpi_filter_view_id = 0x7f0a1263;

    public static int motivation_kpi_fragment_root = 0x7f0a1264;

    public static int motivation_kpi_list = 0x7f0a1265;

    /**
     * ИД выбора месяца
     */
    public static int motivation_kpi_month_selector_id = 0x7f0a1266;

    public static int motivation_kpi_scheme_filter_item_name = 0x7f0a1267;

    public static int motivation_kpi_scheme_filter_list = 0x7f0a1268;

    public static int motivation_month_pager = 0x7f0a1269;

    public static int motivation_month_pager_container_root = 0x7f0a126a;

    public static int motivation_month_pager_container_toolbar = 0x7f0a126b;

    public static int motivation_month_pager_id = 0x7f0a126c;

    /**
     * Сумма за месяц
     */
    public static int motivation_payouts_cell_month_sum = 0x7f0a126d;

    public static int motivation_payouts_cell_month_title = 0x7f0a126e;

    public static int motivation_payouts_cell_payout_date = 0x7f0a126f;

    public static int motivation_payouts_cell_payout_description = 0x7f0a1270;

    public static int motivation_payouts_cell_payout_sum = 0x7f0a1271;

    /**
     * Гайдлайн, определяющий допустимое начало суммы
     */
    public static int motivation_payouts_cell_payout_sum_start_guideline = 0x7f0a1272;

    public static int motivation_payouts_cell_type_title = 0x7f0a1273;

    /**
     * Комментарий к расчету
     */
    public static int motivation_payslip_cell_calculation_comment = 0x7f0a1274;

    /**
     * Дата комментария к расчету
     */
    public static int motivation_payslip_cell_calculation_comment_date = 0x7f0a1275;

    public static int motivation_payslip_cell_calculation_group_title = 0x7f0a1276;

    public static int motivation_payslip_cell_calculation_group_value = 0x7f0a1277;

    public static int motivation_payslip_cell_calculation_processed_checkbox = 0x7f0a1278;

    public static int motivation_payslip_cell_calculation_sum_max_width = 0x7f0a1279;

    public static int motivation_payslip_cell_calculation_title = 0x7f0a127a;

    public static int motivation_payslip_cell_calculation_value = 0x7f0a127b;

    public static int motivation_payslip_cell_root = 0x7f0a127c;

    public static int motivation_payslip_cell_total_settlement_type = 0x7f0a127d;

    public static int motivation_payslip_cell_total_settlement_type_value_start_barrier = 0x7f0a127e;

    /**
     * Название ячейки
     */
    public static int motivation_payslip_cell_total_title = 0x7f0a127f;

    /**
     * Значение в ячейке
     */
    public static int motivation_payslip_cell_total_value = 0x7f0a1280;

    /**
     * Значение максимального начала для значения
     */
    public static int motivation_payslip_cell_total_value_max_start = 0x7f0a1281;

    public static int motivation_payslip_host_container = 0x7f0a1282;

    public static int motivation_rating_coordinator_layout = 0x7f0a1283;

    public static int motivation_rating_details_activity_root_container = 0x7f0a1284;

    public static int motivation_rating_details_app_bar = 0x7f0a1285;

    public static int motivation_rating_details_collapsing_toolbar = 0x7f0a1286;

    public static int motivation_rating_details_comment = 0x7f0a1287;

    public static int motivation_rating_details_current_month_view = 0x7f0a1288;

    /**
     * Дата
     */
    public static int motivation_rating_details_date = 0x7f0a1289;

    public static int motivation_rating_details_final_badge = 0x7f0a128a;

    public static int motivation_rating_details_final_name = 0x7f0a128b;

    public static int motivation_rating_details_final_name_lastname = 0x7f0a128c;

    public static int motivation_rating_details_final_photo = 0x7f0a128d;

    public static int motivation_rating_details_finished_first = 0x7f0a128e;

    public static int motivation_rating_details_finished_second = 0x7f0a128f;

    public static int motivation_rating_details_finished_third = 0x7f0a1290;

    public static int motivation_rating_details_fragment_land_date = 0x7f0a1291;

    /**
     * Заголовок фрагмента
     */
    public static int motivation_rating_details_fragment_land_title = 0x7f0a1292;

    public static int motivation_rating_details_imageView = 0x7f0a1293;

    public static int motivation_rating_details_land_top_navigation = 0x7f0a1294;

    public static int motivation_rating_details_list = 0x7f0a1295;

    /**
     * Список аватаров
     */
    public static int motivation_rating_details_participants_avatars = 0x7f0a1296;

    /**
     * Градиентный блок
     */
    public static int motivation_rating_details_rating_gradient = 0x7f0a1297;

    /**
     * Оставшиеся дни до окончания рейтинга
     */
    public static int motivation_rating_details_remaining_days_view = 0x7f0a1298;

    public static int motivation_rating_details_root = 0x7f0a1299;

    public static int motivation_rating_details_single_participant_name = 0x7f0a129a;

    public static int motivation_rating_details_single_participant_photo = 0x7f0a129b;

    public static int motivation_rating_details_single_participant_position = 0x7f0a129c;

    public static int motivation_rating_details_title = 0x7f0a129d;

    public static int motivation_rating_details_title_view = 0x7f0a129e;

    public static int motivation_rating_details_toolbar = 0x7f0a129f;

    public static int motivation_rating_details_toolbar_tablet = 0x7f0a12a0;

    public static int motivation_rating_details_top_navigation = 0x7f0a12a1;

    public static int motivation_rating_details_top_navigation_bottom_barrier = 0x7f0a12a2;

    /**
     * Показать больше
     */
    public static int motivation_rating_show_more_title = 0x7f0a12a3;

    /**
     * Изображение градиента в ячейке заголовка рейтинга
     */
    public static int motivation_ratings_list_cell_header_gradient = 0x7f0a12a4;

    /**
     * Изображение заголовка рейтинга
     */
    public static int motivation_ratings_list_cell_header_image = 0x7f0a12a5;

    public static int motivation_ratings_list_cell_header_image_container = 0x7f0a12a6;

    /**
     * Заголовок рейтинга
     */
    public static int motivation_ratings_list_cell_header_title = 0x7f0a12a7;

    public static int motivation_ratings_list_fragment_list_component = 0x7f0a12a8;

    public static int motivation_ratings_list_fragment_root = 0x7f0a12a9;

    public static int motivation_ratings_list_fragment_toolbar = 0x7f0a12aa;

    public static int motivation_salary_list_closest_payment_bank_stars = 0x7f0a12b1;

    /**
     * Баннер ближайших плановых выплат
     */
    public static int motivation_salary_list_closest_payment_banner = 0x7f0a12b2;

    public static int motivation_salary_list_closest_payment_cancel_button = 0x7f0a12b3;

    public static int motivation_salary_list_closest_payment_card_number = 0x7f0a12b4;

    public static int motivation_salary_list_closest_payment_day = 0x7f0a12b5;

    public static int motivation_salary_list_closest_payment_day_of_week = 0x7f0a12b6;

    public static int motivation_salary_list_closest_payment_info_button = 0x7f0a12b7;

    public static int motivation_salary_list_closest_payment_second_subtitle = 0x7f0a12b8;

    public static int motivation_salary_list_closest_payment_state = 0x7f0a12b9;

    public static int motivation_salary_list_closest_payment_subtitle = 0x7f0a12ba;

    /**
     * Заголовок баннера
     */
    public static int motivation_salary_list_closest_payment_title = 0x7f0a12bb;

    public static int motivation_salary_list_closest_payment_value = 0x7f0a12bc;

    public static int motivation_salary_list_closest_payment_want_button = 0x7f0a12bd;

    /**
     * Компонент зарплатного экрана
     */
    public static int salaryListComponentView = 0x7f0a1720;

    public static int salary_guideline_end = 0x7f0a1721;

    public static int salary_guideline_start = 0x7f0a1722;

    /**
     * Корневое представление экрана зарплатного списка
     */
    public static int salary_list_fragment_root = 0x7f0a1723;

    public static int sum_text_guideline = 0x7f0a190c;

    public static int time_quantum_container_root = 0x7f0a1a4e;

    public static int time_quantum_content_container = 0x7f0a1a4f;

    public static int time_quantum_top_navigation = 0x7f0a1a50;

    public static int toolbar = 0x7f0a1a5f;

    public static int total_sum_text = 0x7f0a1ab5;

    public static int total_text = 0x7f0a1ab6;

    public static int year_text = 0x7f0a1c0b;

    private id() {
    }
  }

  public static final class layout {
    public static int badge_item_view = 0x7f0d00f4;

    public static int motivation_achievement_list_fragment = 0x7f0d0467;

    public static int motivation_achievements_button = 0x7f0d0468;

    public static int motivation_achievements_cell = 0x7f0d0469;

    public static int motivation_badge_list_view = 0x7f0d046a;

    public static int motivation_badge_view = 0x7f0d046b;

    /**
     * Вид для ячейки-точек ("...")
     */
    public static int motivation_common_cell_dots = 0x7f0d046c;

    /**
     * Шаблон для ячейки "Показать еще"
     */
    public static int motivation_common_cell_show_more = 0x7f0d046d;

    public static int motivation_early_advance_fragment = 0x7f0d046e;

    public static int motivation_incentives_cell_type = 0x7f0d046f;

    public static int motivation_incentives_cell_value = 0x7f0d0470;

    public static int motivation_incentives_fragment = 0x7f0d0471;

    public static int motivation_kpi_cell_by_document = 0x7f0d0472;

    public static int motivation_kpi_cell_calculated = 0x7f0d0473;

    public static int motivation_kpi_cell_detail_performance = 0x7f0d0474;

    public static int motivation_kpi_cell_kpi_category = 0x7f0d0475;

    public static int motivation_kpi_cell_performance = 0x7f0d0476;

    public static int motivation_kpi_cell_performance_by_quantum = 0x7f0d0477;

    public static int motivation_kpi_cell_performance_money = 0x7f0d0478;

    public static int motivation_kpi_cell_performance_percent = 0x7f0d0479;

    public static int motivation_kpi_cell_scheme_filter = 0x7f0d047a;

    public static int motivation_kpi_fragment = 0x7f0d047b;

    /**
     * Фрагмент для списка элементов в фильтре
     */
    public static int motivation_kpi_scheme_filter_fragment = 0x7f0d047c;

    public static int motivation_kpi_scheme_filter_selectable_list_item = 0x7f0d047d;

    public static int motivation_month_pager_container_fragment = 0x7f0d047e;

    /**
     * Вид ячейки месяца
     */
    public static int motivation_payouts_cell_month = 0x7f0d047f;

    /**
     * Ячейка выплаты
     */
    public static int motivation_payouts_cell_payout = 0x7f0d0480;

    /**
     * Вид ячейки типа
     */
    public static int motivation_payouts_cell_type = 0x7f0d0481;

    public static int motivation_payouts_fragment = 0x7f0d0482;

    public static int motivation_payslip_cell_calculation = 0x7f0d0483;

    public static int motivation_payslip_cell_calculation_group = 0x7f0d0484;

    /**
     * Ячейка итогов расчетной страницы
     */
    public static int motivation_payslip_cell_total = 0x7f0d0485;

    public static int motivation_payslip_fragment = 0x7f0d0486;

    public static int motivation_quant_time_host_fragment = 0x7f0d0487;

    /**
     * Шаблон ячейки для "Показать еще"
     */
    public static int motivation_rating_details_cell_show_more = 0x7f0d0488;

    public static int motivation_rating_details_cell_timeline_finish = 0x7f0d0489;

    public static int motivation_rating_details_cell_timeline_participants_list = 0x7f0d048a;

    public static int motivation_rating_details_cell_timeline_single_participant = 0x7f0d048b;

    public static int motivation_rating_details_fragment = 0x7f0d048c;

    public static int motivation_rating_details_fragment_new = 0x7f0d048d;

    public static int motivation_rating_details_header_cell = 0x7f0d048e;

    public static int motivation_rating_details_timeline_finished_participant = 0x7f0d048f;

    public static int motivation_ratings_list_cell_header = 0x7f0d0491;

    public static int motivation_ratings_list_fragment = 0x7f0d0492;

    /**
     * Зарплатный фрагмент списка
     */
    public static int salary_list_fragment = 0x7f0d060f;

    /**
     * Ячейка с месячным итогом
     */
    public static int salary_list_item_month = 0x7f0d0610;

    /**
     * Общая ячейка
     */
    public static int salary_list_item_total = 0x7f0d0611;

    public static int salary_list_item_year = 0x7f0d0612;

    private layout() {
    }
  }

  public static final class plurals {
    public static int motivation_push_notification = 0x7f120054;

    public static int motivation_rating_details_days_until_finish = 0x7f120055;

    private plurals() {
    }
  }

  public static final class string {
    public static int motivation_achievement_filter_base_type_actual = 0x7f141310;

    public static int motivation_achievement_filter_base_type_all = 0x7f141311;

    /**
     * Элемент фильтра - Все типы
     */
    public static int motivation_achievement_filter_item_all_types = 0x7f141312;

    public static int motivation_achievement_filter_item_title_type = 0x7f141313;

    /**
     * Кнопка - Можно получить
     */
    public static int motivation_achievement_list_can_get_button_name = 0x7f141314;

    public static int motivation_achievement_list_encouragement_title = 0x7f141315;

    /**
     * Денежный знак в элементе списка достижения
     */
    public static int motivation_achievement_list_item_quantity_currency = 0x7f141316;

    public static int motivation_achievement_list_penalty_title = 0x7f141317;

    /**
     * Title экрана Достижения сотрудника
     */
    public static int motivation_achievement_list_title = 0x7f141318;

    public static int motivation_closest_payment_already_requested = 0x7f141319;

    public static int motivation_closest_payment_can_request_early = 0x7f14131b;

    public static int motivation_closest_payment_can_request_more = 0x7f14131c;

    public static int motivation_closest_payment_cancel_alert = 0x7f14131d;

    public static int motivation_closest_payment_cancel_alert_success = 0x7f14131e;

    /**
     * Инфо-текст, когда нет запланированных выплат
     */
    public static int motivation_closest_payment_no_planned_title = 0x7f14131f;

    public static int motivation_currency_symbol_ru = 0x7f141321;

    /**
     * Шаблон ввода данных в номер карты
     */
    public static int motivation_early_advance_card_id_pattern = 0x7f141322;

    /**
     * Режим ошибки проверки ввода для суммы
     */
    public static int motivation_early_advance_input_error_validate = 0x7f141323;

    public static int motivation_early_advance_money_bank_acc = 0x7f141324;

    public static int motivation_early_advance_money_bank_card = 0x7f141325;

    /**
     * Сообщение для ввода суммы
     */
    public static int motivation_early_advance_money_input_hint = 0x7f141326;

    /**
     * Идентификатор "Деньги на пути"
     */
    public static int motivation_early_advance_money_on_way = 0x7f141327;

    public static int motivation_early_advance_request_button_get_title = 0x7f141328;

    public static int motivation_early_advance_request_title = 0x7f14132c;

    public static int motivation_incentives_title = 0x7f14132d;

    public static int motivation_info_dialog_button_title = 0x7f14132e;

    public static int motivation_kpi_average = 0x7f14132f;

    public static int motivation_kpi_indicators_equally = 0x7f141330;

    public static int motivation_kpi_indicators_multiply = 0x7f141331;

    public static int motivation_kpi_manual_edit_info = 0x7f141332;

    /**
     * Префикс текста плана
     */
    public static int motivation_kpi_plan_prefix = 0x7f141333;

    public static int motivation_month_kpi_title = 0x7f141334;

    public static int motivation_payouts_title = 0x7f14133b;

    public static int motivation_payouts_type_in_process = 0x7f14133c;

    public static int motivation_payouts_type_paid = 0x7f14133d;

    public static int motivation_payouts_type_planned = 0x7f14133e;

    public static int motivation_payslip_accrual = 0x7f14133f;

    public static int motivation_payslip_dept = 0x7f141340;

    public static int motivation_payslip_hold = 0x7f141341;

    public static int motivation_payslip_issued = 0x7f141342;

    public static int motivation_payslip_menu_settlement_in_hand = 0x7f141343;

    public static int motivation_payslip_menu_settlement_with_ndfl = 0x7f141344;

    public static int motivation_payslip_menu_settlement_without_ndfl = 0x7f141345;

    public static int motivation_payslip_natural_income = 0x7f141346;

    public static int motivation_payslip_settlement_in_hand = 0x7f141347;

    public static int motivation_payslip_settlement_type_toggle_tag = 0x7f141348;

    public static int motivation_payslip_settlement_with_ndfl = 0x7f141349;

    public static int motivation_payslip_settlement_without_ndfl = 0x7f14134a;

    public static int motivation_payslip_total = 0x7f14134b;

    /**
     * Кнопка - Показать еще
     */
    public static int motivation_rating_details_more_button = 0x7f14134c;

    public static int motivation_ratings_list_title = 0x7f14134d;

    public static int motivation_salary_title = 0x7f14134e;

    public static int salary_list_average_label = 0x7f14172f;

    public static int salary_list_total_label = 0x7f141730;

    private string() {
    }
  }

  public static final class style {
    public static int MotivationCollapsingLayoutSubtitleText = 0x7f15046c;

    public static int MotivationCollapsingLayoutTitleTextExpanded = 0x7f15046d;

    public static int MotivationDayOfWeek = 0x7f15046e;

    public static int MotivationDetailActivity = 0x7f15046f;

    public static int MotivationFilterCheckbox = 0x7f150471;

    public static int MotivationFilterItem = 0x7f150472;

    public static int MotivationFilterPanelTheme = 0x7f150473;

    /**
     * Контейнер, содержащий индикаторы
     */
    public static int MotivationKpiProgressIndicatorContainer = 0x7f150474;

    public static int MotivationKpiProgressPlan = 0x7f150475;

    public static int MotivationKpiProgressValue = 0x7f150476;

    public static int MotivationPrimarySbisButton = 0x7f150477;

    public static int MotivationRatingToolbarTextAppearance = 0x7f150478;

    public static int Motivation_CollapsingLayout = 0x7f15046b;

    private style() {
    }
  }
}
