/*
 * Holds named int constants grouped into nested classes, one each for anim, array and attr names,
 * so other code can refer to an entry by a readable name instead of a bare number. Each field is a
 * static final int set from a literal, so Java treats it as a compile-time constant. The compiler
 * copies the number into every class that uses it, which means a changed value only takes effect
 * in callers that are recompiled. Because they are constants, the fields can also serve as
 * annotation element values and as switch case labels, which ordinary static fields cannot. No
 * methods, shared mutable state or call order are involved; only reads happen.
 */
package ai.paradox.olivia;

/**
 * Final, so it cannot be subclassed. It declares no fields of its own and is only used as a
 * namespace for the nested classes; an instance would carry no data.
 */
public final class R2 {
  /**
   * Its values run without a gap from 1 to 51, rising by one in the listed order of names, which
   * is alphabetical. A value repeated here or in another group would make two names equal, so a
   * switch using both as case labels would fail to compile.
   */
  public static final class anim {
    /**
     * The lowest value in the document; no shown constant uses 0.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int bottom_down = 13;

    public static final int bottom_down_from = 14;

    public static final int bottom_out_down = 15;

    public static final int bottom_out_up = 16;

    public static final int bottom_up = 17;

    public static final int bottom_up_from = 18;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;

    public static final int btn_checkbox_to_checked_icon_null_animation = 21;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;

    public static final int design_bottom_sheet_slide_in = 31;

    public static final int design_bottom_sheet_slide_out = 32;

    public static final int design_snackbar_in = 33;

    public static final int design_snackbar_out = 34;

    public static final int enter_from_left = 35;

    public static final int enter_from_right = 36;

    public static final int exit_to_left = 37;

    public static final int exit_to_right = 38;

    public static final int fade_in = 39;

    public static final int fade_in_assist = 40;

    public static final int fade_out = 41;

    public static final int fragment_fast_out_extra_slow_in = 42;

    public static final int mtrl_bottom_sheet_slide_in = 43;

    public static final int mtrl_bottom_sheet_slide_out = 44;

    public static final int mtrl_card_lowers_interpolator = 45;

    public static final int slide_down = 46;

    public static final int slide_up = 47;

    public static final int top_in = 48;

    public static final int top_out = 49;

    public static final int zoom_in = 50;

    /**
     * Closes the anim range at 51; the next group picks up at 52, so every shown anim value is
     * distinct from every array value.
     */
    public static final int zoom_out = 51;
  }

  /**
   * Continues the same counter as anim instead of restarting at 1, covering 52 to 59. A name can
   * therefore be told apart by its number alone across these two groups. For example, 55 can only
   * be com_google_android_gms_fonts_certs_prod.
   */
  public static final class array {
    /**
     * The first array value, one above the last anim value of 51.
     */
    public static final int assume_strong_biometrics_models = 52;

    public static final int com_google_android_gms_fonts_certs = 53;

    public static final int com_google_android_gms_fonts_certs_dev = 54;

    public static final int com_google_android_gms_fonts_certs_prod = 55;

    public static final int crypto_fingerprint_fallback_prefixes = 56;

    public static final int crypto_fingerprint_fallback_vendors = 57;

    public static final int delay_showing_prompt_models = 58;

    /**
     * Last array value; adding an entry after it while keeping the pattern would take 60.
     */
    public static final int hide_fingerprint_instantly_prefixes = 59;
  }

  /**
   * Starts at 1037 rather than continuing from 59, and then rises by one per name in alphabetical
   * order up to 1130. That gives 94 values with no repeats and no overlap with the anim or array
   * ranges. Comparing a value from this class with one from another group is therefore never
   * accidentally equal.
   */
  public static final class attr {
    /**
     * The lowest attr value, 1037, chosen by the literal, not by counting on from the array group.
     */
    public static final int thumbTint = 1037;

    public static final int thumbTintMode = 1038;

    public static final int tickColor = 1039;

    public static final int tickColorActive = 1040;

    public static final int tickColorInactive = 1041;

    public static final int tickMark = 1042;

    public static final int tickMarkTint = 1043;

    public static final int tickMarkTintMode = 1044;

    public static final int tickVisible = 1045;

    /**
     * Example of the step pattern: tickVisible is 1045 and the next name in order, tint, is 1046.
     */
    public static final int tint = 1046;

    public static final int tintMode = 1047;

    public static final int title = 1048;

    public static final int titleCentered = 1049;

    public static final int titleCollapseMode = 1050;

    public static final int titleEnabled = 1051;

    public static final int titleMargin = 1052;

    public static final int titleMarginBottom = 1053;

    public static final int titleMarginEnd = 1054;

    public static final int titleMarginStart = 1055;

    public static final int titleMarginTop = 1056;

    public static final int titleMargins = 1057;

    public static final int titleTextAppearance = 1058;

    public static final int titleTextColor = 1059;

    public static final int titleTextStyle = 1060;

    public static final int toolbarId = 1061;

    public static final int toolbarNavigationButtonStyle = 1062;

    public static final int toolbarStyle = 1063;

    public static final int tooltipForegroundColor = 1064;

    public static final int tooltipFrameBackground = 1065;

    public static final int tooltipStyle = 1066;

    public static final int tooltipText = 1067;

    public static final int touchAnchorId = 1068;

    public static final int touchAnchorSide = 1069;

    public static final int touchRegionId = 1070;

    public static final int track = 1071;

    public static final int trackColor = 1072;

    public static final int trackColorActive = 1073;

    public static final int trackColorInactive = 1074;

    public static final int trackCornerRadius = 1075;

    public static final int trackHeight = 1076;

    public static final int trackThickness = 1077;

    public static final int trackTint = 1078;

    public static final int trackTintMode = 1079;

    public static final int transitionDisable = 1080;

    /**
     * Neighbouring names differ by exactly one, here 1080, 1081 and 1082 for the three transition
     * entries starting at transitionDisable.
     */
    public static final int transitionEasing = 1081;

    public static final int transitionFlags = 1082;

    public static final int transitionPathRotate = 1083;

    public static final int transitionShapeAppearance = 1084;

    public static final int triggerId = 1085;

    public static final int triggerReceiver = 1086;

    public static final int triggerSlack = 1087;

    public static final int trimCollapsedText = 1088;

    public static final int trimExpandedText = 1089;

    public static final int trimLength = 1090;

    public static final int trimLines = 1091;

    public static final int trimMode = 1092;

    public static final int ttcIndex = 1093;

    public static final int uiCompass = 1094;

    public static final int uiMapToolbar = 1095;

    public static final int uiRotateGestures = 1096;

    public static final int uiScrollGestures = 1097;

    public static final int uiScrollGesturesDuringRotateOrZoom = 1098;

    public static final int uiTiltGestures = 1099;

    public static final int uiZoomControls = 1100;

    public static final int uiZoomGestures = 1101;

    /**
     * Mid-range check: useCompatPadding is 1102, which is 65 steps above 1037, matching its
     * position as the sixty-sixth attr name.
     */
    public static final int useCompatPadding = 1102;

    public static final int useMaterialThemeColors = 1103;

    public static final int useViewLifecycle = 1104;

    public static final int values = 1105;

    public static final int verticalOffset = 1106;

    public static final int verticalOffsetWithText = 1107;

    public static final int viewInflaterClass = 1108;

    public static final int visibilityMode = 1109;

    public static final int voiceIcon = 1110;

    public static final int warmth = 1111;

    public static final int waveDecay = 1112;

    public static final int waveOffset = 1113;

    public static final int wavePeriod = 1114;

    public static final int waveShape = 1115;

    public static final int waveVariesBy = 1116;

    public static final int windowActionBar = 1117;

    public static final int windowActionBarOverlay = 1118;

    public static final int windowActionModeOverlay = 1119;

    public static final int windowFixedHeightMajor = 1120;

    public static final int windowFixedHeightMinor = 1121;

    public static final int windowFixedWidthMajor = 1122;

    public static final int windowFixedWidthMinor = 1123;

    public static final int windowMinWidthMajor = 1124;

    public static final int windowMinWidthMinor = 1125;

    public static final int windowNoTitle = 1126;

    public static final int yearSelectedStyle = 1127;

    public static final int yearStyle = 1128;

    public static final int yearTodayStyle = 1129;

    /**
     * The highest value in the document. Code that stores these ids in a narrower type than int
     * still fits, since 1130 is below the short maximum of 32767.
     */
    public static final int zOrderOnTop = 1130;
  }
}
