/*
 * Holds app-wide constants in one Kotlin object: preference and broadcast keys, notification and
 * request codes, viewer URL prefixes, font paths, input-validation regular expressions and many
 * enums that pair a name with the Int, Long or String code used elsewhere. Nothing here has
 * methods; callers read the members directly. The const vals are inlined into calling code at
 * compile time, so a changed value reaches a caller only after that caller is rebuilt. The two
 * phone Patterns and the arrays are created once, when the object is first touched, while
 * CommonRegexp keeps its expressions as uncompiled source strings.
 */
package ai.paradox.olivia.utils

import java.util.regex.Pattern

object AppParams {
    const val SHARED_SAVED = "share_saved_ai.paradox.olivia"
    const val OLIVIA_ID = 507
    const val OLIVIA_ID_ONE = 508
    const val NOTIFICATION_ID = 100
    const val NOTIFICATION_ID_BIG_IMAGE = 101
    const val OLIVIA_STRING = "Olivia"

    /**
     * Both viewer prefixes end in an open query parameter, so a document address is appended
     * straight after them; which prefix is chosen decides which online viewer renders the
     * document.
     */
    const val GOOGLE_VIEW = "https://docs.google.com/viewer?embedded=true&url="
    const val OFFICE_VIEW = "https://view.officeapps.live.com/op/embed.aspx?src="
    const val UPDATE_URL = "https://play.google.com/store/apps/details?id=ai.paradox.olivia"
    const val ADMIN_CHANNEL_ID = "Olivia Chanel"

    const val CANDIDATE_DETAIL_OBJECT = "candidateDetail.txt"
    const val NAME_PREFERENCE = "OLIVIA_PREFERENCE_OBJECT"
    const val SHARED_PREF = "ah_firebase_ai.paradox.olivia"
    const val TIMEOUT = 15000L

    const val NAME_FONT_NORMAL = "fonts/OpenSans-Regular.ttf"
    const val NAME_FONT_BOLD = "fonts/OpenSans-Semibold.ttf"
    const val NAME_FONT_EXTRA_BOLD = "fonts/OpenSans-Bold.ttf"

    const val REGISTRATION_COMPLETE = "registrationComplete_ai.paradox.olivia"
    const val PUSH_NOTIFICATION = "pushNotification_ai.paradox.olivia"

    /**
     * Meant for whole-input checks of a phone number as it is typed: with Matcher.matches(), "12"
     * fits the first branch, "123-" the second and "123-45" the third, while "1234" fits none
     * because a fourth digit needs the dash first.
     */
    val CODE_PATTERN_PHONE_ONE: Pattern = Pattern.compile("([0-9]{0,3})|([0-9]{3}-)+|([0-9]{3}-[0-9]{0,4})")
    /**
     * Same expression as CODE_PATTERN_PHONE_ONE, so the examples there apply; editing one leaves
     * the other unchanged.
     */
    val CODE_PATTERN_PHONE_TWO: Pattern = Pattern.compile("([0-9]{0,3})|([0-9]{3}-)+|([0-9]{3}-[0-9]{0,4})")

    const val REQUEST_WRITE_STORAGE_PERMISSION = 1

    const val TOPIC_GLOBAL = "global"

    /**
     * Carries the same number as MenuItem.MENU_NO_ITEM further down.
     */
    const val VALUE_NO_SETTING_INT = -1
    const val CHANGE_INDEX = 1

    const val CODE_REQUEST = "CODE_REQUEST"
    const val LEAD_NAME = "LEAD_NAME"
    const val TITLE = "TITLE"

    const val PAGE_LOAD_NUMBER = 30

    /**
     * These two codes equal UserAction.CANCEL and UserAction.EXPIRE, though nothing here ties the
     * two sets together.
     */
    const val  CANCELLED_REQUEST = 2
    const val  EXPIRED_REQUEST = 3

    const val OLIVIA_HOME_LINK = "https://home.example/"
    const val OLIVIA_HELP_LINK = "https://help.example/help"

    /**
     * Each of these arrays holds Long ids; the first two hold seven and twelve, every other one
     * exactly two. A val fixes only the reference, so elements of an Array can still be reassigned
     * by any caller.
     */
    val PEOPLE_SCOUT = arrayOf(404L, 421L, 379L, 416L, 377L, 544L, 595L)
    val AMERICA_EXPRESS = arrayOf(810L, 483L, 898L, 925L, 926L, 927L, 928L, 929L, 930L, 931L, 971L, 985L)
    val SMASH_FLY = arrayOf(768L, 1074L)
    val MCHIRE = arrayOf(947L, 2063L)
    val NESTLE = arrayOf(394L, 3219L)
    val US_CELLULAR = arrayOf(758L, 3929L)
    val PFIZER = arrayOf(299L, 2231L)
    val UNIVERSITY_MARYLAND_GLOBAL_CAMPUS = arrayOf(368L, 2940L)
    val TERUMO_BLOOD = arrayOf(234L, 2172L)
    val CAMPAS_GROUP = arrayOf(164L, 645L)
    val ADVANCE_AMERICA = arrayOf(268L, 2706L)
    val DRIVE_TIME = arrayOf(304L, 934L)
    val SPEED_WAY = arrayOf(369L, 2299L)
    val EBAY = arrayOf(560L, 2860L)
    val CITIZENS_BANK = arrayOf(238L, 0L)
    val ACOSTA = arrayOf(906L, 3610L)
    val ADP_CORP_STAGING = arrayOf(596L, 0L)

    /**
     * Values run 1 to 10 in declaration order, so value is ordinal plus one; I9 has ordinal 5 and
     * value 6.
     */
    enum class TaskType(val value: Int) {
        PERSONAL(1),
        EXPERIENCE(2),
        CUSTOM(3),
        FINAL(4),
        WOTC(5),
        I9(6),
        BACKGROUND(7),
        TAX_WITHHOLDING(8),
        PAYROLL_INFORMATION(9),
        DIVERSITY_QUESTION(10)
    }

    enum class SegmentType {
        CANDIDATE, CAMPUS_EVENT, TALENT_COMMUNITY
    }

    /**
     * Shares codes 1 to 8 with ItemType below, which stops at 8; only this enum defines 9 and 10.
     */
    enum class JobAppItemType(val value: Int) {
        DISPLAY_TEXT(1),
        QUESTION(2),
        DOCUMENT_REVIEW(3),
        FULL_NAME(4),
        DATE_SELECTION(5),
        FEDERAL_TAX_FORM(6),
        STATE_TAX_FORM(7),
        FILLABLE_PDF(8),
        DOCUMENT_UPLOAD(9),
        RESUME_UPLOAD(10)
    }

    val MIME_DOC = arrayOf(".pdf", ".doc", ".docx", ".pages", "file/doc")

    enum class ItemType(val value: Int) {
        TEXT(1),
        QUESTION(2),
        DOCUMENT(3),
        FULLNAME(4),
        DATE(5),
        FEDERAL_TAX(6),
        STATE_TAX(7),
        DIGITAL_CONSENT(8)
    }

    enum class ResponseType(val value: Int) {
        SHORT(1),
        PARAGRAPH(2),
        RADIO(3),
        CHECKBOX(4),
        DROPDOWN(5),
    }

    /**
     * Codes run 1 to 25 in order. Nothing in this object links a ValidationType to a CommonRegexp
     * entry; the pairing of similar names such as CITY, SIN or STATE_NAME is not enforced by the
     * code.
     */
    enum class ValidationType(val value: Int) {
        SINGLE_LETTER(1),
        NUMBER(2),
        PHONE_NUMBER(3),
        EMAIL(4),
        ZIP_CODE(5),
        STATE(6),
        CITY(7),
        STREET(8),
        COUNTRY(9),
        SSN(10),
        DATE(11),
        PAST_DATE(12),
        FUTURE_DATE(13),
        TEXT(14),
        ABA_ROUTING_NUMBER(15),
        STATE_NAME(16),
        STATE_ABBR(17),
        US_PHONE_NUMBER(18),
        SIN(19),
        PROVINCE(20),
        MUNICIPALITY(21),
        POSTAL_NUMBER(22),
        CUSTOM_NUMERIC(23),
        CUSTOM_ALPHA_NUMERIC(24),
        CUSTOM_REGEX(25),
    }

    enum class FieldMapping(val value: Int) {
        FIRST_NAME(1),
        LAST_NAME(2),
        PHONE_NUMBER(3),
        EMAIL_ADDRESS(4)
    }

    /**
     * Has no anchors or group of its own; each use wraps it in ^( ... )$, so "TX" matches while
     * "TXA" and "tx" do not.
     */
    private const val STATE_ABBRS = "AL|AK|AZ|AR|CA|CO|CT|DC|DE|FL|GA|HI|ID|IL|IN|IA|KS|KY|LA|ME|MD|MA|MI|MN|MS|MO|MT|NE|NV|NH|NJ|NM|NY|NC|ND|OH|OK|OR|PA|RI|SC|SD|TN|TX|UT|VT|VA|WA|WV|WI|WY"
    /**
     * Multi-word names are matched literally, spaces included, and case-sensitively: "New York"
     * passes, "new york" fails unless the caller compiles the pattern case-insensitively.
     */
    private const val STATE_NAMES = "Alabama|Alaska|Arizona|Arkansas|California|Colorado|Connecticut|Delaware|District of Columbia|Florida|Georgia|Hawaii|Idaho|Illinois|Indiana|Iowa|Kansas|Kentucky|Louisiana|Maine|Maryland|Massachusetts|Michigan|Minnesota|Mississippi|Missouri|Montana|Nebraska|Nevada|New Hampshire|New Jersey|New Mexico|New York|North Carolina|North Dakota|Ohio|Oklahoma|Oregon|Pennsylvania|Puerto Rico|Rhode Island|South Carolina|South Dakota|Tennessee|Texas|US Virgin Islands|Utah|Vermont|Virginia|Washington|West Virginia|Wisconsin|Wyoming"

    /**
     * Each value is pattern source, not a compiled Pattern: "\\d" in Kotlin source becomes \d in
     * the pattern, "\$" becomes a plain $ anchor, and $STATE_ABBRS is spliced in as a string
     * template.
     */
    enum class CommonRegexp(val value: String) {

        EMAIL("^([a-zA-Z0-9_.+-])+\\@(([a-zA-Z0-9-])+\\.)+([a-zA-Z0-9]{2,4})+$"),
        /**
         * "$1,234.50" matches, and so does "1234." because the digits after the dot are optional.
         */
        CURRENCY("^\\$?[\\d,]+(\\.\\d*)?$"),

        /**
         * The lookahead rejects input starting with 0 or with one digit repeated ten or more
         * times, such as "5555555555". "(555) 123-4567" passes: "(" is taken only when three
         * digits and ")" follow; "+44 555 123 4567" passes through the one- or two-digit country
         * prefix.
         */
        PHONE_NUMBER("^(?!^0|(\\d)\\1{9,})(?:\\d ?|\\+\\d{1,2} ?)?(?:[.\\- ]?|\\((?=\\d{3}\\)))\\d{3}(?:[-. ]?|\\) ?)\\d{3}[-. ]?\\d{4}$"),
        /**
         * Like PHONE_NUMBER, but the optional prefix may only be 1 or +1, so "+44 555 123 4567"
         * fails here.
         */
        US_PHONE("^(?!^0|(\\d)\\1{9,})(?:1 ?|\\+1 ?)?(?:[.\\- ]?|\\((?=\\d{3}\\)))\\d{3}(?:[-. ]?|\\) ?)\\d{3}[-. ]?\\d{4}$"),

        /**
         * "123-45-6789" and "123456789" match; "666-12-3456", "912-34-5678" and "123-00-4567" fail
         * the lookaheads.
         */
        SSN("^(?!000|666|9\\d\\d)\\d{3}\\-?(?!00)\\d{2}\\-?(?!0000)\\d{4}$"),
        /**
         * Accepts "12345" or "12345-6789", nothing else.
         */
        ZIP_CODE("^\\d{5}$|^\\d{5}-\\d{4}$"),
        /**
         * Exactly one character from the listed ranges: "é" passes, "ab" fails.
         */
        SINGLE_LETTER("^[A-z\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF]$"),

        /**
         * No closing $ anchor. "123 Main St" matches: the middle class also takes spaces, so the
         * engine backtracks until a final space and word remain.
         */
        STREET_ADDRESS("^\\d+\\s[A-z\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF.0-9\\s]+\\s[A-z\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF]+"),
        /**
         * The first token may hold "/" and "-", so "12/3 Main St" passes.
         */
        FORM_STREET_ADDRESS("^[A-z\\d][A-z\\d\\s/-]*\\s[A-z\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF.0-9\\s]+[A-z\\s\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF]?"),
        /**
         * Needs a digit and then another letter or digit before any space, so "12 Main St" passes
         * but "1 Main St" fails.
         */
        FORM_STREET_ADDRESS_WITH_STREET_NUMBER("^[0-9][A-z\\d][A-z\\d\\s/-]*\\s[A-z\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF.0-9\\s]+[A-z\\s\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF]?"),

        /**
         * Accepts either form, e.g. "TX" or "Texas", but not a mix or extra text.
         */
        STATE("^($STATE_ABBRS|$STATE_NAMES)$"),

        /**
         * Its ASCII range is lowercase only, plus the listed Unicode ranges, space, hyphen and
         * apostrophe; "o'neil-smith" passes.
         */
        TEXT("^[a-z\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF \\-']+$"),
        URL("^https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)"),
        /**
         * No anchors: with matches() "12.5" passes and "12." fails, while with find() any digit
         * run inside longer text counts.
         */
        NUMBER("\\d+(?:\\.\\d+)?"),
        /**
         * Letters and apostrophe only: "D'Arcy" passes, "Anne Marie" fails on the space.
         */
        FIRST_NAME("^[A-z\\u00A0-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFEF']+$"),

        /**
         * Written with single-backslash Kotlin escapes, so the characters themselves enter the
         * pattern; a letter followed by at most 49 more characters caps the length at 50.
         */
        MUNICIPALITY("^[a-zA-Z\u00C0-\u1EF9][a-zA-Z\u00C0-\u1EF9\\-.\\s]{0,49}\$"),
        /**
         * "K1A 0B1" and "K1A0B1" both pass; any D, F, I, O, Q or U anywhere fails the lookahead,
         * and the first letter cannot be W or Z.
         */
        POSTAL_NUMBER("^(?!.*[DFIOQUdfioqu])[A-VXYa-vxy][0-9][A-Za-z] ?[0-9][A-Za-z][0-9]$"),
        /**
         * "123 456 789" and "123-456 789" pass since each separator is optional on its own; input
         * starting with 0 or with 8 and two more digits fails.
         */
        SIN("^(?!0|8\\d\\d)\\d{3}([-\\s])?\\d{3}([-\\s])?\\d{3}\$"),
        /**
         * Same expression as US_PHONE, so edits must be made to both to keep them equal.
         */
        US_NUMBER("^(?!^0|(\\d)\\1{9,})(?:1 ?|\\+1 ?)?(?:[.\\- ]?|\\((?=\\d{3}\\)))\\d{3}(?:[-. ]?|\\) ?)\\d{3}[-. ]?\\d{4}$"),
        STATE_NAME("^($STATE_NAMES)\$"),
        STATE_ABBR("^($STATE_ABBRS)\$"),
        HYPER_LINK("^https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)"),
        /**
         * No digits allowed: "St. John's" passes, "Area 51" fails; the \x ranges add Latin-1
         * letters from C0 to FF with two gaps.
         */
        CITY("^[A-Za-z.&\\'\\- \\xC0-\\xD6\\xD8-\\xF6\\xF8-\\xFF]+$"),
        /**
         * Exactly two ASCII letters in either case, e.g. "ON" or "on".
         */
        CANADA_PROVINCE("^[a-zA-Z]{2}$"),
        /**
         * A format template: String.format(NUMBER_WITH_LENGTH.value, 9) yields \d{9}, which needs
         * exactly nine digits.
         */
        NUMBER_WITH_LENGTH("\\d{%s}"),
        /**
         * \w counts letters, digits and underscore, so "ab_1" fits a length of 4.
         */
        CHARACTER_WITH_LENGTH("\\w{%s}"),
    }

    enum class SectionForm {
        HEADER,
        EDIT,
        FULL_NAME,
        DATE,
        CURRENT_WORK,
        DOC,
        RADIO,
        TEXT,
        SPINNER,
        CHECK_AGREE,
        ADD_MORE,
        PREVIEW,
        CHECKBOX
    }

    enum class FormAction {
        VIEW_FIELD_VALUE,
        EDIT_FILED,
        COPY,
    }

    enum class FormImproveType(val index: Int) {
        DETAILS(0),
        HISTORY(1),
    }

    enum class DownloadType {
        PDF, CSV
    }

    enum class ProviderType(val value: Int) {
        I9(1),
        WOTC(2),
        BG_CHECK(3),
    }

    enum class StringType(val value: String) {
        TYPE_TALENT_COMMUNITY("talent-community")
    }

    enum class UserHomePageType {
        DEFAULT, ACTION_NEEDED, SEGMENT
    }

    enum class MenuPage {
        CEM, TALENT_COMMUNITY
    }

    /**
     * Both ordinal and value rise from NOTHING to MANAGE, so comparing values keeps the same order
     * as the declaration.
     */
    enum class AccessLevel(val value: Long) {
        NOTHING(0), VIEW(1), MANAGE(2),
    }

    enum class BrandingType {
        PARADOX, MCHIRE, LMCO
    }

    enum class CampaignType(val value: Int) {
        MESSAGE(1),
        CONVERSATION(2),
        RATING(3),
        SCHEDULING(4),
        DRIP(5)
    }

    enum class LoginType {
        API, OAUTH2
    }

    /**
     * Declaration order differs from value order: IN_PERSON_MEETING has ordinal 1 but value 3, so
     * converting a stored code must search by value, not by ordinal.
     */
    enum class InterviewType(val value: Int) {
        IN_PERSON_INTERVIEW(1),
        IN_PERSON_MEETING(3),
        PHONE_INTERVIEW(2),
        PHONE_MEETING(4),
        SEQ_INTERVIEW(5),
        SEQ_MEETING(6),
        VIRTUAL_INTERVIEW(7),
        VIRTUAL_MEETING(8),
        GROUP_INTERVIEW(9),
        IN_PERSON_CONVERSATION(11),
        PHONE_CONVERSATION(10),
        VIRTUAL_CONVERSATION(12),

        IN_PERSON_SESSION(13),
        PHONE_SESSION(14),
        SEQUENTIAL_SESSION(15),
        VIRTUAL_SESSION(16),
        GROUP_SESSION(17)
    }

    enum class AlertType(val value: Int) {
        SUMMARY(1),
        NEW_MESSAGE(2),
        NEED_INTERVIEW_SLOT(3),
        NEED_INTERVIEW_SLOT_ANONYMOUS(4),
        NEW_CANDIDATE(5),
        SMART_ALERT(6),
        NOTE_ALERT(7),
        SCHEDULING_ALERT(8),
        SHARE_CANDIDATE(9),
        CANDIDATE_EXPERIENCE(10),
        SEND_COMMUNICATION(11),
        EVENT_CAMPUS_APPROVAL_ALERT(12),
        EVENT_UPCOMING_ALERT(13),
        EVENT_CANCELED_ALERT(14),
        EVENT_STARTING_ALERT(15),
        EXP_REQUEST_ALERT(16),
        WATCHER_ALERT(17);
    }

    enum class ExpAlertType(val value: String) {
        LOW_RATE("1"),
        UNHAPPY("2"),
        REQUEST_HUMAN("3"),
    }

    enum class AlertTimeType(val value: String) {
        TODAY("1"),
        YESTERDAY("2"),
        THIS_WEEK("3"),
        LAST_WEEK("4"),
        OLDER("5")
    }

    enum class CampusApprovalAlertType(val value: Int) {
        NEW_EVENT_PENDING_APPROVAL(1),
        NEW_EVENT_APPROVED(2),
        EVENT_DENIED(3),
        PENDING_EVENT_APPROVAL(4)
    }

    enum class UploadType { UPLOAD_FILE, CAMERA }

    enum class InterviewTimeType(val value: Int) {
        BUSY(1),
        SCHEDULE_TIME(2),
        CHOOSE_TIME(3)
    }

    /**
     * UPDATED has ordinal 0 but value 3, and no constant carries value 4, so a lookup on 4 finds
     * nothing.
     */
    enum class OfferStageStatus(val value: Int) {
        UPDATED(3),
        SEND_OFFER(0),
        OFFER_IN_PROGRESS(2),
        OFFER_ACCEPTED(1),
        OFFER_DECLINED(5)
    }

    enum class MessageDeliveryType {
        UNKNOWN,
        SMS,
        WEB,
        FACEBOOK,
        WHATSAPP,
        EMAIL,
        WECHAT
    }

    enum class CampaignTypeView {
        RESPONSE, PENDING, DECLINED, ENGAGED, ALL
    }

    /**
     * Codes have gaps (1, 6, 7, 9, 12 and 14 are missing) and are not in order, so only a search
     * by value maps a code back to a constant.
     */
    enum class GroupMenuType(val value: Int) {
        Location(3), Group(2), StartKey(4), Source(5), Referredby(8),
        CandidateCare(10), EmployeeCare(11), JobSearch(13)
        , Stages(16)
        , ViewByJob(15)
        , ActionNeeded(17)
    }

    enum class Environment {
        PROD, STG, DEV, TEST, LOCAL, MCHIRE, MCHIRE_STG, PARADOX
    }

    enum class FragmentTagName(val value: String) {
        TAG_FRAGMENT_CAMPAIGN_TYPE("TAG_FRAGMENT_CAMPAIGN_TYPE"),
        /**
         * These values are fully qualified class names of library fragments;
         * TAG_FRAGMENT_GLIDE_TAG is a package prefix of the entry before it.
         */
        TAG_FRAGMENT_HOLDER("android.arch.lifecycle.state.StateProviderHolderFragment"),
        TAG_FRAGMENT_GLIDE("com.bumptech.glide.manager.SupportRequestManagerFragment"),
        TAG_FRAGMENT_GLIDE_TAG("com.bumptech.glide.manager"),
        TAG_FRAGMENT_CAMPAIGN_INTRO("CampaignIntroFragment"),
    }

    /**
     * MENU_NO_ITEM is -1 and the rest run 0 to 26 in order, so value is ordinal minus one.
     */
    enum class MenuItem(val value: Int) {
        MENU_NO_ITEM(-1),
        MENU_SCHEDULE(0),
        MENU_INBOX(1),
        MENU_LIKE(2),
        MENU_ARCHIVE(3),
        MENU_INCOMPLETE(4),
        MENU_SPAM(5),
        MENU_LOCATION(6),
        MENU_GROUP(7),
        MENU_START_KEY(8),
        MENU_SOURCE(9),
        MENU_UNSUBSCRIBED(10),
        MENU_HELP(11),
        MENU_LOGOUT(12),
        MENU_REFERREDBY(13),
        MENU_ASK_CONVENTION(14),
        MENU_EMPLOYEE_CARE(15),
        MENU_CAMPAIGNS(16),
        MENU_TAGS(17),
        MENU_JOB_SEARCH(18),
        MENU_MC_HOME(19),
        MENU_MC_JOBS(20),
        MENU_MY_CALENDAR(21),
        MENU_STAGE(22),
        MENU_VIEW_BY_JOB(23),
        MENU_ACTION_NEEDED(24),
        MENU_SEGMENTS(25),
        MENU_TALENT_COMMUNITY(26),
    }

    enum class MenuSection(val value: Int) {
        MAIN(1), CANDIDATE(2), MORE(3), FILTER(4), SOURCE(5), SEGMENT(6), EXTERNAL(7),
        COMPANY(101), CAMPUS(102), MY_PREFERENCES(103), ADVANCED(104)
    }

    /**
     * Numbered apart from MenuItem with no fixed offset: MENU_INBOX is 1 but MENU_INBOX_STATUS is
     * 2, and MENU_LOCATION is 6 while its status is 8.
     */
    enum class MenuStatus(val value: Int) {
        MENU_INBOX_STATUS(2),
        MENU_LIKE_STATUS(1),
        MENU_ARCHIVE_STATUS(3),
        MENU_INCOMPLETE_STATUS(4),
        MENU_SPAM_STATUS(5),
        MENU_SCHEDULE_STATUS(6),
        MENU_UNSUBSCRIBED_STATUS(7),
        MENU_LOCATION_STATUS(8),
        MENU_GROUP_STATUS(9),
        MENU_START_KEYWORD_STATUS(10),
        MENU_SOURCE_STATUS(11),
        MENU_REFERREDBY_STATUS(12),
        MENU_ASK_CONVENTION_STATUS(13),
        MENU_EMPLOYEE_CARE_STATUS(14),
        MENU_CAMPAIGNS_STATUS(15),
        MENU_TAGS_STATUS(16),
        MENU_JOB_SEARCH_STATUS(17),
        MENU_MC_HOME_STATUS(18),
        MENU_MC_JOBS_STATUS(19),
        MENU_MY_CALENDAR_STATUS(20),
        MENU_STAGE_STATUS(21),
        MENU_VIEW_BY_JOB_STATUS(22),
        MENU_ACTION_NEEDED_STATUS(23),
        MENU_SEGMENTS_STATUS(24),
        MENU_TALENT_COMMUNITY_STATUS(25),
    }

    /**
     * Most values are words, but ACTION_UNSUBSCRIBED and ACTION_RESUBSCRIBED are the bare digit
     * strings "1" and "0".
     */
    enum class ActionStatus(val value: String) {
        ACTION_EDIT_STATUS("edit_status"),
        ACTION_UNSUBSCRIBE("unsubscribe"),
        ACTION_INTERVIEW("interview"),
        ACTION_EDIT("edit"),
        ACTION_RESCHEDULE("reschedule"),
        ACTION_CANCEL_INTERVIEW("cancel"),
        ACTION_CANCEL_INTERVIEW_PENDING("cancel_request"),
        ACTION_SEND_SCREEN("screen"),
        ACTION_VIEW("view"),
        ACTION_EMAIL("email"),
        ACTION_CALL("tel"),
        ACTION_STATUS("status"),
        ACTION_STATUS_SPAM("spam"),
        ACTION_STATUS_ARCHIVE("archived"),
        ACTION_STATUS_LIKE("approved"),
        ACTION_STATUS_UNREAD("unread"),
        ACTION_STATUS_SUBSCRIBED("value"),
        ACTION_STATUS_UPDATE("edit_candidate_journey_status"),
        ACTION_UNSUBSCRIBED("1"),
        ACTION_RESUBSCRIBED("0"),
        ACTION_REQUEST_VIDEO("request_video")
    }

    enum class SpinnerType {
        SPINNER_TYPE,
        SPINNER_MINUTES,
        SPINNER_LOCATION,
        SPINNER_GROUP,
        SPINNER_ADDRESS,
        SPINNER_STATE,
        SPINNER_TIME_FROM,
        SPINNER_TIME_TO,
        SPINNER_TIME_ZONE,
        SPINNER_LOGIN_REFERENCE,
        SPINNER_TYPE_CALENDAR,
        SPINNER_WEEK,
        SPINNER_FILL_MODE,
        SPINNER_ROOM,
        SPINNER_HOURS,
        SPINNER_CONVERSATION,
        SPINNER_RATING,
        SPINNER_TYPE_CAMPAIGN,
        SPINNER_RATE_HOUR,
        SPINNER_ORIENT_RATE_HOUR,
        SPINNER_EVENT_NAME,
        SPINNER_EVENT_SESSION,
        SPINNER_AM_PM,
        SPINNER_EVENT,
        SPINNER_PREP_CANDIDATE,
        SPINNER_PREP_INTERVIEWER,
        SPINNER_RECORDED_INTERVIEWER,
        SPINNER_CONDITION,
        SPINNER_INTERVIEW_TYPE,
        SPINNER_ATTENDEES,
        SPINNER_INTERVIEW_HOURS,
        SPINNER_MIN,
        SPINNER_MAX,
        SPINNER_HONORIFIC,
        SPINNER_OFFER,
        SPINNER_LIMIT
    }

    /**
     * 403, 400, 401 and 204 are standard HTTP status codes; 432 lies outside the standard set.
     */
    enum class ServerErrorCode(val value: Int) {
        ERROR_CODE_EXPIRE_TOKEN(432),
        ERROR_CODE_FOBIRTEN(403),
        ERROR_CODE_BAD_REQUEST(400),
        ERROR_CODE_AUTHEN(401),
        ERROR_CODE_NO_CONTENT(204)
    }

    enum class LocationNode {
        FOLDER_NODE, REMOTE_NODE, LOCATION_NODE, UNASSIGNED_NODE
    }

    enum class TabNavigation {
        CANDIDATE,
        MY_CALENDAR,
        MY_JOB,
        ASSIST
    }

    enum class Direction {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    /**
     * Content-Type, Authorization and Accept-Language are standard HTTP headers; the rest are
     * custom names. HTTP header names compare case-insensitively, so the mixed casing here does
     * not change what a server reads.
     */
    enum class HeadersRequest(val value: String) {
        HTTP_HEADER_COMPANYID("CompanyId"),
        HTTP_HEADER_COMPANY_ADMIN_ID("CompanyAdminId"),
        HTTP_HEADER_ADMINID("AdminId"),
        HTTP_HEADER_VIEWID("ViewId"),
        HTTP_HEADER_CONTENT_TYPE("Content-Type"),
        HTTP_HEADER_APPID("APPID"),
        HTTP_HEADER_TYPE("type"),
        HTTP_HEADER_AGENT("AGENT"),
        HTTP_HEADER_PUBLIC("public"),
        HTTP_HEADER_AUTHOR("Authorization"),
        HTTP_HEADER_DEVICE("device"),
        HTTP_MOBILE_APP("mobileapp"),
        HTTP_APP_VERSION("AppVersion"),
        HTTP_HEADER_IP("Ip"),
        HTTP_HEADER_LANGUAGE("Accept-Language"),
        HTTP_HEADER_OAUTH2("OAUTH2")
    }

    enum class ActionCalendar(val value: String) {
        CREATE("1"),
        UPDATE("2"),
        DELETE("3")
    }

    enum class TypeMenu {
        CONTENT,
        TAG,
        MORE
    }

    enum class AssistantSuggestionAction(val value: Int) {
        JOBS(1),
        JOBS_MANAGEMENT(2),
        JOBS_MANAGEMENT_CLOSE(3),
        JOBS_MANAGEMENT_OPEN(4),
        JOBS_MANAGEMENT_SHIFTS(5),

        SCHEDULING(10),
        SCHEDULING_REQUEST(11),
        SCHEDULING_REQUEST_CANCEL(12),
        SCHEDULING_REQUEST_RESCHEDULE(13),
        SCHEDULING_UPCOMING(14),
        SCHEDULING_REQUEST_SEARCHING_NOT_MATCH(15),
        SCHEDULING_REQUEST_ADD_NEW_CANDIDATE(16),
        SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT(17),
        SCHEDULING_REQUEST_NEW_SEARCH(18),
        SCHEDULING_REQUEST_SELECT_CANDIDATE(19),

        HELP_ANYTHING_ELSE(100),
        ASSIST_HELP_ANYTHING_ELSE(101),
    }

    enum class UserAction(val value: Int) {
        CONFIRM(1),
        CANCEL(2),
        EXPIRE(3)
    }

    enum class StatusType (val value: Int){
        CAPTURE(1),
        SCHEDULING(2)
    }

    enum class TypeTab {
        CONVERSATION,
        CONVERSATION_HISTORY,
        ABOUT,
        HIRE,
        NOTE,
        RESUME,
        ASSESSMENTS,
        ORIENTATION
    }

    /**
     * Declaration order differs from value order: FRANCHISE_STAFF has ordinal 6 but value 8,
     * SUPERVISOR ordinal 8 but value 6, and BASIC_USER jumps to 99.
     */
    enum class UserRole(val value: Int) {
        EDIT_NOTHING(0),
        EDIT_ANYTHING(1),
        COMPANY_ADMIN(2),
        FRANCHISE_OWNER(3),
        STORE_MANAGER(4),
        FULL_USER(5),
        FRANCHISE_STAFF(8),
        RECRUITER(7),
        SUPERVISOR(6),
        HIRING_MANAGE(9),
        BASIC_USER(99)
    }
}
