package ru.gardetra.sbis.knowledge;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int includeRating = 2130970567;
        public static int includeTags = 2130970568;
        public static int includeTitle = 2130970569;
        public static int knowledgeActivityTheme = 2130970747;
        public static int nameplateSize = 2130971205;

        private attr() {
        }
    }

    public static final class dimen {
        public static int knowledge_article_attachment_brief_icon_size = 2131167400;
        public static int knowledge_article_attachment_brief_min_height = 2131167401;
        public static int knowledge_article_carousel_tile_height = 2131167402;
        public static int knowledge_article_carousel_tile_width = 2131167403;
        public static int knowledge_article_contents_list_item_min_height = 2131167404;
        public static int knowledge_article_contents_progress_bar_height = 2131167405;
        public static int knowledge_article_contents_progress_bar_width = 2131167406;
        public static int knowledge_article_list_fab_bottom_navigation_margin = 2131167407;
        public static int knowledge_article_option_button_height = 2131167408;
        public static int knowledge_article_option_button_height_large = 2131167409;
        public static int knowledge_article_option_button_width = 2131167410;
        public static int knowledge_article_rating_min_height = 2131167411;
        public static int knowledge_base_fast_access_bottom_margin = 2131167412;
        public static int knowledge_base_list_item_arrow_height = 2131167413;
        public static int knowledge_base_list_item_arrow_width = 2131167414;
        public static int knowledge_base_list_item_default_margin = 2131167415;
        public static int knowledge_base_list_item_logo_size = 2131167416;
        public static int knowledge_base_list_item_placeholder_icon_size = 2131167417;
        public static int knowledge_list_menu_width = 2131167418;
        public static int knowledge_spoiler_name_min_height = 2131167419;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int knowledge_article_brief_background = 2131231460;
        public static int knowledge_article_placeholder = 2131231461;
        public static int knowledge_base_badge_icon_background = 2131231462;
        public static int knowledge_instruction_widget_stub_human = 2131231463;
        public static int knowledge_tile_access_file_type_background = 2131231464;

        private drawable() {
        }
    }

    public static final class id {
        public static int knowledge_app_bar = 2131365961;
        public static int knowledge_article_app_bar = 2131365962;
        public static int knowledge_article_attachment_brief = 2131365963;
        public static int knowledge_article_brief_icon = 2131365964;
        public static int knowledge_article_brief_name = 2131365965;
        public static int knowledge_article_brief_option_button = 2131365966;
        public static int knowledge_article_carousel_all = 2131365967;
        public static int knowledge_article_carousel_tile_content = 2131365968;
        public static int knowledge_article_carousel_tile_view = 2131365969;
        public static int knowledge_article_carousel_title = 2131365970;
        public static int knowledge_article_carousel_view = 2131365971;
        public static int knowledge_article_cell_unpublished_indicator = 2131365972;
        public static int knowledge_article_collapsing_toolbar_layout = 2131365973;
        public static int knowledge_article_contents_arrow = 2131365974;
        public static int knowledge_article_contents_title = 2131365975;
        public static int knowledge_article_description = 2131365976;
        public static int knowledge_article_fab = 2131365977;
        public static int knowledge_article_floating_panel = 2131365978;
        public static int knowledge_article_folder_title = 2131365979;
        public static int knowledge_article_fragment_container = 2131365980;
        public static int knowledge_article_host_container_id = 2131365981;
        public static int knowledge_article_host_root = 2131365982;
        public static int knowledge_article_list_content_layout = 2131365983;
        public static int knowledge_article_list_view = 2131365984;
        public static int knowledge_article_loading_indicator = 2131365985;
        public static int knowledge_article_media = 2131365986;
        public static int knowledge_article_menu_button = 2131365987;
        public static int knowledge_article_search_panel = 2131365988;
        public static int knowledge_article_snippet_base_name = 2131365989;
        public static int knowledge_article_snippet_item_container = 2131365990;
        public static int knowledge_article_snippet_list_view = 2131365991;
        public static int knowledge_article_snippet_text = 2131365992;
        public static int knowledge_article_snippet_title = 2131365993;
        public static int knowledge_article_spoiler_name = 2131365994;
        public static int knowledge_article_spoiler_text = 2131365995;
        public static int knowledge_article_spoiler_view = 2131365996;
        public static int knowledge_article_sticky_unpublished_indicator = 2131365997;
        public static int knowledge_article_tab_content = 2131365998;
        public static int knowledge_article_tab_layout = 2131365999;
        public static int knowledge_article_tab_list = 2131366000;
        public static int knowledge_article_tab_name = 2131366001;
        public static int knowledge_article_table_item_container = 2131366002;
        public static int knowledge_article_table_title = 2131366003;
        public static int knowledge_article_tag_list = 2131366004;
        public static int knowledge_article_text = 2131366005;
        public static int knowledge_article_title = 2131366006;
        public static int knowledge_article_toolbar = 2131366007;
        public static int knowledge_base_accessory_view = 2131366008;
        public static int knowledge_base_carousel_accessory_view = 2131366009;
        public static int knowledge_base_carousel_tile_content_view = 2131366010;
        public static int knowledge_base_carousel_tile_view = 2131366011;
        public static int knowledge_base_description = 2131366012;
        public static int knowledge_base_list_item_root = 2131366013;
        public static int knowledge_base_list_view = 2131366014;
        public static int knowledge_base_right_arrow = 2131366015;
        public static int knowledge_base_tile_content_view = 2131366016;
        public static int knowledge_base_tile_view = 2131366017;
        public static int knowledge_collapsing_toolbar_layout = 2131366018;
        public static int knowledge_host_container = 2131366019;
        public static int knowledge_host_progress_bar = 2131366020;
        public static int knowledge_host_swipe_refresh = 2131366021;
        public static int knowledge_list_root = 2131366022;
        public static int knowledge_pagination_empty_view = 2131366023;
        public static int knowledge_pagination_list_view = 2131366024;
        public static int knowledge_pagination_progress_bar = 2131366025;
        public static int knowledge_sbis_toolbar = 2131366026;
        public static int knowledge_search_input = 2131366027;
        public static int knowledge_single_article_toolbar = 2131366028;
        public static int knowledge_stub_toolbar = 2131366029;
        public static int knowledge_stub_view = 2131366030;
        public static int knowledge_tile_access_file_type = 2131366031;
        public static int knowledge_tile_access_nameplate = 2131366032;
        public static int knowledge_toolbar_tab_favorite = 2131366033;
        public static int knowledge_toolbar_tab_my_company = 2131366034;
        public static int knowledge_widget_instructions = 2131366035;
        public static int m = 2131366162;
        public static int s = 2131367679;

        private id() {
        }
    }

    public static final class integer {
        public static int knowledge_article_list_rating_item_max_count = 2131427383;
        public static int knowledge_article_search_input_delay = 2131427384;
        public static int knowledge_base_item_carousel_title_max_lines = 2131427385;
        public static int knowledge_base_item_tile_title_default_max_lines = 2131427386;
        public static int knowledge_base_item_tile_title_only_max_lines = 2131427387;

        private integer() {
        }
    }

    public static final class layout {
        public static int knowledge_article_attachment_brief_list_item = 2131559384;
        public static int knowledge_article_carousel_list_item = 2131559385;
        public static int knowledge_article_carousel_section_item = 2131559386;
        public static int knowledge_article_contents_item = 2131559387;
        public static int knowledge_article_description_list_item = 2131559388;
        public static int knowledge_article_host_fragment = 2131559389;
        public static int knowledge_article_list_fragment = 2131559390;
        public static int knowledge_article_media_list_item = 2131559391;
        public static int knowledge_article_nested_load_more_button = 2131559392;
        public static int knowledge_article_nested_load_more_holder_item = 2131559393;
        public static int knowledge_article_rating_layout = 2131559394;
        public static int knowledge_article_richtext_list_body_item = 2131559395;
        public static int knowledge_article_richtext_list_footer_item = 2131559396;
        public static int knowledge_article_richtext_list_header_item = 2131559397;
        public static int knowledge_article_richtext_list_item = 2131559398;
        public static int knowledge_article_snippet_fragment = 2131559399;
        public static int knowledge_article_snippet_search_header_list_item = 2131559400;
        public static int knowledge_article_snippet_search_item = 2131559401;
        public static int knowledge_article_table_list_item = 2131559402;
        public static int knowledge_article_title = 2131559403;
        public static int knowledge_article_widget_description_list_item = 2131559404;
        public static int knowledge_article_widget_frame_list_body_item = 2131559405;
        public static int knowledge_article_widget_frame_list_footer_item = 2131559406;
        public static int knowledge_article_widget_frame_list_header_item = 2131559407;
        public static int knowledge_article_widget_frame_list_item = 2131559408;
        public static int knowledge_base_container_fragment = 2131559409;
        public static int knowledge_base_description_list_item = 2131559410;
        public static int knowledge_base_fast_access_empty_item = 2131559411;
        public static int knowledge_base_fast_access_fragment = 2131559412;
        public static int knowledge_base_fast_access_section_header_favourite = 2131559413;
        public static int knowledge_base_fast_access_section_header_last = 2131559414;
        public static int knowledge_base_folder_fragment = 2131559415;
        public static int knowledge_base_list_fragment = 2131559416;
        public static int knowledge_base_list_item = 2131559417;
        public static int knowledge_base_widget_description_list_item = 2131559418;
        public static int knowledge_carousel_list_all_button_item = 2131559419;
        public static int knowledge_carousel_list_item = 2131559420;
        public static int knowledge_carousel_section_item = 2131559421;
        public static int knowledge_host_fragment = 2131559422;
        public static int knowledge_pagination_list_view = 2131559423;
        public static int knowledge_single_article_host_fragment = 2131559424;
        public static int knowledge_stub_fragment = 2131559425;
        public static int knowledge_tile_accessory_view = 2131559426;

        private layout() {
        }
    }

    public static final class string {
        public static int knowledge_article_list_article_unpublished = 2132021563;
        public static int knowledge_article_list_search_result = 2132021564;
        public static int knowledge_article_list_unread_all_title = 2132021565;
        public static int knowledge_article_list_unread_title = 2132021566;
        public static int knowledge_article_snippet_search_header = 2132021567;
        public static int knowledge_base_fast_access_header_favourite = 2132021568;
        public static int knowledge_base_fast_access_header_last = 2132021569;
        public static int knowledge_base_fast_access_title_fast_access = 2132021570;
        public static int knowledge_base_fast_access_title_favourite = 2132021571;
        public static int knowledge_base_fast_access_title_last = 2132021572;
        public static int knowledge_base_instructions_widget_stub_empty = 2132021573;
        public static int knowledge_base_instructions_widget_title = 2132021574;
        public static int knowledge_base_list_all_header = 2132021575;
        public static int knowledge_base_list_empty_folder_result_title = 2132021576;
        public static int knowledge_base_list_empty_result_description = 2132021577;
        public static int knowledge_base_list_empty_result_title = 2132021578;
        public static int knowledge_base_list_toolbar_title = 2132021579;
        public static int knowledge_base_option_add_to_favorite = 2132021580;
        public static int knowledge_base_option_get_link = 2132021581;
        public static int knowledge_base_option_remove_from_favorite = 2132021582;
        public static int knowledge_base_option_share = 2132021583;
        public static int knowledge_instruction_list_toolbar_title = 2132021584;
        public static int knowledge_no_articles_description = 2132021588;
        public static int knowledge_short_search_query_description = 2132021589;
        public static int knowledge_short_search_query_title = 2132021590;
        public static int knowledge_stub_access_denied_title = 2132021591;
        public static int knowledge_stub_article_access_denied_description = 2132021592;
        public static int knowledge_stub_article_access_denied_title = 2132021593;
        public static int knowledge_stub_base_access_denied_title = 2132021594;
        public static int knowledge_stub_no_articles_title = 2132021595;
        public static int knowledge_stub_no_instructions_title = 2132021596;

        private string() {
        }
    }

    public static final class style {
        public static int KnowledgeActivityTheme = 2132083722;
        public static int KnowledgeArticleFolderTitleStyle = 2132083723;
        public static int KnowledgeArticleOptionsButtonLargeStyle = 2132083724;
        public static int KnowledgeArticleOptionsButtonStyle = 2132083725;
        public static int KnowledgeArticleTextSelectableStyle = 2132083726;
        public static int KnowledgeArticleTextStyle = 2132083727;
        public static int KnowledgeArticleTitleStyle = 2132083728;
        public static int KnowledgeArticleUnpublishedIndicator = 2132083729;
        public static int KnowledgeArticleUnpublishedIndicator_Cell = 2132083730;
        public static int KnowledgeArticleUnpublishedIndicator_Sticky = 2132083731;
        public static int KnowledgeBaseArticleSnippetItemBaseNameStyle = 2132083732;
        public static int KnowledgeBaseArticleSnippetItemTitleStyle = 2132083733;
        public static int KnowledgeBaseCarouselTitleTextAppearance = 2132083734;
        public static int KnowledgeBaseListItemDescriptionStyle = 2132083735;
        public static int KnowledgeBaseListItemFastAccessHeaderStyle = 2132083736;
        public static int KnowledgeBaseListItemHeaderStyle = 2132083737;
        public static int KnowledgeBaseListItemTileDescriptionTextAppearance = 2132083738;
        public static int KnowledgeBaseListItemTileTextAppearance = 2132083739;
        public static int KnowledgeExpandableDescriptionStyle = 2132083740;
        public static int KnowledgeMovablePanelDefaultSaveScrollTheme = 2132083741;

        private style() {
        }
    }

    public static final class styleable {
        public static int ArticleListContentLayout_includeRating = 0;
        public static int ArticleListContentLayout_includeTags = 1;
        public static int ArticleListContentLayout_includeTitle = 2;
        public static int[] ArticleListContentLayout = {R.attr.includeRating, R.attr.includeTags, R.attr.includeTitle};
        public static int KnowledgeTileAccessoryView_nameplateSize = 0;
        public static int[] KnowledgeTileAccessoryView = {R.attr.nameplateSize};

        private styleable() {
        }
    }
}
