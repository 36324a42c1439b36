package ru.gardetra.sbis.meetings_common;

public final class R {
	private R() {
	}

	public static final class dimen {
		public static int meetings_common_banner_height_size_for_previewer = 2131167902;

		private dimen() {
		}
	}

	public static final class id {
		public static int meetings_common_on_person_third_text = 0x7f0a1cd5;
		public static int meetings_common_members_view = 2131366314;
		public static int meetings_common_on_person_first_text = 2131366315;
		public static int meetings_common_on_person_second_text = 2131366316;
		public static int meetings_common_options_presenter_loader_id = 2131366317;
		public static int meetings_common_person_name_text = 2131366318;
		public static int meetings_common_person_view = 2131366319;
		public static int meetings_common_persons_names_text = 2131366320;
		public static int meetings_common_webinar_banner_logo = 2131366321;

		private id() {
		}
	}

	public static final class integer {
		public static int meetings_common_max_shown_participants_number = 2131427425;
		public static int meetings_common_result_text_max_lines_count = 2131427426;

		private integer() {
		}
	}

	public static final class layout {
		public static int meetings_common_collage_persons_with_names_view = 2131559511;
		public static int meetings_common_person_base_view = 2131559512;
		public static int meetings_common_person_item = 2131559513;

		private layout() {
		}
	}

	public static final class plurals {
		public static int meetings_common_plurals_hours_date_format = 2131886161;
		public static int meetings_common_plurals_minutes_date_format = 2131886162;

		private plurals() {
		}
	}

	public static final class string {
		public static int meetings_common_activity_title_simple_text = 0x7f1419c0;
		public static int meetings_common_conference_title_simple_text = 0x7f1419c1;
		public static int meetings_common_meeting_title_simple_text = 0x7f1419c2;
		public static int meetings_common_reduction_minutes_date_format = 0x7f1419c3;
		public static int meetings_common_webinar_title_simple_text = 0x7f1419c4;
		public static int meetings_common_activity_title = 2132021976;
		public static int meetings_common_alert_paid_participation = 2132021977;
		public static int meetings_common_button_text_canceled = 2132021978;
		public static int meetings_common_button_text_finish = 2132021979;
		public static int meetings_common_button_text_informed = 2132021980;
		public static int meetings_common_button_text_not_participate = 2132021981;
		public static int meetings_common_button_text_participate = 2132021982;
		public static int meetings_common_button_text_question = 2132021983;
		public static int meetings_common_button_text_to_inform = 2132021984;
		public static int meetings_common_dialog_delete_event_title = 2132021985;
		public static int meetings_common_duration_time_format = 2132021986;
		public static int meetings_common_error_last_speaker_in_webinar = 2132021987;
		public static int meetings_common_error_no_permissions_description = 2132021988;
		public static int meetings_common_error_no_permissions_title = 2132021989;
		public static int meetings_common_error_not_created_description = 2132021990;
		public static int meetings_common_error_not_created_title = 2132021991;
		public static int meetings_common_error_privacy_title = 2132021992;
		public static int meetings_common_error_unavailable = 2132021993;
		public static int meetings_common_error_updating_in_process_description = 2132021994;
		public static int meetings_common_error_updating_in_process_title = 2132021995;
		public static int meetings_common_header_result = 2132021996;
		public static int meetings_common_header_results = 2132021997;
		public static int meetings_common_interview_title = 2132021998;
		public static int meetings_common_meeting_request_title = 2132021999;
		public static int meetings_common_meeting_title = 2132022000;
		public static int meetings_common_minutes_date_short_format = 2132022001;
		public static int meetings_common_option_not_participated = 2132022002;
		public static int meetings_common_participant_limit_exceeded_title = 2132022003;
		public static int meetings_common_presentation_title = 2132022004;
		public static int meetings_common_webinar_title = 2132022005;

		private string() {
		}
	}

	public static final class style {
		public static int MeetingsCommonPersonDescription = 2132083801;
		public static int MeetingsCommonPersonTitleStyle = 2132083802;
		public static int MeetingsCommonTopicStyle = 2132083803;

		private style() {
		}
	}

    public final static class color {
        private color() {
        }

        public static int meetings_common_accent_color_for_dark_landing = 0x7f0608dd;

        public static int meetings_common_accent_color_for_light_landing = 0x7f0608de;
    }
}
