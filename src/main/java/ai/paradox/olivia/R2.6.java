/*
 * Holds fixed int identifiers, one per name, grouped into two nested classes that share no values:
 * attr runs from 60 to 545 and bool from 1131 to 1135. Within each nested class the values rise by
 * exactly one from name to name, with names in plain character order, where uppercase letters sort
 * before the underscore and the underscore sorts before lowercase letters. Nothing here has state
 * or behaviour beyond these literals. Because every field is a static final int set from a
 * literal, each one is a compile-time constant. The compiler copies it into any code that reads
 * it, and that code keeps the old number until it is recompiled. The fields can also serve as
 * switch case labels and annotation arguments.
 */
package ai.paradox.olivia;

/**
 * Nested resource-id holders for boolean and attribute constants.
 */
public  final class R2 {
	/**
	 * Holds 486 constants, from actionBarDivider at 60 to haloColor at 545, counted as 545 - 60 +
	 * 1. The nested class declares no constructor and no instance state, so any instance of it
	 * carries nothing. Readers use only the static fields. Since the numbering has no gaps,
	 * inserting a name in the middle of this list while keeping the order moves every later value
	 * up by one. That changes numbers already copied into compiled callers.
	 */
	public static  final class attr {
		/**
		 * This is the lowest value in attr. Nothing in the shown code depends on the sequence
		 * starting at 60 rather than at 0 or 1.
		 */
		public static final int actionBarDivider=60;
		public static final int actionBarItemBackground=61;
		public static final int actionBarPopupTheme=62;
		public static final int actionBarSize=63;
		public static final int actionBarSplitStyle=64;
		public static final int actionBarStyle=65;
		public static final int actionBarTabBarStyle=66;
		public static final int actionBarTabStyle=67;
		public static final int actionBarTabTextStyle=68;
		public static final int actionBarTheme=69;
		public static final int actionBarWidgetTheme=70;
		public static final int actionButtonStyle=71;
		public static final int actionDropDownStyle=72;
		public static final int actionLayout=73;
		public static final int actionMenuTextAppearance=74;
		public static final int actionMenuTextColor=75;
		public static final int actionModeBackground=76;
		public static final int actionModeCloseButtonStyle=77;
		public static final int actionModeCloseContentDescription=78;
		public static final int actionModeCloseDrawable=79;
		public static final int actionModeCopyDrawable=80;
		public static final int actionModeCutDrawable=81;
		public static final int actionModeFindDrawable=82;
		public static final int actionModePasteDrawable=83;
		public static final int actionModePopupWindowStyle=84;
		public static final int actionModeSelectAllDrawable=85;
		public static final int actionModeShareDrawable=86;
		public static final int actionModeSplitBackground=87;
		public static final int actionModeStyle=88;
		public static final int actionModeTheme=89;
		public static final int actionModeWebSearchDrawable=90;
		public static final int actionOverflowButtonStyle=91;
		public static final int actionOverflowMenuStyle=92;
		public static final int actionProviderClass=93;
		public static final int actionTextColorAlpha=94;
		public static final int actionViewClass=95;
		public static final int activityChooserViewStyle=96;
		public static final int alertDialogButtonGroupStyle=97;
		public static final int alertDialogCenterButtons=98;
		public static final int alertDialogStyle=99;
		public static final int alertDialogTheme=100;
		public static final int allowStacking=101;
		/**
		 * Shows the ordering rule at work. allowStacking (101) comes before allow_negative_values
		 * (102) because the two names first differ at the eighth character, where 'S' (code 83)
		 * sorts below '_' (code 95). Mixed camelCase and snake_case names therefore interleave by
		 * character code, not by word.
		 */
		public static final int allow_negative_values=102;
		public static final int alpha=103;
		public static final int alphabeticModifiers=104;
		public static final int altSrc=105;
		public static final int ambientEnabled=106;
		/**
		 * Here animate_relativeTo (107) sorts before animationMode (108). Both names share
		 * "animat", and at the next character 'e' (101) is below 'i' (105). Whether an underscore
		 * is present does not matter at that point.
		 */
		public static final int animate_relativeTo=107;
		public static final int animationMode=108;
		public static final int appBarLayoutStyle=109;
		public static final int applyMotionScene=110;
		public static final int arcMode=111;
		public static final int arrowHeadLength=112;
		public static final int arrowShaftLength=113;
		public static final int aspectRatioX=114;
		public static final int aspectRatioY=115;
		public static final int attributeName=116;
		public static final int autoCompleteTextViewStyle=117;
		public static final int autoSizeMaxTextSize=118;
		public static final int autoSizeMinTextSize=119;
		public static final int autoSizePresetSizes=120;
		public static final int autoSizeStepGranularity=121;
		public static final int autoSizeTextType=122;
		public static final int autoTransition=123;
		/**
		 * Bare single-word names such as background share the same counting sequence as longer
		 * prefixed names. A shorter name sorts before any longer name that begins with it, so
		 * background (124) precedes backgroundColor (125).
		 */
		public static final int background=124;
		public static final int backgroundColor=125;
		public static final int backgroundInsetBottom=126;
		public static final int backgroundInsetEnd=127;
		public static final int backgroundInsetStart=128;
		public static final int backgroundInsetTop=129;
		public static final int backgroundOverlayColorAlpha=130;
		public static final int backgroundSplit=131;
		public static final int backgroundStacked=132;
		public static final int backgroundTint=133;
		public static final int backgroundTintMode=134;
		public static final int badgeGravity=135;
		public static final int badgeRadius=136;
		public static final int badgeStyle=137;
		public static final int badgeTextColor=138;
		public static final int badgeWidePadding=139;
		public static final int badgeWithTextRadius=140;
		public static final int barLength=141;
		public static final int barrierAllowsGoneWidgets=142;
		public static final int barrierDirection=143;
		public static final int barrierMargin=144;
		public static final int behavior_autoHide=145;
		public static final int behavior_autoShrink=146;
		public static final int behavior_draggable=147;
		public static final int behavior_expandedOffset=148;
		public static final int behavior_fitToContents=149;
		public static final int behavior_halfExpandedRatio=150;
		public static final int behavior_hideable=151;
		public static final int behavior_overlapTop=152;
		public static final int behavior_peekHeight=153;
		public static final int behavior_saveFlags=154;
		public static final int behavior_skipCollapsed=155;
		/**
		 * The eight bl_ names occupy one unbroken run from 156 to 163. They sit after
		 * behavior_skipCollapsed because 'l' sorts after 'e', and before borderCornerColor because
		 * 'l' sorts before 'o'.
		 */
		public static final int bl_arrowDirection=156;
		public static final int bl_arrowHeight=157;
		public static final int bl_arrowPosition=158;
		public static final int bl_arrowWidth=159;
		public static final int bl_bubbleColor=160;
		public static final int bl_cornersRadius=161;
		public static final int bl_strokeColor=162;
		public static final int bl_strokeWidth=163;
		/**
		 * The border names run from 164 to 170. borderlessButtonStyle (171) follows borderWidth
		 * (170) because uppercase 'W' (87) sorts below lowercase 'l' (108).
		 */
		public static final int borderCornerColor=164;
		public static final int borderCornerLength=165;
		public static final int borderCornerOffset=166;
		public static final int borderCornerThickness=167;
		public static final int borderLineColor=168;
		public static final int borderLineThickness=169;
		public static final int borderWidth=170;
		public static final int borderlessButtonStyle=171;
		public static final int bottomAppBarStyle=172;
		public static final int bottomNavigationStyle=173;
		public static final int bottomSheetDialogTheme=174;
		public static final int bottomSheetStyle=175;
		/**
		 * The same underscore rule places bottom_sheet_half (176) directly after bottomSheetStyle
		 * (175). At their seventh character, 'S' (83) sorts below '_' (95).
		 */
		public static final int bottom_sheet_half=176;
		public static final int boxBackgroundColor=177;
		public static final int boxBackgroundMode=178;
		public static final int boxCollapsedPaddingTop=179;
		public static final int boxCornerRadiusBottomEnd=180;
		public static final int boxCornerRadiusBottomStart=181;
		public static final int boxCornerRadiusTopEnd=182;
		public static final int boxCornerRadiusTopStart=183;
		public static final int boxStrokeColor=184;
		public static final int boxStrokeErrorColor=185;
		public static final int boxStrokeWidth=186;
		public static final int boxStrokeWidthFocused=187;
		public static final int brightness=188;
		public static final int buttonBarButtonStyle=189;
		public static final int buttonBarNegativeButtonStyle=190;
		public static final int buttonBarNeutralButtonStyle=191;
		public static final int buttonBarPositiveButtonStyle=192;
		public static final int buttonBarStyle=193;
		public static final int buttonCompat=194;
		public static final int buttonGravity=195;
		public static final int buttonIconDimen=196;
		public static final int buttonPanelSideLayout=197;
		public static final int buttonSize=198;
		public static final int buttonStyle=199;
		public static final int buttonStyleSmall=200;
		public static final int buttonTint=201;
		public static final int buttonTintMode=202;
		/**
		 * The camera names form one run from 203 to 209. cameraBearing is the first of them
		 * because 'B' is the lowest of the uppercase letters that follow "camera".
		 */
		public static final int cameraBearing=203;
		public static final int cameraMaxZoomPreference=204;
		public static final int cameraMinZoomPreference=205;
		public static final int cameraTargetLat=206;
		public static final int cameraTargetLng=207;
		public static final int cameraTilt=208;
		public static final int cameraZoom=209;
		public static final int cardBackgroundColor=210;
		public static final int cardCornerRadius=211;
		public static final int cardElevation=212;
		public static final int cardForegroundColor=213;
		public static final int cardMaxElevation=214;
		public static final int cardPreventCornerOverlap=215;
		public static final int cardUseCompatPadding=216;
		public static final int cardViewStyle=217;
		public static final int chainUseRtl=218;
		public static final int checkboxStyle=219;
		public static final int checkedButton=220;
		public static final int checkedChip=221;
		public static final int checkedIcon=222;
		public static final int checkedIconEnabled=223;
		public static final int checkedIconMargin=224;
		public static final int checkedIconSize=225;
		public static final int checkedIconTint=226;
		public static final int checkedIconVisible=227;
		public static final int checkedTextViewStyle=228;
		public static final int chipBackgroundColor=229;
		public static final int chipCornerRadius=230;
		public static final int chipEndPadding=231;
		public static final int chipGroupStyle=232;
		public static final int chipIcon=233;
		public static final int chipIconEnabled=234;
		public static final int chipIconSize=235;
		public static final int chipIconTint=236;
		public static final int chipIconVisible=237;
		public static final int chipMinHeight=238;
		public static final int chipMinTouchTargetSize=239;
		public static final int chipSpacing=240;
		public static final int chipSpacingHorizontal=241;
		public static final int chipSpacingVertical=242;
		public static final int chipStandaloneStyle=243;
		public static final int chipStartPadding=244;
		public static final int chipStrokeColor=245;
		public static final int chipStrokeWidth=246;
		public static final int chipStyle=247;
		public static final int chipSurfaceColor=248;
		public static final int circleCrop=249;
		public static final int circleRadius=250;
		public static final int circularProgressIndicatorStyle=251;
		/**
		 * The four civ_ names take 252 through 255. They fall between
		 * circularProgressIndicatorStyle and clickAction because "civ" sorts after "cir" and
		 * before "cli".
		 */
		public static final int civ_border_color=252;
		public static final int civ_border_overlay=253;
		public static final int civ_border_width=254;
		public static final int civ_circle_background_color=255;
		public static final int clickAction=256;
		public static final int clockFaceBackgroundColor=257;
		public static final int clockHandColor=258;
		public static final int clockIcon=259;
		public static final int clockNumberTextColor=260;
		public static final int closeIcon=261;
		public static final int closeIconEnabled=262;
		public static final int closeIconEndPadding=263;
		public static final int closeIconSize=264;
		public static final int closeIconStartPadding=265;
		public static final int closeIconTint=266;
		public static final int closeIconVisible=267;
		public static final int closeItemLayout=268;
		/**
		 * The eight cmv_ names occupy 269 to 276. Within them, cmv_backgroundColor (272) precedes
		 * cmv_backgroundColorPressed (273) because it is the shorter prefix of the longer name.
		 */
		public static final int cmv_arrowGravity=269;
		public static final int cmv_arrowMargin=270;
		public static final int cmv_arrowPosition=271;
		public static final int cmv_backgroundColor=272;
		public static final int cmv_backgroundColorPressed=273;
		public static final int cmv_contentPadding=274;
		public static final int cmv_cornerRadius=275;
		public static final int cmv_showArrow=276;
		public static final int collapseContentDescription=277;
		public static final int collapseIcon=278;
		public static final int collapsedSize=279;
		public static final int collapsedTitleGravity=280;
		public static final int collapsedTitleTextAppearance=281;
		public static final int collapsedTitleTextColor=282;
		public static final int collapsingToolbarLayoutStyle=283;
		/**
		 * The bare name color (284) heads the color group, and every colorX name follows it in
		 * uppercase order from colorAccent (285) to colorSwitchThumbNormal (307). That run holds
		 * 24 values, counted as 307 - 284 + 1.
		 */
		public static final int color=284;
		public static final int colorAccent=285;
		public static final int colorBackgroundFloating=286;
		public static final int colorButtonNormal=287;
		public static final int colorClickableText=288;
		public static final int colorControlActivated=289;
		public static final int colorControlHighlight=290;
		public static final int colorControlNormal=291;
		public static final int colorError=292;
		public static final int colorOnBackground=293;
		public static final int colorOnError=294;
		public static final int colorOnPrimary=295;
		public static final int colorOnPrimarySurface=296;
		public static final int colorOnSecondary=297;
		public static final int colorOnSurface=298;
		public static final int colorPrimary=299;
		public static final int colorPrimaryDark=300;
		public static final int colorPrimarySurface=301;
		public static final int colorPrimaryVariant=302;
		public static final int colorScheme=303;
		public static final int colorSecondary=304;
		public static final int colorSecondaryVariant=305;
		public static final int colorSurface=306;
		public static final int colorSwitchThumbNormal=307;
		public static final int commitIcon=308;
		/**
		 * The eighteen compactCalendar names run from 309 to 326 without a break. Their uppercase
		 * suffixes decide the order, so compactCalendarCEMFilter (310) lands before
		 * compactCalendarChooseTime (311) because 'E' sorts below 'h'.
		 */
		public static final int compactCalendarBackgroundColor=309;
		public static final int compactCalendarCEMFilter=310;
		public static final int compactCalendarChooseTime=311;
		public static final int compactCalendarCurrentActiveDaysTextColor=312;
		public static final int compactCalendarCurrentDayBackgroundColor=313;
		public static final int compactCalendarCurrentDayIndicatorStyle=314;
		public static final int compactCalendarCurrentDayTextColor=315;
		public static final int compactCalendarCurrentSelectedDayBackgroundColor=316;
		public static final int compactCalendarCurrentSelectedDayIndicatorStyle=317;
		public static final int compactCalendarCurrentSelectedDayTextColor=318;
		public static final int compactCalendarDisplayOtherMonthDays=319;
		public static final int compactCalendarEventIndicatorStyle=320;
		public static final int compactCalendarMultiEventIndicatorColor=321;
		public static final int compactCalendarOtherMonthDaysTextColor=322;
		public static final int compactCalendarShouldSelectFirstDayOfMonthOnScroll=323;
		public static final int compactCalendarTargetHeight=324;
		public static final int compactCalendarTextColor=325;
		public static final int compactCalendarTextSize=326;
		/**
		 * This starts the constraint names, and they show all three ordering cases together.
		 * constraintSet (327) is first as the shortest prefix, then come constraintSetEnd and
		 * constraintSetStart. constraint_referenced_ids (330) follows because '_' sorts above 'S',
		 * and constraints (332) comes last because lowercase 's' sorts above '_'.
		 */
		public static final int constraintSet=327;
		public static final int constraintSetEnd=328;
		public static final int constraintSetStart=329;
		public static final int constraint_referenced_ids=330;
		public static final int constraint_referenced_tags=331;
		public static final int constraints=332;
		public static final int content=333;
		public static final int contentDescription=334;
		public static final int contentInsetEnd=335;
		public static final int contentInsetEndWithActions=336;
		public static final int contentInsetLeft=337;
		public static final int contentInsetRight=338;
		public static final int contentInsetStart=339;
		public static final int contentInsetStartWithNavigation=340;
		public static final int contentPadding=341;
		public static final int contentPaddingBottom=342;
		public static final int contentPaddingEnd=343;
		public static final int contentPaddingLeft=344;
		public static final int contentPaddingRight=345;
		public static final int contentPaddingStart=346;
		public static final int contentPaddingTop=347;
		public static final int contentScrim=348;
		public static final int contrast=349;
		public static final int controlBackground=350;
		public static final int coordinatorLayoutStyle=351;
		public static final int cornerFamily=352;
		public static final int cornerFamilyBottomLeft=353;
		public static final int cornerFamilyBottomRight=354;
		public static final int cornerFamilyTopLeft=355;
		public static final int cornerFamilyTopRight=356;
		public static final int cornerRadius=357;
		public static final int cornerSize=358;
		public static final int cornerSizeBottomLeft=359;
		public static final int cornerSizeBottomRight=360;
		public static final int cornerSizeTopLeft=361;
		public static final int cornerSizeTopRight=362;
		public static final int counterEnabled=363;
		public static final int counterMaxLength=364;
		public static final int counterOverflowTextAppearance=365;
		public static final int counterOverflowTextColor=366;
		public static final int counterTextAppearance=367;
		public static final int counterTextColor=368;
		public static final int cropShape=369;
		public static final int crossfade=370;
		public static final int currentState=371;
		public static final int curveFit=372;
		public static final int customBoolean=373;
		public static final int customColorDrawableValue=374;
		public static final int customColorValue=375;
		public static final int customDimension=376;
		public static final int customFloatValue=377;
		public static final int customIntegerValue=378;
		public static final int customNavigationLayout=379;
		public static final int customPixelDimension=380;
		public static final int customStringValue=381;
		/**
		 * The twenty cv_ names take 382 through 401. They follow customStringValue (381) because
		 * 'v' sorts after 'u' at the second character.
		 */
		public static final int cv_bg_color=382;
		public static final int cv_bg_color_clicked=383;
		public static final int cv_bg_color_error_clicked=384;
		public static final int cv_bg_color_indelible=385;
		public static final int cv_chips_margin=386;
		public static final int cv_color=387;
		public static final int cv_color_clicked=388;
		public static final int cv_color_error_clicked=389;
		public static final int cv_dialog_error_msg=390;
		public static final int cv_icon_delete=391;
		public static final int cv_icon_placeholder=392;
		public static final int cv_icon_placeholder_tint=393;
		public static final int cv_is_campaign=394;
		public static final int cv_max_height=395;
		public static final int cv_text_color=396;
		public static final int cv_text_color_clicked=397;
		public static final int cv_text_color_error_clicked=398;
		public static final int cv_text_color_indelible=399;
		public static final int cv_text_hint=400;
		public static final int cv_vertical_spacing=401;
		/**
		 * The day names run from 402 to 405. dayInvalidStyle is first because 'I' sorts below 'S'
		 * and 'T'. The bare dayStyle (404) sorts before dayTodayStyle because 'S' (83) is below
		 * 'T' (84).
		 */
		public static final int dayInvalidStyle=402;
		public static final int daySelectedStyle=403;
		public static final int dayStyle=404;
		public static final int dayTodayStyle=405;
		public static final int decimal_digits=406;
		public static final int defaultDuration=407;
		public static final int defaultQueryHint=408;
		public static final int defaultState=409;
		public static final int deltaPolarAngle=410;
		public static final int deltaPolarRadius=411;
		public static final int deriveConstraintsFrom=412;
		public static final int dialogCornerRadius=413;
		public static final int dialogPreferredPadding=414;
		public static final int dialogTheme=415;
		public static final int displayOptions=416;
		public static final int divider=417;
		public static final int dividerColor=418;
		public static final int dividerHorizontal=419;
		public static final int dividerInsetEnd=420;
		public static final int dividerInsetStart=421;
		public static final int dividerPadding=422;
		public static final int dividerThickness=423;
		public static final int dividerVertical=424;
		public static final int dragDirection=425;
		public static final int dragScale=426;
		public static final int dragThreshold=427;
		public static final int drawPath=428;
		public static final int drawableBottomCompat=429;
		public static final int drawableEndCompat=430;
		public static final int drawableLeftCompat=431;
		public static final int drawableRightCompat=432;
		public static final int drawableSize=433;
		public static final int drawableStartCompat=434;
		public static final int drawableTint=435;
		public static final int drawableTintMode=436;
		public static final int drawableTopCompat=437;
		public static final int drawerArrowStyle=438;
		public static final int dropDownListViewStyle=439;
		public static final int dropdownListPreferredItemHeight=440;
		public static final int duration=441;
		public static final int editTextBackground=442;
		public static final int editTextColor=443;
		public static final int editTextStyle=444;
		public static final int elevation=445;
		public static final int elevationOverlayAccentColor=446;
		public static final int elevationOverlayColor=447;
		public static final int elevationOverlayEnabled=448;
		/**
		 * emojiReplaceStrategy (449) precedes enableEdgeToEdge (450) because 'm' sorts before 'n'
		 * at the second character.
		 */
		public static final int emojiReplaceStrategy=449;
		public static final int enableEdgeToEdge=450;
		public static final int endIconCheckable=451;
		public static final int endIconContentDescription=452;
		public static final int endIconDrawable=453;
		public static final int endIconMode=454;
		public static final int endIconTint=455;
		public static final int endIconTintMode=456;
		public static final int enforceMaterialTheme=457;
		public static final int enforceTextAppearance=458;
		public static final int ensureMinTouchTargetSize=459;
		public static final int errorContentDescription=460;
		public static final int errorEnabled=461;
		public static final int errorIconDrawable=462;
		public static final int errorIconTint=463;
		public static final int errorIconTintMode=464;
		public static final int errorTextAppearance=465;
		public static final int errorTextColor=466;
		public static final int expandActivityOverflowButtonDrawable=467;
		public static final int expanded=468;
		public static final int expandedHintEnabled=469;
		public static final int expandedTitleGravity=470;
		public static final int expandedTitleMargin=471;
		public static final int expandedTitleMarginBottom=472;
		public static final int expandedTitleMarginEnd=473;
		public static final int expandedTitleMarginStart=474;
		public static final int expandedTitleMarginTop=475;
		public static final int expandedTitleTextAppearance=476;
		public static final int expandedTitleTextColor=477;
		public static final int extendMotionSpec=478;
		public static final int extendedFloatingActionButtonStyle=479;
		public static final int extraMultilineHeightEnabled=480;
		public static final int fabAlignmentMode=481;
		public static final int fabAnimationMode=482;
		public static final int fabCradleMargin=483;
		public static final int fabCradleRoundedCornerRadius=484;
		public static final int fabCradleVerticalOffset=485;
		public static final int fabCustomSize=486;
		public static final int fabSize=487;
		public static final int fastScrollEnabled=488;
		public static final int fastScrollHorizontalThumbDrawable=489;
		public static final int fastScrollHorizontalTrackDrawable=490;
		public static final int fastScrollVerticalThumbDrawable=491;
		public static final int fastScrollVerticalTrackDrawable=492;
		public static final int firstBaselineToTopHeight=493;
		public static final int fixAspectRatio=494;
		/**
		 * The eight fl names run from 495 to 502. floatingActionButtonStyle (503) comes after
		 * flRtl because uppercase 'R' sorts below lowercase 'o'.
		 */
		public static final int flChildSpacing=495;
		public static final int flChildSpacingForLastRow=496;
		public static final int flFlow=497;
		public static final int flMaxRows=498;
		public static final int flMinChildSpacing=499;
		public static final int flRowSpacing=500;
		public static final int flRowVerticalGravity=501;
		public static final int flRtl=502;
		public static final int floatingActionButtonStyle=503;
		/**
		 * The nineteen flow_ names fill 504 through 522. They come after floatingActionButtonStyle
		 * because at the fourth character 'w' sorts above 'a'.
		 */
		public static final int flow_firstHorizontalBias=504;
		public static final int flow_firstHorizontalStyle=505;
		public static final int flow_firstVerticalBias=506;
		public static final int flow_firstVerticalStyle=507;
		public static final int flow_horizontalAlign=508;
		public static final int flow_horizontalBias=509;
		public static final int flow_horizontalGap=510;
		public static final int flow_horizontalStyle=511;
		public static final int flow_lastHorizontalBias=512;
		public static final int flow_lastHorizontalStyle=513;
		public static final int flow_lastVerticalBias=514;
		public static final int flow_lastVerticalStyle=515;
		public static final int flow_maxElementsWrap=516;
		public static final int flow_padding=517;
		public static final int flow_verticalAlign=518;
		public static final int flow_verticalBias=519;
		public static final int flow_verticalGap=520;
		public static final int flow_verticalStyle=521;
		public static final int flow_wrapMode=522;
		/**
		 * The bare font (523) sorts ahead of fontFamily and the other font names. fontWeight (534)
		 * is the last of them because 'W' is the highest uppercase letter that follows "font".
		 */
		public static final int font=523;
		public static final int fontFamily=524;
		public static final int fontProviderAuthority=525;
		public static final int fontProviderCerts=526;
		public static final int fontProviderFetchStrategy=527;
		public static final int fontProviderFetchTimeout=528;
		public static final int fontProviderPackage=529;
		public static final int fontProviderQuery=530;
		public static final int fontProviderSystemFontFamily=531;
		public static final int fontStyle=532;
		public static final int fontVariationSettings=533;
		public static final int fontWeight=534;
		public static final int forceApplySystemWindowInsetTop=535;
		public static final int foregroundInsidePadding=536;
		public static final int framePosition=537;
		public static final int gapBetweenBars=538;
		public static final int gestureInsetBottomIgnored=539;
		public static final int goIcon=540;
		public static final int guidelines=541;
		public static final int guidelinesColor=542;
		public static final int guidelinesThickness=543;
		public static final int haloColor=544;
		/**
		 * This is the highest value in attr. The first bool value, 1131, sits well above it, so a
		 * number taken from either nested class cannot equal one from the other.
		 */
		public static final int haloRadius=545;
	}
	/**
	 * Holds five constants numbered from 1131 to 1135 in the same character order that attr uses.
	 * The class name bool is not a Java keyword, unlike boolean, so it can name this nested class.
	 * Callers reach the fields as R2.bool followed by the name.
	 */
	public static  final class bool {
		/**
		 * This is the lowest value in bool. The two abc_ names come first because 'a' sorts below
		 * every other leading letter in this group.
		 */
		public static final int abc_action_bar_embed_tabs=1131;
		public static final int abc_config_actionMenuItemAllCaps=1132;
		/**
		 * is_tablet (1133) comes before is_tablet_land (1134) because it is the shorter prefix of
		 * the longer name. Both sit between the abc_ names and the mtrl_ name because 'i' falls
		 * between 'a' and 'm'.
		 */
		public static final int is_tablet=1133;
		public static final int is_tablet_land=1134;
		/**
		 * This is the highest value in bool and in the class overall. A name added after it in
		 * character order would take 1136 without shifting any existing value.
		 */
		public static final int mtrl_btn_textappearance_all_caps=1135;
	}
}
