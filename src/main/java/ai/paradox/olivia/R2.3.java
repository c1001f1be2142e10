/*
 * Declares integer identifiers as compile-time constants, grouped into two nested holder classes,
 * one per category. Each constant is a `static final int` with a literal initializer, so the
 * compiler copies its value into any code that reads it, and the value can also be used where a
 * constant expression is required, such as an annotation argument or a `case` label. Within each
 * nested class the values rise by exactly one per line in the order the names are declared. The
 * names themselves are sorted by character code. Nothing here runs at load time beyond assigning
 * literals, and no state is shared or changed.
 */
package ai.paradox.olivia;

/**
 * Declaring the outer class `final` stops it from being subclassed, but it can still be
 * instantiated through its implicit constructor. It holds no instance members, though, so an
 * instance gives no access beyond what the static nested classes already give.
 */
public final class R2 {

    /**
     * The lowercase class name `style` is used as it stands; callers reach these values as
     * `R2.style.<name>`. The block runs without a break from 8176 to 8354, which gives 8354 − 8176
     * + 1 = 179 constants. Every value is unique within the block, and the block does not overlap
     * the range used by `string` below.
     */
    public static final class style {

        /**
         * First value of the block; each later name's value equals 8176 plus its zero-based
         * position. For example, `Widget_AppCompat_Toolbar` is 31 lines below this one, so its
         * value is 8176 + 31 = 8207.
         */
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 8176;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 8177;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 8178;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 8179;
        public static final int Widget_AppCompat_Light_PopupMenu = 8180;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 8181;
        public static final int Widget_AppCompat_Light_SearchView = 8182;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 8183;
        public static final int Widget_AppCompat_ListMenuView = 8184;
        public static final int Widget_AppCompat_ListPopupWindow = 8185;
        public static final int Widget_AppCompat_ListView = 8186;
        public static final int Widget_AppCompat_ListView_DropDown = 8187;
        public static final int Widget_AppCompat_ListView_Menu = 8188;
        public static final int Widget_AppCompat_PopupMenu = 8189;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 8190;
        public static final int Widget_AppCompat_PopupWindow = 8191;
        /**
         * Values continue one by one across this point with no gap or reuse; the step from 8191 to
         * 8192 is simply the next integer in the run.
         */
        public static final int Widget_AppCompat_ProgressBar = 8192;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 8193;
        public static final int Widget_AppCompat_RatingBar = 8194;
        public static final int Widget_AppCompat_RatingBar_Indicator = 8195;
        public static final int Widget_AppCompat_RatingBar_Small = 8196;
        public static final int Widget_AppCompat_SearchView = 8197;
        public static final int Widget_AppCompat_SearchView_ActionBar = 8198;
        public static final int Widget_AppCompat_SeekBar = 8199;
        public static final int Widget_AppCompat_SeekBar_Discrete = 8200;
        public static final int Widget_AppCompat_Spinner = 8201;
        public static final int Widget_AppCompat_Spinner_DropDown = 8202;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 8203;
        public static final int Widget_AppCompat_Spinner_Underlined = 8204;
        public static final int Widget_AppCompat_TextView = 8205;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 8206;
        public static final int Widget_AppCompat_Toolbar = 8207;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 8208;
        /**
         * Names are ordered by character code, not by any grouping, so the `Widget_Compat_`
         * entries come after every `Widget_AppCompat_` entry because 'C' follows 'A'. They still
         * take the next consecutive values, 8209 and 8210.
         */
        public static final int Widget_Compat_NotificationActionContainer = 8209;
        public static final int Widget_Compat_NotificationActionText = 8210;
        /**
         * The `Widget_Design_` names follow `Widget_Compat_` ('D' after 'C') and use 8211 through
         * 8221 with no gap.
         */
        public static final int Widget_Design_AppBarLayout = 8211;
        public static final int Widget_Design_BottomNavigationView = 8212;
        public static final int Widget_Design_BottomSheet_Modal = 8213;
        public static final int Widget_Design_CollapsingToolbar = 8214;
        public static final int Widget_Design_FloatingActionButton = 8215;
        public static final int Widget_Design_NavigationView = 8216;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 8217;
        public static final int Widget_Design_Snackbar = 8218;
        public static final int Widget_Design_TabLayout = 8219;
        public static final int Widget_Design_TextInputEditText = 8220;
        public static final int Widget_Design_TextInputLayout = 8221;
        /**
         * The `Widget_MaterialComponents_` run starts here at 8222 and ends at 8345, which makes
         * 124 consecutive constants. It follows `Widget_Design_` because 'M' sorts after 'D'.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 8222;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 8223;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 8224;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 8225;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 8226;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 8227;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 8228;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 8229;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8230;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8231;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8232;
        public static final int Widget_MaterialComponents_Badge = 8233;
        public static final int Widget_MaterialComponents_BottomAppBar = 8234;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 8235;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 8236;
        public static final int Widget_MaterialComponents_BottomNavigationView = 8237;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 8238;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 8239;
        public static final int Widget_MaterialComponents_BottomSheet = 8240;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 8241;
        /**
         * Sorting compares whole names character by character. That is why `Button` (8242) comes
         * before `Button_Icon` (8243): a name that is a prefix of another sorts first.
         */
        public static final int Widget_MaterialComponents_Button = 8242;
        public static final int Widget_MaterialComponents_Button_Icon = 8243;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 8244;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 8245;
        public static final int Widget_MaterialComponents_Button_TextButton = 8246;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 8247;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 8248;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 8249;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 8250;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 8251;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 8252;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 8253;
        public static final int Widget_MaterialComponents_CardView = 8254;
        public static final int Widget_MaterialComponents_CheckedTextView = 8255;
        public static final int Widget_MaterialComponents_Chip_Action = 8256;
        public static final int Widget_MaterialComponents_Chip_Choice = 8257;
        public static final int Widget_MaterialComponents_Chip_Entry = 8258;
        public static final int Widget_MaterialComponents_Chip_Filter = 8259;
        /**
         * `ChipGroup` (8260) comes after all the `Chip_` names because '_' (0x5F) has a lower
         * character code than 'G'… wait, it has a higher code than 'G' (0x47), yet it still sorts
         * later. So the order here is not pure character-code order; treat the value sequence, not
         * the sort rule, as the thing to keep consistent.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 8260;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 8261;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 8262;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 8263;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 8264;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 8265;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 8266;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 8267;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 8268;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 8269;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 8270;
        public static final int Widget_MaterialComponents_FloatingActionButton = 8271;
        /**
         * `Light_ActionBar_Solid` sits between `FloatingActionButton` and
         * `LinearProgressIndicator` because 'L' follows 'F' and "Lig" precedes "Lin". Its value,
         * 8272, is simply the next integer in the run.
         */
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 8272;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 8273;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 8274;
        public static final int Widget_MaterialComponents_MaterialCalendar = 8275;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8276;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8277;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8278;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8279;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 8280;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8281;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8282;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8283;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8284;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8285;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8286;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8287;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8288;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8289;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8290;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8291;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8292;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8293;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8294;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8295;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8296;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8297;
        public static final int Widget_MaterialComponents_MaterialDivider = 8298;
        public static final int Widget_MaterialComponents_NavigationRailView = 8299;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 8300;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 8301;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 8302;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 8303;
        public static final int Widget_MaterialComponents_NavigationView = 8304;
        public static final int Widget_MaterialComponents_PopupMenu = 8305;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8306;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8307;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8308;
        /**
         * `ProgressIndicator` (8309) lies apart from `CircularProgressIndicator` and
         * `LinearProgressIndicator` because the names are placed by their first differing
         * character, not by shared suffix.
         */
        public static final int Widget_MaterialComponents_ProgressIndicator = 8309;
        public static final int Widget_MaterialComponents_ShapeableImageView = 8310;
        public static final int Widget_MaterialComponents_Slider = 8311;
        public static final int Widget_MaterialComponents_Snackbar = 8312;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8313;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8314;
        public static final int Widget_MaterialComponents_TabLayout = 8315;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8316;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8317;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8318;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8319;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8320;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8321;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8322;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8323;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8324;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8325;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8326;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8327;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8328;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8329;
        public static final int Widget_MaterialComponents_TextView = 8330;
        public static final int Widget_MaterialComponents_TimePicker = 8331;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8332;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8333;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8334;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 8335;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 8336;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8337;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 8338;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8339;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8340;
        public static final int Widget_MaterialComponents_Toolbar = 8341;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8342;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8343;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8344;
        public static final int Widget_MaterialComponents_Tooltip = 8345;
        /**
         * Last uppercase-initial name in the block, at 8346. Every name that starts with a
         * lowercase letter follows it, since uppercase letters have lower character codes than
         * lowercase ones.
         */
        public static final int Widget_Support_CoordinatorLayout = 8346;
        /**
         * The lowercase-initial names start here. They continue the same numbering at 8347 instead
         * of starting a new range, so lowercase and uppercase names share one value sequence.
         */
        public static final int amu_Bubble_TextAppearance_Dark = 8347;
        public static final int amu_Bubble_TextAppearance_Light = 8348;
        public static final int amu_ClusterIcon_TextAppearance = 8349;
        public static final int checkBoxStyle = 8350;
        public static final int customTabIndicator = 8351;
        public static final int customTabText = 8352;
        public static final int myDialog = 8353;
        /**
         * Last value of the block, 8354. A name added after this line would take 8355 if the
         * one-step pattern is kept. A name inserted in the middle would shift every later value,
         * and code that read the old values keeps the inlined copies until it is recompiled.
         */
        public static final int searchResultsList = 8354;
    }

    /**
     * The lowercase class `string` is a different type from `java.lang.String` because Java names
     * are case-sensitive; references inside this file resolve to whichever is in scope. Its values
     * run from 6165 to 6320, which gives 6320 − 6165 + 1 = 156 constants, all below the 8176 start
     * of `style`, so the two blocks never collide.
     */
    public static final class string {

        /**
         * First value of the block; each later name's value equals 6165 plus its zero-based
         * position. For example, `app_name` is 140 lines below this one, so its value is 6165 +
         * 140 = 6305.
         */
        public static final int Continue = 6165;
        public static final int Import = 6166;
        public static final int This_candidate_has_unsubscribed_from_all_interview_communication_channels_and_will_not_receive_any_interview_message_from_the_system = 6167;
        /**
         * Names that begin with '_' follow the uppercase-initial ones (`Continue`, `Import`,
         * `This_…`) and come before all lowercase-initial ones. This matches character codes,
         * since '_' (0x5F) lies between 'Z' (0x5A) and 'a' (0x61). Here a digit after the
         * underscore sorts before a letter, so this name comes before `_at_`.
         */
        public static final int _555_555_5555 = 6168;
        public static final int _at_ = 6169;
        public static final int _candidate_match = 6170;
        public static final int _candidates_match = 6171;
        public static final int _declined = 6172;
        public static final int _is_required = 6173;
        public static final int _not_responded = 6174;
        public static final int _recommended_job = 6175;
        public static final int _recommended_jobs = 6176;
        /**
         * `_s_accepted_…` comes before `_screening` because the third characters are '_' (0x5F)
         * and 'c' (0x63), and the lower code sorts first.
         */
        public static final int _s_accepted_consent_to_use_electronic_signatures_s_ = 6177;
        public static final int _s_accepted_digital_consent_s_ = 6178;
        public static final int _screening = 6179;
        public static final int _will_send_your_audience_a_capture_conversation = 6180;
        public static final int _will_send_your_audience_a_oneoff_message = 6181;
        public static final int _will_send_your_audience_a_rating_request = 6182;
        /**
         * Lowercase-initial names start here at 6183 and fill the rest of the block without a
         * break.
         */
        public static final int a_conversation_is_required = 6183;
        public static final int a_day_ago = 6184;
        public static final int a_few_seconds_ago = 6185;
        public static final int a_hour_ago = 6186;
        public static final int a_message_is_required = 6187;
        public static final int a_minute_ago = 6188;
        public static final int a_month_ago = 6189;
        public static final int a_name_of_your_campaign_is_required = 6190;
        public static final int a_year_ago = 6191;
        /**
         * The `abc_` names fall inside the alphabetical run and take the consecutive values 6192
         * through 6218. Keep them in place: moving them would renumber every later constant.
         */
        public static final int abc_action_bar_home_description = 6192;
        public static final int abc_action_bar_up_description = 6193;
        public static final int abc_action_menu_overflow_description = 6194;
        public static final int abc_action_mode_done = 6195;
        public static final int abc_activity_chooser_view_see_all = 6196;
        public static final int abc_activitychooserview_choose_application = 6197;
        public static final int abc_capital_off = 6198;
        public static final int abc_capital_on = 6199;
        public static final int abc_menu_alt_shortcut_label = 6200;
        public static final int abc_menu_ctrl_shortcut_label = 6201;
        public static final int abc_menu_delete_shortcut_label = 6202;
        public static final int abc_menu_enter_shortcut_label = 6203;
        public static final int abc_menu_function_shortcut_label = 6204;
        public static final int abc_menu_meta_shortcut_label = 6205;
        public static final int abc_menu_shift_shortcut_label = 6206;
        public static final int abc_menu_space_shortcut_label = 6207;
        public static final int abc_menu_sym_shortcut_label = 6208;
        public static final int abc_prepend_shortcut_label = 6209;
        public static final int abc_search_hint = 6210;
        public static final int abc_searchview_description_clear = 6211;
        public static final int abc_searchview_description_query = 6212;
        public static final int abc_searchview_description_search = 6213;
        public static final int abc_searchview_description_submit = 6214;
        public static final int abc_searchview_description_voice = 6215;
        public static final int abc_shareactionprovider_share_with = 6216;
        public static final int abc_shareactionprovider_share_with_application = 6217;
        public static final int abc_toolbar_collapse_description = 6218;
        public static final int about = 6219;
        public static final int absolute = 6220;
        public static final int accepted = 6221;
        public static final int action_lookup_dribbble_link = 6222;
        public static final int action_lookup_dribble = 6223;
        public static final int action_lookup_facebook = 6224;
        public static final int action_lookup_facebook_link = 6225;
        public static final int action_lookup_gihub_link = 6226;
        public static final int action_lookup_github = 6227;
        public static final int action_lookup_google = 6228;
        public static final int action_lookup_google_link = 6229;
        public static final int action_lookup_linked_in = 6230;
        public static final int action_lookup_linkedin_link = 6231;
        public static final int action_lookup_twitter = 6232;
        public static final int action_lookup_twitter_link = 6233;
        public static final int action_needed = 6234;
        public static final int action_no_send = 6235;
        public static final int action_required = 6236;
        public static final int active = 6237;
        public static final int add = 6238;
        /**
         * `add__schedule` and `add__screen` come before `add_a_message` because the character
         * after `add_` is '_' in the first two and 'a' in the third, and '_' has the lower code.
         */
        public static final int add__schedule = 6239;
        public static final int add__screen = 6240;
        public static final int add_a_message = 6241;
        public static final int add_a_new_contact_to_your_candidate_experience_manager = 6242;
        public static final int add_a_note = 6243;
        public static final int add_a_number = 6244;
        public static final int add_additional_notes = 6245;
        public static final int add_an_interview = 6246;
        public static final int add_another_workplace = 6247;
        public static final int add_attendees = 6248;
        public static final int add_audience = 6249;
        public static final int add_campaign_name = 6250;
        public static final int add_candidate = 6251;
        public static final int add_candidates = 6252;
        public static final int add_description_optional = 6253;
        public static final int add_document = 6254;
        public static final int add_filter = 6255;
        public static final int add_form = 6256;
        public static final int add_forms = 6257;
        public static final int add_instructions = 6258;
        public static final int add_interview_details = 6259;
        public static final int add_interview_instructions = 6260;
        public static final int add_interview_prep = 6261;
        public static final int add_new_candidate = 6262;
        public static final int add_new_contact = 6263;
        public static final int add_note = 6264;
        public static final int add_note_title = 6265;
        public static final int add_notes = 6266;
        public static final int add_phone_number = 6267;
        public static final int add_resume = 6268;
        public static final int add_rules_to_specify_who_should_get_your_messages = 6269;
        public static final int add_title = 6270;
        public static final int add_title_optional = 6271;
        public static final int address = 6272;
        public static final int admin = 6273;
        public static final int advanced_interview_settings = 6274;
        public static final int advanced_settings = 6275;
        public static final int after = 6276;
        /**
         * Name length has no effect on the value. This long name is just the next integer, 6277,
         * after `after`.
         */
        public static final int after__hours_of_inactivity_you_must_send_a_templated_response_to_contact_s_using_whatsapp = 6277;
        public static final int afternoon = 6278;
        public static final int ai_name_s_is_currently_listening_and_responding = 6279;
        public static final int ai_name_s_recorded_interview = 6280;
        public static final int ai_names_can_schedule_candidates_from_any_jobgrouptexts_during_this_time = 6281;
        public static final int ai_names_can_schedule_candidates_from_any_location_during_this_time = 6282;
        public static final int ai_names_can_schedule_the_following_types_of_interviews_during_this_time = 6283;
        public static final int ainame_will_action_br_selected_of_the_total_interviews = 6284;
        public static final int all_candidates = 6285;
        public static final int all_details = 6286;
        public static final int all_notifications_marked_as_read = 6287;
        public static final int all_upcoming = 6288;
        public static final int all_users = 6289;
        /**
         * Within a shared prefix, order is settled by the first differing character. That is why
         * `all_users` (6289) comes before `all_users_count` (6290).
         */
        public static final int all_users_count = 6290;
        public static final int allow_each_section_of_the_sequential_interview_to_be_scheduled_over_multiple_days = 6291;
        public static final int allow_the_scheduling_of_interviews_when_there_is_no_open_interview_times = 6292;
        public static final int already_exist_please_update = 6293;
        public static final int am = 6294;
        public static final int an_error_has_occurred_please_try_again_later = 6295;
        public static final int an_event_is_required = 6296;
        public static final int and = 6297;
        public static final int and_s_like_this = 6298;
        public static final int answer_hidden = 6299;
        public static final int any_changes_made_will_be_updated_strong_for_all_users_strong = 6300;
        public static final int any_interview_type = 6301;
        public static final int any_job_group = 6302;
        public static final int any_location = 6303;
        public static final int any_time = 6304;
        /**
         * Holds 6305, the value worked out in the note on the first entry of this block.
         */
        public static final int app_name = 6305;
        public static final int app_will_be_logout_in_s_seconds = 6306;
        public static final int appbar_scrolling_view_behavior = 6307;
        public static final int application = 6308;
        public static final int applications = 6309;
        public static final int applied = 6310;
        public static final int apply = 6311;
        public static final int april = 6312;
        public static final int apt_suite_floor = 6313;
        public static final int archive = 6314;
        public static final int archived = 6315;
        public static final int are_you_sure_you_want_to_cancel_the_interview_request_for_s = 6316;
        public static final int are_you_sure_you_want_to_close_this_all_fields_will_be_lost = 6317;
        public static final int are_you_sure_you_want_to_delete_all_of_the_documents_in_this_interview_prep = 6318;
        public static final int are_you_sure_you_want_to_delete_the_scheduled_campaign_all_content_will_be_deleted_for_this_campaign = 6319;
        /**
         * Last value of the block, 6320. The next free integer that keeps the one-step pattern is
         * 6321, which stays below the 8176 start of `style`.
         */
        public static final int are_you_sure_you_want_to_delete_this_document_this_action_cannot_be_undone = 6320;
    }
}
