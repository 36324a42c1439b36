package ru.gardetra.sbis.notification_push;

public final class R {
  private R() {
  }

  public static final class plurals {
    private plurals() {
    }

    public static int notification_accounting_need_to_execute = 2131886169;

    public static int notification_contractor = 2131886170;

    public static int notification_contractor_edo_invitation = 2131886171;

    public static int notification_contractor_title = 2131886172;

    public static int notification_funds = 2131886174;

    public static int notification_handling = 2131886175;

    public static int notification_incentive = 2131886176;

    public static int notification_integration_errors = 2131886177;

    public static int notification_knowledge = 2131886178;

    public static int notification_leads = 2131886179;

    public static int notification_marketplaces = 2131886180;

    public static int notification_motivation = 2131886181;

    public static int notification_new_document = 2131886182;

    public static int notification_new_reports = 2131886183;

    public static int notification_new_requirement = 2131886184;

    public static int notification_ofd = 2131886185;

    public static int notification_online_forms = 2131886186;

    public static int notification_payment = 2131886187;

    public static int notification_penalty = 2131886188;

    public static int notification_poll = 2131886189;

    public static int notification_problem_employees = 2131886190;

    public static int notification_push_overbooking = 2131886191;

    public static int notification_push_room_cancellation = 2131886192;

    public static int notification_push_room_cleaning = 2131886193;

    public static int notification_push_room_reservation = 2131886194;

    public static int notification_push_saby_sms_error = 2131886195;

    public static int notification_push_security_title = 2131886196;

    public static int notification_push_work_shift = 2131886197;

    public static int notification_recruitment = 2131886198;

    public static int notification_report_answer = 2131886199;

    public static int notification_report_auto_loading = 2131886200;

    public static int notification_report_encrypted = 2131886201;

    public static int notification_report_ens_reconciliation = 2131886202;

    public static int notification_report_need_to_pass = 2131886203;

    public static int notification_report_vat_reconciliation = 2131886204;

    public static int notification_report_zero = 2131886205;

    public static int notification_review = 2131886206;

    public static int notification_scheduled_events = 2131886207;

    public static int notification_service_call = 2131886208;

    public static int notification_state_system_registration_error = 2131886209;

    public static int notification_state_system_sending_error = 2131886210;

    public static int notification_state_system_verification_error = 2131886211;

    public static int notification_task_on_control = 2131886212;

    public static int notification_taxes_and_penalties = 2131886213;

    public static int notification_telephony = 2131886214;

    public static int notification_tender = 2131886215;

    public static int notification_tender_changes = 2131886216;

    public static int notification_tender_result = 2131886217;

    public static int notification_trading_floor = 2131886218;

    public static int notification_universal = 2131886219;

    public static int notification_vacancy_chat = 2131886220;

    public static int notification_violations = 2131886221;
  }

  public static final class string {
    private string() {
    }

    public static int notification_list_item_menu_read = 2132022689;

    public static int notification_list_item_menu_remove = 2132022690;
  }
}
