/*
 * Declares fixed int constants in three nested holder classes. Callers reach them statically, as
 * in R2.layout.fragment_login, with no instance, no setup and no call order, since the constants
 * are the only state. Within each holder the values rise by exactly one as the names rise in
 * character-code order, and the three ranges do not overlap, so a value found in one holder
 * appears in no other. Each field is a static final int set by a constant expression, so Java
 * copies its value into any code that reads it when that code is compiled, and the fields can
 * serve as switch case labels.
 */
package ai.paradox.olivia;

// Resource identifier constants, grouped by resource type.
public final class R2 {
    /**
     * Holds 22 constants from 0xAC6 (2758) to 0xADB (2779) with no gaps, since 0xADB - 0xAC6 + 1 =
     * 21 + 1. The names mix upper and lower case and are ordered by character code, which puts
     * every capitalised name before accelerate.
     */
    public static final class id {

        /**
         * ALT holds the lowest value here (0xAC6) and accessibility_custom_action_0 the highest
         * (0xADB). A value v therefore belongs to this holder exactly when ALT <= v <=
         * accessibility_custom_action_0, judged by these constants alone.
         */
        public static final int ALT = 0xAC6;
        public static final int BOTTOM_END = 0xAC7;
        public static final int BOTTOM_START = 0xAC8;
        /**
         * BallScaleMultiple follows BOTTOM_START because the second character 'O' (code 79) is
         * below 'a' (97). The values 0xAC8 and 0xAC9 follow this case-sensitive order, not a
         * case-insensitive one.
         */
        public static final int BallScaleMultiple = 0xAC9;
        public static final int BallScaleRippleMultiple = 0xACA;
        /**
         * CTRL precedes CropOverlayView for the same reason, 'T' ranking below 'r', giving 0xACB
         * and then 0xACC. Each step of one in the values matches one step in this ordering.
         */
        public static final int CTRL = 0xACB;
        public static final int CropOverlayView = 0xACC;
        public static final int CropProgressBar = 0xACD;
        public static final int FUNCTION = 0xACE;
        public static final int ImageView_image = 0xACF;
        public static final int META = 0xAD0;
        public static final int NO_DEBUG = 0xAD1;
        /**
         * ALT, CTRL, META, SHIFT and SYM are plain consecutive-slot numbers, not bit masks. ALT |
         * CTRL is 0xAC6 | 0xACB = 0xACF, which equals ImageView_image, so combining these names
         * with OR yields another constant's value instead of a union.
         */
        public static final int SHIFT = 0xAD2;
        /**
         * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS sit on 0xAD3, 0xAD4 and 0xAD5 and compare only by
         * equality. SHOW_ALL is not the union of the other two, since 0xAD4 | 0xAD5 is 0xAD5.
         */
        public static final int SHOW_ALL = 0xAD3;
        public static final int SHOW_PATH = 0xAD4;
        public static final int SHOW_PROGRESS = 0xAD5;
        public static final int SYM = 0xAD6;
        public static final int TOP_END = 0xAD7;
        public static final int TOP_START = 0xAD8;
        /**
         * accelerate is the first name that starts in lower case, so it comes right after the
         * capitalised names at 0xAD9 = 2777.
         */
        public static final int accelerate = 0xAD9;
        public static final int accessibility_action_clickable_span = 0xADA;
        /**
         * The last id, 0xADB, lies well below the first integer constant, 0x15F1. This class
         * assigns none of the 0x15F1 - 0xADB - 1 = 2837 values in between.
         */
        public static final int accessibility_custom_action_0 = 0xADB;
    }

    /**
     * Holds 35 constants from 0x15F1 (5617) to 0x1613 (5651), since 0x1613 - 0x15F1 = 0x22 = 34,
     * plus one. Some names end in duration, alpha, lines or version, but every value here is only
     * a slot in this run, not the quantity the name suggests.
     */
    public static final class integer {

        /**
         * abc_config_activityDefaultDur precedes abc_config_activityShortDur because 'D' sorts
         * before 'S', so they take 0x15F1 and 0x15F2.
         */
        public static final int abc_config_activityDefaultDur = 0x15F1;
        public static final int abc_config_activityShortDur = 0x15F2;
        public static final int app_bar_elevation_anim_duration = 0x15F3;
        public static final int bottom_sheet_slide_duration = 0x15F4;
        /**
         * cancel_button_image_alpha is 0x15F5 = 5621, far outside any 0–255 or 0.0–1.0 alpha
         * range. The constant is therefore not an alpha value itself, only the 0x15F5 slot of this
         * sequence.
         */
        public static final int cancel_button_image_alpha = 0x15F5;
        public static final int config_tooltipAnimTime = 0x15F6;
        public static final int design_snackbar_text_max_lines = 0x15F7;
        public static final int design_tab_indicator_anim_duration_ms = 0x15F8;
        /**
         * google_play_services_version is 0x15F9 = 5625 by its position in the sequence. A
         * comparison against it compares against 5625, not against any version number.
         */
        public static final int google_play_services_version = 0x15F9;
        /**
         * hide_password_duration (0x15FA) and show_password_duration (0x1611) are 0x17 = 23 apart
         * because every name that sorts between them takes a slot. Neither value is a time span:
         * reading 0x15FA as milliseconds would give 5626.
         */
        public static final int hide_password_duration = 0x15FA;
        /**
         * The six material_motion_duration_ names run long, medium, short in alphabetical order
         * across 0x15FB to 0x1600. Their numeric order says nothing about relative length, and
         * short_2 at 0x1600 is the largest value of the six.
         */
        public static final int material_motion_duration_long_1 = 0x15FB;
        public static final int material_motion_duration_long_2 = 0x15FC;
        public static final int material_motion_duration_medium_1 = 0x15FD;
        public static final int material_motion_duration_medium_2 = 0x15FE;
        public static final int material_motion_duration_short_1 = 0x15FF;
        public static final int material_motion_duration_short_2 = 0x1600;
        public static final int material_motion_path = 0x1601;
        /**
         * max_value and max_value_320 sit at 0x1602 and 0x1603. The shorter name comes first
         * because it is a prefix of the longer, and 0x1602 = 5634 is a slot, not a maximum.
         */
        public static final int max_value = 0x1602;
        public static final int max_value_320 = 0x1603;
        /**
         * The mtrl_ names here span 0x1604 to 0x1610, thirteen in all.
         * mtrl_badge_max_character_count at 0x1604 = 5636 is a slot, not a character limit.
         */
        public static final int mtrl_badge_max_character_count = 0x1604;
        public static final int mtrl_btn_anim_delay_ms = 0x1605;
        public static final int mtrl_btn_anim_duration_ms = 0x1606;
        public static final int mtrl_calendar_header_orientation = 0x1607;
        public static final int mtrl_calendar_selection_text_lines = 0x1608;
        public static final int mtrl_calendar_year_selector_span = 0x1609;
        public static final int mtrl_card_anim_delay_ms = 0x160A;
        public static final int mtrl_card_anim_duration_ms = 0x160B;
        public static final int mtrl_chip_anim_duration = 0x160C;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x160D;
        /**
         * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible get 0x160E, 0x160F and 0x1610
         * from the order of their letters (g, i, v). They are distinct identifiers, and their
         * numeric order follows only the spelling.
         */
        public static final int mtrl_view_gone = 0x160E;
        public static final int mtrl_view_invisible = 0x160F;
        public static final int mtrl_view_visible = 0x1610;
        public static final int show_password_duration = 0x1611;
        /**
         * status_bar_notification_info_maxnum at 0x1612 follows show_password_duration because 'h'
         * < 't' at the second character. It sits one below the holder's last value.
         */
        public static final int status_bar_notification_info_maxnum = 0x1612;
        /**
         * tablet_type closes this holder at 0x1613. The next value used, 0x1677 at the start of
         * layout, leaves 0x1677 - 0x1613 - 1 = 99 values unassigned between the two ranges.
         */
        public static final int tablet_type = 0x1613;
    }

    /**
     * Holds 410 constants from 0x1677 (5751) to 0x1810 (6160), with every value in between used
     * once: 0x1810 - 0x1677 = 0x199 = 409, plus one. Because the prefixes fragment_, header_,
     * item_, layout_, material_, mtrl_, notification_ and test_ sort as whole strings, each prefix
     * takes one contiguous sub-range.
     */
    public static final class layout {

        /**
         * fragment_campaign_send_a_test and fragment_campaign_send_message share a prefix and
         * first differ at 'a' versus 'm', hence 0x1677 and 0x1678.
         */
        public static final int fragment_campaign_send_a_test = 0x1677;
        public static final int fragment_campaign_send_message = 0x1678;
        /**
         * fragment_campaigns follows fragment_campaign_send_message because '_' (95) sorts below
         * 's' (115). fragment_campaigns_type follows it as a longer name with the same prefix,
         * giving 0x1679 and 0x167A.
         */
        public static final int fragment_campaigns = 0x1679;
        public static final int fragment_campaigns_type = 0x167A;
        public static final int fragment_candidate_profile = 0x167B;
        public static final int fragment_candidate_update = 0x167C;
        public static final int fragment_cem_filter = 0x167D;
        public static final int fragment_cem_filter_jobs = 0x167E;
        public static final int fragment_cem_filter_last_contacted = 0x167F;
        public static final int fragment_cem_filter_scheduling = 0x1680;
        public static final int fragment_check_connection = 0x1681;
        /**
         * fragment_confirm_dialog_add_candidate comes directly after fragment_confirm_dialog
         * (0x1682, 0x1683). fragment_confirm_error comes next because 'd' < 'e' at the first
         * differing character.
         */
        public static final int fragment_confirm_dialog = 0x1682;
        public static final int fragment_confirm_dialog_add_candidate = 0x1683;
        public static final int fragment_confirm_error = 0x1684;
        public static final int fragment_confirm_status_dialog = 0x1685;
        public static final int fragment_confirm_status_update = 0x1686;
        public static final int fragment_date_picker = 0x1687;
        public static final int fragment_environment = 0x1688;
        public static final int fragment_event_group_location = 0x1689;
        public static final int fragment_event_interview = 0x168A;
        public static final int fragment_event_new = 0x168B;
        public static final int fragment_event_single = 0x168C;
        public static final int fragment_event_view = 0x168D;
        public static final int fragment_filter = 0x168E;
        public static final int fragment_form = 0x168F;
        public static final int fragment_form_improve = 0x1690;
        public static final int fragment_form_improve_detail = 0x1691;
        public static final int fragment_form_improve_history = 0x1692;
        /**
         * fragment_form_llx and fragment_form_llx_preview sit at 0x1693 and 0x1694, and
         * fragment_form_pdf follows them because 'l' < 'p'.
         */
        public static final int fragment_form_llx = 0x1693;
        public static final int fragment_form_llx_preview = 0x1694;
        public static final int fragment_form_pdf = 0x1695;
        public static final int fragment_form_symmetry = 0x1696;
        public static final int fragment_form_wotc = 0x1697;
        public static final int fragment_group = 0x1698;
        public static final int fragment_hire_tab = 0x1699;
        public static final int fragment_job_search = 0x169A;
        public static final int fragment_jobs = 0x169B;
        public static final int fragment_journey = 0x169C;
        public static final int fragment_languages = 0x169D;
        public static final int fragment_lead = 0x169E;
        public static final int fragment_lead_about = 0x169F;
        public static final int fragment_lead_detail = 0x16A0;
        public static final int fragment_location = 0x16A1;
        /**
         * fragment_login is 0x16A2 and fragment_lookup is 0x16A3. A name that sorts between them,
         * such as one beginning fragment_lon, would find no unused value between the two in this
         * run.
         */
        public static final int fragment_login = 0x16A2;
        public static final int fragment_lookup = 0x16A3;
        public static final int fragment_menu = 0x16A4;
        public static final int fragment_menu_setting = 0x16A5;
        public static final int fragment_month_view = 0x16A6;
        public static final int fragment_multi_app = 0x16A7;
        /**
         * fragment_multi_app_duplicate (0x16A8) is one past fragment_multi_app (0x16A7). Both
         * differ from item_multi_app at 0x1753, so a shared suffix never implies a shared number.
         */
        public static final int fragment_multi_app_duplicate = 0x16A8;
        public static final int fragment_my_job = 0x16A9;
        public static final int fragment_my_jobs_action = 0x16AA;
        public static final int fragment_next_step = 0x16AB;
        public static final int fragment_nodes = 0x16AC;
        public static final int fragment_note_detail = 0x16AD;
        public static final int fragment_note_tab = 0x16AE;
        public static final int fragment_notify = 0x16AF;
        public static final int fragment_notify_action = 0x16B0;
        public static final int fragment_offer = 0x16B1;
        public static final int fragment_offer_confirm_detail = 0x16B2;
        public static final int fragment_offer_docs = 0x16B3;
        public static final int fragment_offer_select = 0x16B4;
        public static final int fragment_orientation_tab = 0x16B5;
        public static final int fragment_otp_view = 0x16B6;
        public static final int fragment_out_bound = 0x16B7;
        public static final int fragment_prep_detail_action = 0x16B8;
        public static final int fragment_preview_photo = 0x16B9;
        public static final int fragment_profile = 0x16BA;
        public static final int fragment_recipients = 0x16BB;
        public static final int fragment_resume_tab = 0x16BC;
        public static final int fragment_role_chat = 0x16BD;
        public static final int fragment_schedule = 0x16BE;
        public static final int fragment_schedule_action = 0x16BF;
        /**
         * fragment_schedule_adhoc_setting and fragment_schedule_adhoc_setting_refactor are
         * separate constants, 0x16C0 and 0x16C1, and a reference to one never yields the other's
         * value.
         */
        public static final int fragment_schedule_adhoc_setting = 0x16C0;
        public static final int fragment_schedule_adhoc_setting_refactor = 0x16C1;
        public static final int fragment_schedule_attendees = 0x16C2;
        public static final int fragment_schedule_calendar = 0x16C3;
        public static final int fragment_schedule_cancel = 0x16C4;
        /**
         * fragment_schedule_chose_time sorts after fragment_schedule_cancel because 'h' > 'a' at
         * the second letter of the last word, which gives it 0x16C5.
         */
        public static final int fragment_schedule_chose_time = 0x16C5;
        public static final int fragment_schedule_event_modal = 0x16C6;
        public static final int fragment_schedule_instruction = 0x16C7;
        public static final int fragment_schedule_interview_prep = 0x16C8;
        public static final int fragment_schedule_location = 0x16C9;
        public static final int fragment_schedule_message = 0x16CA;
        public static final int fragment_schedule_message_detail = 0x16CB;
        public static final int fragment_schedule_modal = 0x16CC;
        public static final int fragment_schedule_prep_detail = 0x16CD;
        public static final int fragment_schedule_preview = 0x16CE;
        public static final int fragment_schedule_type = 0x16CF;
        public static final int fragment_search = 0x16D0;
        public static final int fragment_segment_assign = 0x16D1;
        public static final int fragment_segment_edit = 0x16D2;
        public static final int fragment_segment_layout_setting = 0x16D3;
        public static final int fragment_segment_rename = 0x16D4;
        public static final int fragment_segment_reorder = 0x16D5;
        public static final int fragment_segment_setting = 0x16D6;
        public static final int fragment_select = 0x16D7;
        public static final int fragment_share = 0x16D8;
        public static final int fragment_sort = 0x16D9;
        public static final int fragment_start_video = 0x16DA;
        public static final int fragment_suggestion = 0x16DB;
        public static final int fragment_tab = 0x16DC;
        public static final int fragment_talent_community = 0x16DD;
        public static final int fragment_timezone = 0x16DE;
        public static final int fragment_upcoming_filter = 0x16DF;
        public static final int fragment_upcoming_interview = 0x16E0;
        public static final int fragment_update_app = 0x16E1;
        public static final int fragment_upload_action = 0x16E2;
        public static final int fragment_view_as_user = 0x16E3;
        /**
         * fragment_view_doc at 0x16E4 ends the fragment_ run, which therefore holds 0x16E4 -
         * 0x1677 + 1 = 110 names.
         */
        public static final int fragment_view_doc = 0x16E4;
        /**
         * The header_ names take four values, 0x16E5 to 0x16E8, between the fragment_ names and
         * input_method_extract_view, following f < h < i.
         */
        public static final int header_app = 0x16E5;
        public static final int header_cem_filter = 0x16E6;
        public static final int header_interview_attendees = 0x16E7;
        public static final int header_item = 0x16E8;
        public static final int input_method_extract_view = 0x16E9;
        /**
         * iteevennt_checkin_detail sorts before every item_ name because 'e' < 'm' at the fourth
         * character. It therefore takes 0x16EA, and the item_ names start at 0x16EB.
         */
        public static final int iteevennt_checkin_detail = 0x16EA;
        /**
         * The item_ run spans 0x16EB to 0x1798, 174 names, since 0x1798 - 0x16EB = 173, plus one.
         * item_action_lookup opens it because 'a' is the lowest letter after the prefix.
         */
        public static final int item_action_lookup = 0x16EB;
        public static final int item_add_doc = 0x16EC;
        public static final int item_add_event = 0x16ED;
        public static final int item_adhoc_setting = 0x16EE;
        public static final int item_alert = 0x16EF;
        public static final int item_campaign_conversation = 0x16F0;
        public static final int item_campaign_detail = 0x16F1;
        public static final int item_campaign_detail_status = 0x16F2;
        public static final int item_campaign_event = 0x16F3;
        public static final int item_campaign_filter_candidate = 0x16F4;
        public static final int item_campaign_filter_detail = 0x16F5;
        public static final int item_campaign_introduction = 0x16F6;
        public static final int item_campaign_schedule = 0x16F7;
        public static final int item_campaign_segment = 0x16F8;
        public static final int item_campaign_status = 0x16F9;
        public static final int item_campaign_tip = 0x16FA;
        public static final int item_campaign_type = 0x16FB;
        public static final int item_campaigns = 0x16FC;
        public static final int item_candidate_new_next_step = 0x16FD;
        public static final int item_cem_filter = 0x16FE;
        public static final int item_cem_filter_contacted = 0x16FF;
        public static final int item_cem_filter_need_idea = 0x1700;
        public static final int item_chat_action = 0x1701;
        public static final int item_chat_admin = 0x1702;
        public static final int item_chat_admin_user = 0x1703;
        public static final int item_chat_assistant = 0x1704;
        public static final int item_chat_drag_file = 0x1705;
        public static final int item_chat_file_upload = 0x1706;
        public static final int item_chat_job_search = 0x1707;
        public static final int item_chat_play_video = 0x1708;
        public static final int item_chat_suggestion = 0x1709;
        public static final int item_chat_video = 0x170A;
        /**
         * item_checkbox_off (0x170B) and item_checkbox_on (0x170C) differ by one only because 'f'
         * < 'n' makes their names adjacent. Treating on as off + 1 depends on that spelling, not
         * on any rule in this class.
         */
        public static final int item_checkbox_off = 0x170B;
        public static final int item_checkbox_on = 0x170C;
        public static final int item_chip_new_campaign = 0x170D;
        public static final int item_chip_view = 0x170E;
        public static final int item_chip_view_campaign = 0x170F;
        public static final int item_chip_view_campaign_large = 0x1710;
        public static final int item_company = 0x1711;
        public static final int item_date_view = 0x1712;
        /**
         * item_day_normal, item_day_selected and item_day_tile take 0x1713 to 0x1715 in n, s, t
         * order.
         */
        public static final int item_day_normal = 0x1713;
        public static final int item_day_selected = 0x1714;
        public static final int item_day_tile = 0x1715;
        public static final int item_delivery = 0x1716;
        public static final int item_employee_history = 0x1717;
        public static final int item_environment = 0x1718;
        public static final int item_event_checkin = 0x1719;
        public static final int item_event_modal = 0x171A;
        public static final int item_event_view = 0x171B;
        public static final int item_filter = 0x171C;
        public static final int item_form = 0x171D;
        public static final int item_form_llx_add_more = 0x171E;
        public static final int item_form_llx_check_agree = 0x171F;
        public static final int item_form_llx_date = 0x1720;
        public static final int item_form_llx_doc = 0x1721;
        public static final int item_form_llx_edit = 0x1722;
        public static final int item_form_llx_full_name = 0x1723;
        public static final int item_form_llx_header = 0x1724;
        public static final int item_form_llx_preview = 0x1725;
        public static final int item_form_llx_preview_action = 0x1726;
        public static final int item_form_llx_radio = 0x1727;
        public static final int item_form_llx_spinner = 0x1728;
        public static final int item_form_llx_text = 0x1729;
        public static final int item_form_section = 0x172A;
        public static final int item_form_section_improve = 0x172B;
        public static final int item_form_symmetry_input = 0x172C;
        public static final int item_form_symmetry_input_mask = 0x172D;
        public static final int item_form_symmetry_multi_select = 0x172E;
        public static final int item_form_symmetry_radio = 0x172F;
        public static final int item_form_symmetry_select = 0x1730;
        public static final int item_form_symmetry_table_view = 0x1731;
        public static final int item_framelayout = 0x1732;
        public static final int item_group_edit = 0x1733;
        public static final int item_group_interview = 0x1734;
        public static final int item_group_type = 0x1735;
        public static final int item_header = 0x1736;
        public static final int item_hire_tab = 0x1737;
        public static final int item_history = 0x1738;
        public static final int item_inbox = 0x1739;
        public static final int item_inbox_detail = 0x173A;
        public static final int item_inline_help = 0x173B;
        public static final int item_interview = 0x173C;
        public static final int item_interview_assist = 0x173D;
        public static final int item_interview_seq = 0x173E;
        public static final int item_interview_seq_number = 0x173F;
        public static final int item_interview_type = 0x1740;
        public static final int item_job = 0x1741;
        public static final int item_job_assist = 0x1742;
        public static final int item_job_search = 0x1743;
        public static final int item_language = 0x1744;
        public static final int item_line_text = 0x1745;
        public static final int item_link = 0x1746;
        public static final int item_load_more = 0x1747;
        public static final int item_location = 0x1748;
        public static final int item_location_cluster_view = 0x1749;
        public static final int item_map_filter = 0x174A;
        public static final int item_menu_action = 0x174B;
        public static final int item_menu_content = 0x174C;
        public static final int item_menu_line = 0x174D;
        public static final int item_menu_section = 0x174E;
        public static final int item_menu_tag = 0x174F;
        public static final int item_menu_version = 0x1750;
        public static final int item_message_schedule = 0x1751;
        public static final int item_msg_schedule_detail = 0x1752;
        public static final int item_multi_app = 0x1753;
        public static final int item_no_data = 0x1754;
        public static final int item_node = 0x1755;
        public static final int item_note_detail = 0x1756;
        public static final int item_notify = 0x1757;
        public static final int item_notify_detail = 0x1758;
        public static final int item_number_phones_detail = 0x1759;
        public static final int item_offer_date = 0x175A;
        public static final int item_offer_docs = 0x175B;
        public static final int item_offer_dropdown = 0x175C;
        public static final int item_offer_open_text = 0x175D;
        public static final int item_offer_open_text_with_mask = 0x175E;
        public static final int item_offer_pay_rate = 0x175F;
        public static final int item_other_location = 0x1760;
        public static final int item_paragraph_view = 0x1761;
        public static final int item_prep_detail = 0x1762;
        public static final int item_prep_detail_doc = 0x1763;
        public static final int item_profile = 0x1764;
        /**
         * item_quest_var at 0x1765 falls between item_profile (0x1764) and item_quick_note
         * (0x1766), because "quest" < "quick" when 'e' < 'i'.
         */
        public static final int item_quest_var = 0x1765;
        public static final int item_quick_note = 0x1766;
        public static final int item_role_chat = 0x1767;
        public static final int item_schedule_action = 0x1768;
        public static final int item_schedule_anything = 0x1769;
        public static final int item_schedule_greeting = 0x176A;
        public static final int item_schedule_interview_adhoc_setting = 0x176B;
        public static final int item_schedule_interview_attendees = 0x176C;
        public static final int item_schedule_interview_duration = 0x176D;
        public static final int item_schedule_interview_instructions = 0x176E;
        public static final int item_schedule_interview_loc = 0x176F;
        public static final int item_schedule_interview_name = 0x1770;
        public static final int item_schedule_interview_name_lead = 0x1771;
        public static final int item_schedule_interview_prep_candidate = 0x1772;
        public static final int item_schedule_interview_prep_interviewer = 0x1773;
        public static final int item_schedule_interview_room = 0x1774;
        public static final int item_schedule_interview_seq_label = 0x1775;
        public static final int item_schedule_interview_sequential = 0x1776;
        public static final int item_schedule_interview_type = 0x1777;
        public static final int item_schedule_location = 0x1778;
        public static final int item_search = 0x1779;
        public static final int item_search_load_more = 0x177A;
        public static final int item_search_section = 0x177B;
        public static final int item_search_section_child = 0x177C;
        public static final int item_search_sections = 0x177D;
        public static final int item_segment_action = 0x177E;
        public static final int item_segment_reorder = 0x177F;
        public static final int item_select = 0x1780;
        public static final int item_select_view = 0x1781;
        public static final int item_send_message = 0x1782;
        public static final int item_shift = 0x1783;
        public static final int item_short_view = 0x1784;
        public static final int item_short_view_with_mask = 0x1785;
        public static final int item_show_time_chat = 0x1786;
        public static final int item_sort = 0x1787;
        public static final int item_spinner = 0x1788;
        public static final int item_status = 0x1789;
        public static final int item_status_detail = 0x178A;
        public static final int item_status_next_step = 0x178B;
        public static final int item_store = 0x178C;
        /**
         * item_suggestion_assit at 0x178D sorts by its exact spelling between item_store and
         * item_tab, and its value follows that position.
         */
        public static final int item_suggestion_assit = 0x178D;
        public static final int item_tab = 0x178E;
        public static final int item_tag = 0x178F;
        public static final int item_talent = 0x1790;
        public static final int item_talent_header = 0x1791;
        public static final int item_type_interview = 0x1792;
        public static final int item_upcoming = 0x1793;
        public static final int item_upcoming_filter = 0x1794;
        public static final int item_upcoming_time = 0x1795;
        public static final int item_user_search = 0x1796;
        public static final int item_view_as_user = 0x1797;
        public static final int item_view_job = 0x1798;
        /**
         * The layout_ run spans 0x1799 to 0x17BF, 39 names, and starts right after item_view_job
         * at 0x1798.
         */
        public static final int layout_assist_schedule = 0x1799;
        public static final int layout_assist_schedule_detail = 0x179A;
        public static final int layout_back_button = 0x179B;
        public static final int layout_bottom_sheet = 0x179C;
        public static final int layout_campaign_segment = 0x179D;
        public static final int layout_campaign_select_event = 0x179E;
        public static final int layout_campaign_tip = 0x179F;
        public static final int layout_company = 0x17A0;
        public static final int layout_conversation = 0x17A1;
        public static final int layout_filter_count = 0x17A2;
        public static final int layout_form_tab = 0x17A3;
        public static final int layout_image_text = 0x17A4;
        public static final int layout_interview_header = 0x17A5;
        public static final int layout_leader_detail_header = 0x17A6;
        public static final int layout_list = 0x17A7;
        public static final int layout_loading = 0x17A8;
        public static final int layout_loading_location = 0x17A9;
        public static final int layout_menu_slide = 0x17AA;
        public static final int layout_message_schedule = 0x17AB;
        public static final int layout_month_view = 0x17AC;
        public static final int layout_notify_send_communication = 0x17AD;
        public static final int layout_number_count = 0x17AE;
        public static final int layout_request_video = 0x17AF;
        public static final int layout_right_banner = 0x17B0;
        public static final int layout_schedule = 0x17B1;
        public static final int layout_search = 0x17B2;
        public static final int layout_search_add_event = 0x17B3;
        public static final int layout_search_campaign = 0x17B4;
        public static final int layout_search_location = 0x17B5;
        public static final int layout_search_view_user = 0x17B6;
        /**
         * layout_suggesttion at 0x17B7 is placed by its exact spelling, between
         * layout_search_view_user and layout_tab.
         */
        public static final int layout_suggesttion = 0x17B7;
        public static final int layout_tab = 0x17B8;
        public static final int layout_tokens = 0x17B9;
        public static final int layout_travel_tip = 0x17BA;
        public static final int layout_upload_percent = 0x17BB;
        public static final int layout_view_as_user = 0x17BC;
        public static final int layout_view_inbox_detail = 0x17BD;
        public static final int layout_week_view = 0x17BE;
        public static final int layout_whatsapp_tip = 0x17BF;
        /**
         * The material_ names take 0x17C0 to 0x17CD, fourteen in all.
         * material_clock_display_divider follows material_clock_display because it extends that
         * name.
         */
        public static final int material_chip_input_combo = 0x17C0;
        public static final int material_clock_display = 0x17C1;
        public static final int material_clock_display_divider = 0x17C2;
        public static final int material_clock_period_toggle = 0x17C3;
        public static final int material_clock_period_toggle_land = 0x17C4;
        public static final int material_clockface_textview = 0x17C5;
        public static final int material_clockface_view = 0x17C6;
        public static final int material_radial_view_group = 0x17C7;
        public static final int material_textinput_timepicker = 0x17C8;
        public static final int material_time_chip = 0x17C9;
        public static final int material_time_input = 0x17CA;
        public static final int material_timepicker = 0x17CB;
        public static final int material_timepicker_dialog = 0x17CC;
        public static final int material_timepicker_textinput_display = 0x17CD;
        /**
         * The mtrl_ names take 0x17CE to 0x17EA, 29 in all, and sort after material_ because 't' >
         * 'a' at the second character.
         */
        public static final int mtrl_alert_dialog = 0x17CE;
        public static final int mtrl_alert_dialog_actions = 0x17CF;
        public static final int mtrl_alert_dialog_title = 0x17D0;
        public static final int mtrl_alert_select_dialog_item = 0x17D1;
        public static final int mtrl_alert_select_dialog_multichoice = 0x17D2;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x17D3;
        public static final int mtrl_calendar_day = 0x17D4;
        public static final int mtrl_calendar_day_of_week = 0x17D5;
        public static final int mtrl_calendar_days_of_week = 0x17D6;
        public static final int mtrl_calendar_horizontal = 0x17D7;
        public static final int mtrl_calendar_month = 0x17D8;
        public static final int mtrl_calendar_month_labeled = 0x17D9;
        public static final int mtrl_calendar_month_navigation = 0x17DA;
        public static final int mtrl_calendar_months = 0x17DB;
        public static final int mtrl_calendar_vertical = 0x17DC;
        public static final int mtrl_calendar_year = 0x17DD;
        public static final int mtrl_layout_snackbar = 0x17DE;
        public static final int mtrl_layout_snackbar_include = 0x17DF;
        public static final int mtrl_navigation_rail_item = 0x17E0;
        public static final int mtrl_picker_actions = 0x17E1;
        public static final int mtrl_picker_dialog = 0x17E2;
        public static final int mtrl_picker_fullscreen = 0x17E3;
        public static final int mtrl_picker_header_dialog = 0x17E4;
        public static final int mtrl_picker_header_fullscreen = 0x17E5;
        public static final int mtrl_picker_header_selection_text = 0x17E6;
        public static final int mtrl_picker_header_title_text = 0x17E7;
        public static final int mtrl_picker_header_toggle = 0x17E8;
        public static final int mtrl_picker_text_input_date = 0x17E9;
        public static final int mtrl_picker_text_input_date_range = 0x17EA;
        /**
         * The notification_ names take 0x17EB to 0x17F9, fifteen values.
         * notification_template_big_media precedes its _custom and _narrow forms because it is
         * their prefix.
         */
        public static final int notification_action = 0x17EB;
        public static final int notification_action_tombstone = 0x17EC;
        public static final int notification_media_action = 0x17ED;
        public static final int notification_media_cancel_action = 0x17EE;
        public static final int notification_template_big_media = 0x17EF;
        public static final int notification_template_big_media_custom = 0x17F0;
        public static final int notification_template_big_media_narrow = 0x17F1;
        public static final int notification_template_big_media_narrow_custom = 0x17F2;
        public static final int notification_template_custom_big = 0x17F3;
        public static final int notification_template_icon_group = 0x17F4;
        public static final int notification_template_lines_media = 0x17F5;
        public static final int notification_template_media = 0x17F6;
        public static final int notification_template_media_custom = 0x17F7;
        public static final int notification_template_part_chronometer = 0x17F8;
        public static final int notification_template_part_time = 0x17F9;
        /**
         * The select_dialog_ names take 0x17FA to 0x17FC, and support_simple_spinner_dropdown_item
         * follows at 0x17FD because 'e' < 'u'.
         */
        public static final int select_dialog_item_material = 0x17FA;
        public static final int select_dialog_multichoice_material = 0x17FB;
        public static final int select_dialog_singlechoice_material = 0x17FC;
        public static final int support_simple_spinner_dropdown_item = 0x17FD;
        /**
         * The test_ names cover 0x17FE to 0x1807, ten in all, and this class handles them exactly
         * like every other constant.
         */
        public static final int test_action_chip = 0x17FE;
        public static final int test_chip_zero_corner_radius = 0x17FF;
        public static final int test_design_checkbox = 0x1800;
        public static final int test_design_radiobutton = 0x1801;
        public static final int test_navigation_bar_item_layout = 0x1802;
        public static final int test_reflow_chipgroup = 0x1803;
        public static final int test_toolbar = 0x1804;
        public static final int test_toolbar_custom_background = 0x1805;
        public static final int test_toolbar_elevation = 0x1806;
        public static final int test_toolbar_surface = 0x1807;
        /**
         * The text_view_ names, 0x1808 to 0x180C, follow test_ because 'x' > 's' at the third
         * character. Within them, '_' (95) sorts below 'o' (111), so every text_view_with_ name
         * precedes text_view_without_line_height.
         */
        public static final int text_view_with_line_height_from_appearance = 0x1808;
        public static final int text_view_with_line_height_from_layout = 0x1809;
        public static final int text_view_with_line_height_from_style = 0x180A;
        public static final int text_view_with_theme_line_height = 0x180B;
        public static final int text_view_without_line_height = 0x180C;
        /**
         * tree_view_icon_node and tsnackbar_layout take 0x180D and 0x180E because 'r' < 's' at the
         * second character.
         */
        public static final int tree_view_icon_node = 0x180D;
        public static final int tsnackbar_layout = 0x180E;
        public static final int tsnackbar_layout_include = 0x180F;
        /**
         * weekly_event_view holds 0x1810 = 6160, the highest value in R2, and the class defines no
         * constant beyond it.
         */
        public static final int weekly_event_view = 0x1810;
    }
}
