/*
 * Holds one table of named int constants, grouped in the nested styleable class and read by other
 * code as R2.styleable.NAME. Each name is a group prefix, an underscore and an attribute name, and
 * each value is a hex literal. No two values in the table are equal, so a value maps back to
 * exactly one name. Every field is static final with a constant initializer, so the Java compiler
 * copies each value into the classes that use it. There is no mutable state, no call order and
 * nothing to initialize.
 */
package ai.paradox.olivia;

/**
 * R2 is final, so it can't be subclassed, and it declares only the nested class. Callers never
 * need an R2 instance, because styleable is a static nested class reached through the outer name.
 */
public final class R2 {

    /**
     * Groups every constant by name prefix. The lower-case class name is legal Java and appears in
     * every reference, so renaming it breaks each R2.styleable.X use. Declaration order doesn't
     * always follow value order, so code should depend only on a constant's value, never on its
     * position in this list.
     */
    public static final class styleable {

        /**
         * ChipGroup holds six consecutive values, 0x2211 through 0x2216. It is written before the
         * Chip_ block, yet every value here is above Chip's highest, 0x220f: an example of source
         * order differing from numeric order. Because these are constant variables, an edited
         * value doesn't reach callers that are already compiled; each user must be recompiled to
         * see it.
         */
        public static final int ChipGroup_chipSpacing = 0x00002211;
        public static final int ChipGroup_chipSpacingHorizontal = 0x00002212;
        public static final int ChipGroup_chipSpacingVertical = 0x00002213;
        public static final int ChipGroup_selectionRequired = 0x00002214;
        public static final int ChipGroup_singleLine = 0x00002215;
        public static final int ChipGroup_singleSelection = 0x00002216;
        /**
         * The Chip_android_ constants are not in value order. checkable, written first, is 0x21ec,
         * while the lowest, textAppearance at 0x21e6, is written fifth. Sorted by value, the seven
         * run textAppearance 0x21e6, textSize 0x21e7, textColor 0x21e8, ellipsize 0x21e9, maxWidth
         * 0x21ea, text 0x21eb, checkable 0x21ec.
         */
        public static final int Chip_android_checkable = 0x000021ec;
        public static final int Chip_android_ellipsize = 0x000021e9;
        public static final int Chip_android_maxWidth = 0x000021ea;
        public static final int Chip_android_text = 0x000021eb;
        public static final int Chip_android_textAppearance = 0x000021e6;
        public static final int Chip_android_textColor = 0x000021e8;
        public static final int Chip_android_textSize = 0x000021e7;
        /**
         * From checkedIcon onward the Chip_ names are alphabetical, and their values rise by one
         * per line from 0x21ed to 0x220f. Together with the seven android_ names, the Chip_ group
         * fills 0x21e6..0x220f: 0x220f minus 0x21e6 is 0x29, or 41, and plus one gives 42 values
         * for 42 names.
         */
        public static final int Chip_checkedIcon = 0x000021ed;
        public static final int Chip_checkedIconEnabled = 0x000021ee;
        public static final int Chip_checkedIconTint = 0x000021ef;
        public static final int Chip_checkedIconVisible = 0x000021f0;
        public static final int Chip_chipBackgroundColor = 0x000021f1;
        public static final int Chip_chipCornerRadius = 0x000021f2;
        public static final int Chip_chipEndPadding = 0x000021f3;
        public static final int Chip_chipIcon = 0x000021f4;
        public static final int Chip_chipIconEnabled = 0x000021f5;
        public static final int Chip_chipIconSize = 0x000021f6;
        public static final int Chip_chipIconTint = 0x000021f7;
        public static final int Chip_chipIconVisible = 0x000021f8;
        public static final int Chip_chipMinHeight = 0x000021f9;
        public static final int Chip_chipMinTouchTargetSize = 0x000021fa;
        public static final int Chip_chipStartPadding = 0x000021fb;
        public static final int Chip_chipStrokeColor = 0x000021fc;
        public static final int Chip_chipStrokeWidth = 0x000021fd;
        public static final int Chip_chipSurfaceColor = 0x000021fe;
        /**
         * The +1 run carries on across a low-byte rollover. chipSurfaceColor is 0x21fe, closeIcon
         * is 0x21ff and closeIconEnabled is 0x2200, so the values stay consecutive even though the
         * hex digits change sharply.
         */
        public static final int Chip_closeIcon = 0x000021ff;
        public static final int Chip_closeIconEnabled = 0x00002200;
        public static final int Chip_closeIconEndPadding = 0x00002201;
        public static final int Chip_closeIconSize = 0x00002202;
        public static final int Chip_closeIconStartPadding = 0x00002203;
        public static final int Chip_closeIconTint = 0x00002204;
        public static final int Chip_closeIconVisible = 0x00002205;
        public static final int Chip_ensureMinTouchTargetSize = 0x00002206;
        public static final int Chip_hideMotionSpec = 0x00002207;
        public static final int Chip_iconEndPadding = 0x00002208;
        public static final int Chip_iconStartPadding = 0x00002209;
        public static final int Chip_rippleColor = 0x0000220a;
        public static final int Chip_shapeAppearance = 0x0000220b;
        public static final int Chip_shapeAppearanceOverlay = 0x0000220c;
        public static final int Chip_showMotionSpec = 0x0000220d;
        public static final int Chip_textEndPadding = 0x0000220e;
        public static final int Chip_textStartPadding = 0x0000220f;
        /**
         * The ChipsCampaignView group starts right after ChipGroup_singleSelection (0x2216) and
         * ends at 0x222a. 0x222a minus 0x2217 is 0x13, or 19, and plus one gives the 20 names
         * declared here. Within the group the names are alphabetical, and so are the values.
         */
        public static final int ChipsCampaignView_cv_bg_color = 0x00002217;
        public static final int ChipsCampaignView_cv_bg_color_clicked = 0x00002218;
        public static final int ChipsCampaignView_cv_bg_color_error_clicked = 0x00002219;
        public static final int ChipsCampaignView_cv_bg_color_indelible = 0x0000221a;
        public static final int ChipsCampaignView_cv_chips_margin = 0x0000221b;
        public static final int ChipsCampaignView_cv_color = 0x0000221c;
        public static final int ChipsCampaignView_cv_color_clicked = 0x0000221d;
        public static final int ChipsCampaignView_cv_color_error_clicked = 0x0000221e;
        public static final int ChipsCampaignView_cv_dialog_error_msg = 0x0000221f;
        public static final int ChipsCampaignView_cv_icon_delete = 0x00002220;
        public static final int ChipsCampaignView_cv_icon_placeholder = 0x00002221;
        public static final int ChipsCampaignView_cv_icon_placeholder_tint = 0x00002222;
        public static final int ChipsCampaignView_cv_is_campaign = 0x00002223;
        public static final int ChipsCampaignView_cv_max_height = 0x00002224;
        public static final int ChipsCampaignView_cv_text_color = 0x00002225;
        public static final int ChipsCampaignView_cv_text_color_clicked = 0x00002226;
        public static final int ChipsCampaignView_cv_text_color_error_clicked = 0x00002227;
        public static final int ChipsCampaignView_cv_text_color_indelible = 0x00002228;
        public static final int ChipsCampaignView_cv_text_hint = 0x00002229;
        public static final int ChipsCampaignView_cv_vertical_spacing = 0x0000222a;
        /**
         * The four CircleImageView constants take 0x222b..0x222e, continuing directly from
         * ChipsCampaignView_cv_vertical_spacing at 0x222a with no value shared.
         */
        public static final int CircleImageView_civ_border_color = 0x0000222b;
        public static final int CircleImageView_civ_border_overlay = 0x0000222c;
        public static final int CircleImageView_civ_border_width = 0x0000222d;
        public static final int CircleImageView_civ_circle_background_color = 0x0000222e;
        /**
         * The three CircularProgressIndicator values, 0x222f to 0x2231, are consecutive and
         * alphabetical.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x0000222f;
        public static final int CircularProgressIndicator_indicatorInset = 0x00002230;
        public static final int CircularProgressIndicator_indicatorSize = 0x00002231;
        /**
         * ClockFaceView (0x2232, 0x2233) and ClockHandView (0x2234..0x2236) are separate prefixes
         * even though both names begin with Clock. A lookup keyed on the full prefix keeps them
         * apart.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x00002232;
        public static final int ClockFaceView_clockNumberTextColor = 0x00002233;
        public static final int ClockHandView_clockHandColor = 0x00002234;
        public static final int ClockHandView_materialCircleRadius = 0x00002235;
        public static final int ClockHandView_selectorSize = 0x00002236;
        /**
         * CollapsingToolbarLayout takes 22 values, 0x2237..0x224c. 0x224c minus 0x2237 is 0x15, or
         * 21, and plus one gives 22. The names and values rise together in alphabetical order.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00002237;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00002238;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x00002239;
        public static final int CollapsingToolbarLayout_contentScrim = 0x0000223a;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x0000223b;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x0000223c;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x0000223d;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x0000223e;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x0000223f;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00002240;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00002241;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x00002242;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x00002243;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x00002244;
        public static final int CollapsingToolbarLayout_maxLines = 0x00002245;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00002246;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00002247;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x00002248;
        public static final int CollapsingToolbarLayout_title = 0x00002249;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x0000224a;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x0000224b;
        public static final int CollapsingToolbarLayout_toolbarId = 0x0000224c;
        /**
         * The extra Layout segment makes CollapsingToolbarLayout_Layout a separate group, holding
         * 0x224d and 0x224e. A plain string match on "CollapsingToolbarLayout_" would catch both
         * groups, so any name-based grouping must compare the whole prefix.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x0000224d;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x0000224e;
        /**
         * ColorStateListItem declares both android_alpha (0x2250) and alpha (0x2251). The same
         * attribute word, with and without the android_ segment, gives two distinct constants with
         * different values, so they must not be swapped.
         */
        public static final int ColorStateListItem_android_color = 0x0000224f;
        public static final int ColorStateListItem_android_alpha = 0x00002250;
        public static final int ColorStateListItem_alpha = 0x00002251;
        /**
         * CompactCalendarView holds 18 alphabetical names on consecutive values, 0x2252..0x2263.
         * 0x2263 minus 0x2252 is 0x11, or 17, and plus one gives 18.
         */
        public static final int CompactCalendarView_compactCalendarBackgroundColor = 0x00002252;
        public static final int CompactCalendarView_compactCalendarCEMFilter = 0x00002253;
        public static final int CompactCalendarView_compactCalendarChooseTime = 0x00002254;
        public static final int CompactCalendarView_compactCalendarCurrentActiveDaysTextColor = 0x00002255;
        public static final int CompactCalendarView_compactCalendarCurrentDayBackgroundColor = 0x00002256;
        public static final int CompactCalendarView_compactCalendarCurrentDayIndicatorStyle = 0x00002257;
        public static final int CompactCalendarView_compactCalendarCurrentDayTextColor = 0x00002258;
        public static final int CompactCalendarView_compactCalendarCurrentSelectedDayBackgroundColor = 0x00002259;
        public static final int CompactCalendarView_compactCalendarCurrentSelectedDayIndicatorStyle = 0x0000225a;
        public static final int CompactCalendarView_compactCalendarCurrentSelectedDayTextColor = 0x0000225b;
        public static final int CompactCalendarView_compactCalendarDisplayOtherMonthDays = 0x0000225c;
        public static final int CompactCalendarView_compactCalendarEventIndicatorStyle = 0x0000225d;
        public static final int CompactCalendarView_compactCalendarMultiEventIndicatorColor = 0x0000225e;
        public static final int CompactCalendarView_compactCalendarOtherMonthDaysTextColor = 0x0000225f;
        public static final int CompactCalendarView_compactCalendarShouldSelectFirstDayOfMonthOnScroll = 0x00002260;
        public static final int CompactCalendarView_compactCalendarTargetHeight = 0x00002261;
        public static final int CompactCalendarView_compactCalendarTextColor = 0x00002262;
        public static final int CompactCalendarView_compactCalendarTextSize = 0x00002263;
        /**
         * The four CompoundButton values run from 0x2264 to 0x2267. The next group starts at
         * 0x22d6, not 0x2268, so a group's first value can't be worked out from the previous
         * group's last.
         */
        public static final int CompoundButton_android_button = 0x00002264;
        public static final int CompoundButton_buttonCompat = 0x00002265;
        public static final int CompoundButton_buttonTint = 0x00002266;
        public static final int CompoundButton_buttonTintMode = 0x00002267;
        /**
         * ConstraintLayout_Layout is the largest group, with 91 names on 0x22d6..0x2330. 0x2330
         * minus 0x22d6 is 0x5a, or 90, and plus one gives 91. Its android_ names open the group
         * but don't follow value order, as the next lines show.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 0x000022d6;
        public static final int ConstraintLayout_Layout_android_padding = 0x000022d7;
        /**
         * paddingStart (0x22e1) and paddingEnd (0x22e2) are written between padding (0x22d7) and
         * paddingLeft (0x22d8). Their values, though, come after minHeight (0x22e0). Code that
         * walks these names in source order and expects rising values would break here.
         */
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x000022e1;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x000022e2;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x000022d8;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x000022d9;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x000022da;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x000022db;
        public static final int ConstraintLayout_Layout_android_visibility = 0x000022dc;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x000022dd;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x000022de;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x000022df;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x000022e0;
        /**
         * elevation (0x22e3) is the last android_ value. From barrierAllowsGoneWidgets at 0x22e4
         * the remaining names are alphabetical, with values rising by one each line.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x000022e3;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x000022e4;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x000022e5;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x000022e6;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x000022e7;
        public static final int ConstraintLayout_Layout_constraintSet = 0x000022e8;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x000022e9;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x000022ea;
        /**
         * The 18 flow_ names take 0x22eb..0x22fc. The same suffixes recur under ConstraintSet with
         * other values: ConstraintLayout_Layout_flow_wrapMode is 0x22fc, but
         * ConstraintSet_flow_wrapMode is 0x236a. Code must use the constant with the right prefix.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x000022eb;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x000022ec;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x000022ed;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x000022ee;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x000022ef;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x000022f0;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x000022f1;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x000022f2;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x000022f3;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x000022f4;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x000022f5;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x000022f6;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x000022f7;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x000022f8;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x000022f9;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x000022fa;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x000022fb;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x000022fc;
        public static final int ConstraintLayout_Layout_layoutDescription = 0x000022fd;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x000022fe;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x000022ff;
        /**
         * Five _creator constants fall into alphabetical place among the layout_constraint names.
         * Baseline is 0x2300, Bottom 0x2302, Left 0x2315, Right 0x2318 and Top 0x231e, so they are
         * not adjacent to each other by value.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00002300;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00002301;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00002302;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00002303;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00002304;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00002305;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00002306;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00002307;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00002308;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00002309;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x0000230a;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x0000230b;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x0000230c;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x0000230d;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x0000230e;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x0000230f;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00002310;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00002311;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00002312;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00002313;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00002314;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00002315;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00002316;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00002317;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00002318;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00002319;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x0000231a;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x0000231b;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x0000231c;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x0000231d;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x0000231e;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x0000231f;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00002320;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00002321;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00002322;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00002323;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00002324;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00002325;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00002326;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00002327;
        /**
         * editor_absoluteX and editor_absoluteY take 0x2328 and 0x2329, and the six goneMargin
         * names take 0x232a..0x232f. optimizationLevel, at 0x2330, is the highest value in the
         * ConstraintLayout_Layout group.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00002328;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00002329;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x0000232a;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x0000232b;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x0000232c;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x0000232d;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x0000232e;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x0000232f;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00002330;
        /**
         * ConstraintLayout_placeholder is its own prefix, separate from ConstraintLayout_Layout,
         * with values 0x2331 and 0x2332. The doubled placeholder in the second name is part of the
         * name as written and has to be spelled that way at every use.
         */
        public static final int ConstraintLayout_placeholder_content = 0x00002331;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x00002332;
        /**
         * ConstraintSet runs from 0x2333 through 0x2383, the last constant shown: 0x2383 minus
         * 0x2333 is 0x50, or 80, and plus one gives 81 names. Unlike Chip_android_, its android_
         * names are listed in value order rather than alphabetically. orientation is 0x2333, id is
         * 0x2334, and each later line adds one.
         */
        public static final int ConstraintSet_android_orientation = 0x00002333;
        public static final int ConstraintSet_android_id = 0x00002334;
        public static final int ConstraintSet_android_visibility = 0x00002335;
        public static final int ConstraintSet_android_layout_width = 0x00002336;
        public static final int ConstraintSet_android_layout_height = 0x00002337;
        public static final int ConstraintSet_android_layout_marginLeft = 0x00002338;
        public static final int ConstraintSet_android_layout_marginTop = 0x00002339;
        public static final int ConstraintSet_android_layout_marginRight = 0x0000233a;
        public static final int ConstraintSet_android_layout_marginBottom = 0x0000233b;
        public static final int ConstraintSet_android_maxWidth = 0x0000233c;
        public static final int ConstraintSet_android_maxHeight = 0x0000233d;
        public static final int ConstraintSet_android_minWidth = 0x0000233e;
        public static final int ConstraintSet_android_minHeight = 0x0000233f;
        /**
         * pivot, alpha, transformPivot, translation, scale and rotation sit in one unbroken +1
         * run, 0x2340..0x234b. Moving any of these lines doesn't change a value, because each
         * value is a literal rather than a position.
         */
        public static final int ConstraintSet_android_pivotX = 0x00002340;
        public static final int ConstraintSet_android_pivotY = 0x00002341;
        public static final int ConstraintSet_android_alpha = 0x00002342;
        public static final int ConstraintSet_android_transformPivotX = 0x00002343;
        public static final int ConstraintSet_android_transformPivotY = 0x00002344;
        public static final int ConstraintSet_android_translationX = 0x00002345;
        public static final int ConstraintSet_android_translationY = 0x00002346;
        public static final int ConstraintSet_android_scaleX = 0x00002347;
        public static final int ConstraintSet_android_scaleY = 0x00002348;
        public static final int ConstraintSet_android_rotation = 0x00002349;
        public static final int ConstraintSet_android_rotationX = 0x0000234a;
        public static final int ConstraintSet_android_rotationY = 0x0000234b;
        /**
         * marginStart (0x234c) and marginEnd (0x234d) are written after rotationY, far from
         * marginLeft (0x2338). Here source and value order agree, unlike
         * ConstraintLayout_Layout_android_paddingStart, where they differ.
         */
        public static final int ConstraintSet_android_layout_marginStart = 0x0000234c;
        public static final int ConstraintSet_android_layout_marginEnd = 0x0000234d;
        public static final int ConstraintSet_android_translationZ = 0x0000234e;
        public static final int ConstraintSet_android_elevation = 0x0000234f;
        /**
         * From animate_relativeTo at 0x2350 the non-android ConstraintSet names are alphabetical,
         * each one above the last. deriveConstraintsFrom and drawPath (0x2357, 0x2358) have no
         * counterpart in ConstraintLayout_Layout.
         */
        public static final int ConstraintSet_animate_relativeTo = 0x00002350;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00002351;
        public static final int ConstraintSet_barrierDirection = 0x00002352;
        public static final int ConstraintSet_barrierMargin = 0x00002353;
        public static final int ConstraintSet_chainUseRtl = 0x00002354;
        public static final int ConstraintSet_constraint_referenced_ids = 0x00002355;
        public static final int ConstraintSet_constraint_referenced_tags = 0x00002356;
        public static final int ConstraintSet_deriveConstraintsFrom = 0x00002357;
        public static final int ConstraintSet_drawPath = 0x00002358;
        /**
         * ConstraintSet_flow_ repeats the 18 flow_ suffixes on 0x2359..0x236a. Each is 0x6e, or
         * 110, above its ConstraintLayout_Layout_flow_ twin; for example, 0x2359 minus 0x22eb is
         * 0x6e. That spacing is only a property of these literals, and no shown code uses it.
         */
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x00002359;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x0000235a;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x0000235b;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x0000235c;
        public static final int ConstraintSet_flow_horizontalAlign = 0x0000235d;
        public static final int ConstraintSet_flow_horizontalBias = 0x0000235e;
        public static final int ConstraintSet_flow_horizontalGap = 0x0000235f;
        public static final int ConstraintSet_flow_horizontalStyle = 0x00002360;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x00002361;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x00002362;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x00002363;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x00002364;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x00002365;
        public static final int ConstraintSet_flow_verticalAlign = 0x00002366;
        public static final int ConstraintSet_flow_verticalBias = 0x00002367;
        public static final int ConstraintSet_flow_verticalGap = 0x00002368;
        public static final int ConstraintSet_flow_verticalStyle = 0x00002369;
        public static final int ConstraintSet_flow_wrapMode = 0x0000236a;
        public static final int ConstraintSet_layout_constrainedHeight = 0x0000236b;
        public static final int ConstraintSet_layout_constrainedWidth = 0x0000236c;
        /**
         * The ConstraintSet layout_constraint names start at 0x236d and don't match their
         * ConstraintLayout_Layout namesakes. For example, layout_constraintBaseline_toBaselineOf
         * is 0x236e here but 0x2301 under ConstraintLayout_Layout.
         */
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x0000236d;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x0000236e;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x0000236f;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00002370;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00002371;
        public static final int ConstraintSet_layout_constraintCircle = 0x00002372;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x00002373;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x00002374;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00002375;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00002376;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00002377;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x00002378;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x00002379;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x0000237a;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x0000237b;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x0000237c;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x0000237d;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x0000237e;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x0000237f;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00002380;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00002381;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00002382;
        /**
         * This is the highest value in the table, at 0x2383. Because all values here are distinct
         * compile-time constants, any subset can serve as case labels in one switch or as
         * annotation values. A new constant that reused an existing value would make such a switch
         * fail to compile with a duplicate label.
         */
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00002383;
/*
 * Declares integer resource ID constants in two nested holders, one for styleable entries named
 * Owner_attribute and one for style names. Every field is a public static final int with a literal
 * initializer, so each is a compile-time constant. Callers may use it as an annotation argument or
 * a switch case label, and the compiler copies the literal into any class that reads it. There are
 * no methods and no mutable state, so no call order applies. The rule the code keeps is that no
 * two constants in one holder share a value, and a name's place in the listing does not give its
 * value.
 */

/**
 * Resource ID constants. The nested styleable and style holders map attribute
 * and style names to integer IDs.
 */
    /**
     * Declares 325 constants that use every value from 0x25d7 through 0x271b exactly once (0x271b
     * - 0x25d7 + 1 = 325). No value inside that span is free, so a new constant given a value in
     * it would repeat an existing ID. Names are sorted by character code, with '_' after the
     * letters. That is why ViewStubCompat_ comes before View_, SnackbarLayout_ before Snackbar_,
     * and StateSet_ before State_. Because the values are inlined, a class compiled against an old
     * value keeps that old value until it is recompiled.
     */

        /**
         * Values mostly rise down this listing, but not strictly. Code that checks these IDs must
         * compare exact values and must not assume a later name has a larger number.
         */
        public static final int ReadMoreTextView_trimLines = 0x25d7;
        public static final int ReadMoreTextView_trimMode = 0x25d8;
        /**
         * The two RecycleListView_ entries take 0x25d9 and 0x25da, just after the
         * ReadMoreTextView_ pair. Note that RecycleListView and RecyclerView differ by one letter
         * but are separate owners with separate IDs.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x25d9;
        public static final int RecycleListView_paddingTopNoTitle = 0x25da;
        /**
         * The android_ entries here are numbered out of listing order. clipToPadding is 0x25dc and
         * descendantFocusability is 0x25dd, while orientation, listed after both, has the lower
         * 0x25db.
         */
        public static final int RecyclerView_android_clipToPadding = 0x25dc;
        public static final int RecyclerView_android_descendantFocusability = 0x25dd;
        public static final int RecyclerView_android_orientation = 0x25db;
        /**
         * The remaining RecyclerView_ entries start at 0x25de, one past descendantFocusability.
         * They rise by one per line to stackFromEnd at 0x25e6, nine values in all.
         */
        public static final int RecyclerView_fastScrollEnabled = 0x25de;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x25df;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x25e0;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x25e1;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x25e2;
        public static final int RecyclerView_layoutManager = 0x25e3;
        public static final int RecyclerView_reverseLayout = 0x25e4;
        public static final int RecyclerView_spanCount = 0x25e5;
        public static final int RecyclerView_stackFromEnd = 0x25e6;
        /**
         * ScrimInsetsFrameLayout_ and ScrollingViewBehavior_Layout_ each have one entry, 0x25e7
         * and 0x25e8, between RecyclerView_ and SearchView_.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x25e7;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x25e8;
        /**
         * After focusable at 0x25e9, SearchView's other three android_ entries run in reverse of
         * listing order. imeOptions has the highest, 0x25ec, inputType has 0x25eb, and maxWidth
         * has the lowest, 0x25ea.
         */
        public static final int SearchView_android_focusable = 0x25e9;
        public static final int SearchView_android_imeOptions = 0x25ec;
        public static final int SearchView_android_inputType = 0x25eb;
        public static final int SearchView_android_maxWidth = 0x25ea;
        /**
         * The non-android_ SearchView_ entries continue from 0x25ed and rise one per line to
         * voiceIcon at 0x25f9, thirteen values with no gap.
         */
        public static final int SearchView_closeIcon = 0x25ed;
        public static final int SearchView_commitIcon = 0x25ee;
        public static final int SearchView_defaultQueryHint = 0x25ef;
        public static final int SearchView_goIcon = 0x25f0;
        public static final int SearchView_iconifiedByDefault = 0x25f1;
        public static final int SearchView_layout = 0x25f2;
        public static final int SearchView_queryBackground = 0x25f3;
        public static final int SearchView_queryHint = 0x25f4;
        public static final int SearchView_searchHintIcon = 0x25f5;
        public static final int SearchView_searchIcon = 0x25f6;
        public static final int SearchView_submitBackground = 0x25f7;
        public static final int SearchView_suggestionRowLayout = 0x25f8;
        public static final int SearchView_voiceIcon = 0x25f9;
        /**
         * ShapeAppearance_ takes ten values in a row, 0x25fa to 0x2603. The third hex digit
         * changes between cornerSize (0x25ff) and cornerSizeBottomLeft (0x2600), but the run is
         * still contiguous.
         */
        public static final int ShapeAppearance_cornerFamily = 0x25fa;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x25fb;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x25fc;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x25fd;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x25fe;
        public static final int ShapeAppearance_cornerSize = 0x25ff;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x2600;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x2601;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x2602;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x2603;
        /**
         * ShapeableImageView_ continues directly at 0x2604 and ends at strokeWidth, 0x260e, eleven
         * values in listing order.
         */
        public static final int ShapeableImageView_contentPadding = 0x2604;
        public static final int ShapeableImageView_contentPaddingBottom = 0x2605;
        public static final int ShapeableImageView_contentPaddingEnd = 0x2606;
        public static final int ShapeableImageView_contentPaddingLeft = 0x2607;
        public static final int ShapeableImageView_contentPaddingRight = 0x2608;
        public static final int ShapeableImageView_contentPaddingStart = 0x2609;
        public static final int ShapeableImageView_contentPaddingTop = 0x260a;
        /**
         * ShapeableImageView_shapeAppearance (0x260b) and TextInputLayout_shapeAppearance (0x26be)
         * end in the same attribute name but are different constants. Each owner has its own IDs,
         * so one cannot stand in for the other.
         */
        public static final int ShapeableImageView_shapeAppearance = 0x260b;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 0x260c;
        public static final int ShapeableImageView_strokeColor = 0x260d;
        public static final int ShapeableImageView_strokeWidth = 0x260e;
        /**
         * SignInButton_ has three values in listing order, 0x260f to 0x2611.
         */
        public static final int SignInButton_buttonSize = 0x260f;
        public static final int SignInButton_colorScheme = 0x2610;
        public static final int SignInButton_scopeUris = 0x2611;
        /**
         * SlideBottomPanel_ has eight entries, all with the sbp_ prefix, numbered 0x2612 to 0x2619
         * in listing order.
         */
        public static final int SlideBottomPanel_sbp_animation_duration = 0x2612;
        public static final int SlideBottomPanel_sbp_background_layout = 0x2613;
        public static final int SlideBottomPanel_sbp_boundary = 0x2614;
        public static final int SlideBottomPanel_sbp_fade = 0x2615;
        public static final int SlideBottomPanel_sbp_hide_panel_title = 0x2616;
        public static final int SlideBottomPanel_sbp_move_distance_trigger = 0x2617;
        public static final int SlideBottomPanel_sbp_panel_height = 0x2618;
        public static final int SlideBottomPanel_sbp_title_height_no_display = 0x2619;
        /**
         * Slider's android_ entries are not in name order. value (0x261b) sits between enabled
         * (0x261a) and stepSize (0x261c), and valueFrom and valueTo follow at 0x261d and 0x261e.
         */
        public static final int Slider_android_enabled = 0x261a;
        public static final int Slider_android_stepSize = 0x261c;
        public static final int Slider_android_value = 0x261b;
        public static final int Slider_android_valueFrom = 0x261d;
        public static final int Slider_android_valueTo = 0x261e;
        /**
         * The rest of Slider_ runs from haloColor at 0x261f to trackHeight at 0x262f, seventeen
         * values one per line.
         */
        public static final int Slider_haloColor = 0x261f;
        public static final int Slider_haloRadius = 0x2620;
        public static final int Slider_labelBehavior = 0x2621;
        public static final int Slider_labelStyle = 0x2622;
        public static final int Slider_thumbColor = 0x2623;
        public static final int Slider_thumbElevation = 0x2624;
        public static final int Slider_thumbRadius = 0x2625;
        public static final int Slider_thumbStrokeColor = 0x2626;
        public static final int Slider_thumbStrokeWidth = 0x2627;
        public static final int Slider_tickColor = 0x2628;
        public static final int Slider_tickColorActive = 0x2629;
        public static final int Slider_tickColorInactive = 0x262a;
        public static final int Slider_tickVisible = 0x262b;
        public static final int Slider_trackColor = 0x262c;
        public static final int Slider_trackColorActive = 0x262d;
        public static final int Slider_trackColorInactive = 0x262e;
        public static final int Slider_trackHeight = 0x262f;
        /**
         * SnackbarLayout_ begins with android_maxWidth at 0x2633, not with actionTextColorAlpha
         * (0x2634), which is listed first. The group ends at 0x263a.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x2634;
        public static final int SnackbarLayout_android_maxWidth = 0x2633;
        public static final int SnackbarLayout_animationMode = 0x2635;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x2636;
        public static final int SnackbarLayout_backgroundTint = 0x2637;
        public static final int SnackbarLayout_backgroundTintMode = 0x2638;
        public static final int SnackbarLayout_elevation = 0x2639;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x263a;
        /**
         * Snackbar_ is listed after SnackbarLayout_ because '_' sorts after 'L', yet it has the
         * lower values 0x2630 to 0x2632. Together the two groups fill 0x2630 to 0x263a.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x2630;
        public static final int Snackbar_snackbarStyle = 0x2631;
        public static final int Snackbar_snackbarTextViewStyle = 0x2632;
        /**
         * Spinner's android_ entries are not in name order. entries has the lowest value, 0x263b,
         * and dropDownWidth, listed first, has 0x263e. popupTheme closes the group at 0x263f.
         */
        public static final int Spinner_android_dropDownWidth = 0x263e;
        public static final int Spinner_android_entries = 0x263b;
        public static final int Spinner_android_popupBackground = 0x263c;
        public static final int Spinner_android_prompt = 0x263d;
        public static final int Spinner_popupTheme = 0x263f;
        /**
         * The State-related owners share the block 0x2640 to 0x2649, but their listing order does
         * not match it. StateListDrawableItem_android_drawable is listed first yet has 0x2648, and
         * the StateListDrawable_ entries are scattered over 0x2642 to 0x2647.
         */
        public static final int StateListDrawableItem_android_drawable = 0x2648;
        public static final int StateListDrawable_android_constantSize = 0x2645;
        public static final int StateListDrawable_android_dither = 0x2642;
        public static final int StateListDrawable_android_enterFadeDuration = 0x2646;
        public static final int StateListDrawable_android_exitFadeDuration = 0x2647;
        public static final int StateListDrawable_android_variablePadding = 0x2644;
        public static final int StateListDrawable_android_visible = 0x2643;
        /**
         * StateSet_defaultState holds 0x2649, the top of the State-related block.
         */
        public static final int StateSet_defaultState = 0x2649;
        /**
         * State_ is listed last of the State family but has its lowest values, 0x2640 and 0x2641.
         * State_android_id is a different constant from Transition_android_id and
         * ViewStubCompat_android_id.
         */
        public static final int State_android_id = 0x2640;
        public static final int State_constraints = 0x2641;
        /**
         * In SwitchCompat_, textOn (0x264a) is numbered below textOff (0x264b), though listed
         * after it. From android_thumb at 0x264c, the group rises one per line to trackTintMode at
         * 0x2657.
         */
        public static final int SwitchCompat_android_textOff = 0x264b;
        public static final int SwitchCompat_android_textOn = 0x264a;
        public static final int SwitchCompat_android_thumb = 0x264c;
        public static final int SwitchCompat_showText = 0x264d;
        public static final int SwitchCompat_splitTrack = 0x264e;
        public static final int SwitchCompat_switchMinWidth = 0x264f;
        public static final int SwitchCompat_switchPadding = 0x2650;
        public static final int SwitchCompat_switchTextAppearance = 0x2651;
        public static final int SwitchCompat_thumbTextPadding = 0x2652;
        public static final int SwitchCompat_thumbTint = 0x2653;
        public static final int SwitchCompat_thumbTintMode = 0x2654;
        public static final int SwitchCompat_track = 0x2655;
        public static final int SwitchCompat_trackTint = 0x2656;
        public static final int SwitchCompat_trackTintMode = 0x2657;
        /**
         * SwitchMaterial_ has a single entry, and the three TabItem_ android_ entries after it run
         * in listing order, 0x2659 to 0x265b.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 0x2658;
        public static final int TabItem_android_icon = 0x2659;
        public static final int TabItem_android_layout = 0x265a;
        public static final int TabItem_android_text = 0x265b;
        /**
         * TabLayout_ has twenty-six entries in an unbroken run from tabBackground at 0x265c to
         * tabUnboundedRipple at 0x2675, in listing order.
         */
        public static final int TabLayout_tabBackground = 0x265c;
        public static final int TabLayout_tabContentStart = 0x265d;
        public static final int TabLayout_tabGravity = 0x265e;
        public static final int TabLayout_tabIconTint = 0x265f;
        public static final int TabLayout_tabIconTintMode = 0x2660;
        public static final int TabLayout_tabIndicator = 0x2661;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x2662;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x2663;
        public static final int TabLayout_tabIndicatorColor = 0x2664;
        public static final int TabLayout_tabIndicatorFullWidth = 0x2665;
        public static final int TabLayout_tabIndicatorGravity = 0x2666;
        public static final int TabLayout_tabIndicatorHeight = 0x2667;
        public static final int TabLayout_tabInlineLabel = 0x2668;
        public static final int TabLayout_tabMaxWidth = 0x2669;
        public static final int TabLayout_tabMinWidth = 0x266a;
        public static final int TabLayout_tabMode = 0x266b;
        public static final int TabLayout_tabPadding = 0x266c;
        public static final int TabLayout_tabPaddingBottom = 0x266d;
        public static final int TabLayout_tabPaddingEnd = 0x266e;
        public static final int TabLayout_tabPaddingStart = 0x266f;
        public static final int TabLayout_tabPaddingTop = 0x2670;
        public static final int TabLayout_tabRippleColor = 0x2671;
        public static final int TabLayout_tabSelectedTextColor = 0x2672;
        public static final int TabLayout_tabTextAppearance = 0x2673;
        public static final int TabLayout_tabTextColor = 0x2674;
        public static final int TabLayout_tabUnboundedRipple = 0x2675;
        /**
         * TextAppearance's android_ entries spread over 0x2676 to 0x2681 in an order unrelated to
         * their names. textSize is the lowest and typeface comes next at 0x2677, while fontFamily,
         * listed first, has 0x2680.
         */
        public static final int TextAppearance_android_fontFamily = 0x2680;
        public static final int TextAppearance_android_shadowColor = 0x267c;
        public static final int TextAppearance_android_shadowDx = 0x267d;
        public static final int TextAppearance_android_shadowDy = 0x267e;
        public static final int TextAppearance_android_shadowRadius = 0x267f;
        public static final int TextAppearance_android_textColor = 0x2679;
        public static final int TextAppearance_android_textColorHint = 0x267a;
        public static final int TextAppearance_android_textColorLink = 0x267b;
        public static final int TextAppearance_android_textFontWeight = 0x2681;
        public static final int TextAppearance_android_textSize = 0x2676;
        public static final int TextAppearance_android_textStyle = 0x2678;
        public static final int TextAppearance_android_typeface = 0x2677;
        /**
         * TextAppearance_fontFamily (0x2682) and TextAppearance_android_fontFamily (0x2680) differ
         * only by the android_ part of the name. They have separate values, so reading one in
         * place of the other reads a different entry.
         */
        public static final int TextAppearance_fontFamily = 0x2682;
        public static final int TextAppearance_fontVariationSettings = 0x2683;
        public static final int TextAppearance_textAllCaps = 0x2684;
        public static final int TextAppearance_textLocale = 0x2685;
        /**
         * TextInputEditText_ has one value, 0x2686, just before the TextInputLayout_ block.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x2686;
        /**
         * TextInputLayout's five android_ entries fill 0x2687 to 0x268b out of name order. hint,
         * listed second, has 0x268b, and textColorHint, listed last, has 0x2688.
         */
        public static final int TextInputLayout_android_enabled = 0x2687;
        public static final int TextInputLayout_android_hint = 0x268b;
        public static final int TextInputLayout_android_maxWidth = 0x2689;
        public static final int TextInputLayout_android_minWidth = 0x268a;
        public static final int TextInputLayout_android_textColorHint = 0x2688;
        /**
         * The other TextInputLayout_ entries form a run of sixty values, 0x268c to 0x26c7, one per
         * line down to suffixTextColor (0x26c7 - 0x268c + 1 = 60).
         */
        public static final int TextInputLayout_boxBackgroundColor = 0x268c;
        public static final int TextInputLayout_boxBackgroundMode = 0x268d;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x268e;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x268f;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x2690;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x2691;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x2692;
        public static final int TextInputLayout_boxStrokeColor = 0x2693;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x2694;
        public static final int TextInputLayout_boxStrokeWidth = 0x2695;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x2696;
        public static final int TextInputLayout_counterEnabled = 0x2697;
        public static final int TextInputLayout_counterMaxLength = 0x2698;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x2699;
        public static final int TextInputLayout_counterOverflowTextColor = 0x269a;
        public static final int TextInputLayout_counterTextAppearance = 0x269b;
        public static final int TextInputLayout_counterTextColor = 0x269c;
        public static final int TextInputLayout_endIconCheckable = 0x269d;
        public static final int TextInputLayout_endIconContentDescription = 0x269e;
        public static final int TextInputLayout_endIconDrawable = 0x269f;
        public static final int TextInputLayout_endIconMode = 0x26a0;
        public static final int TextInputLayout_endIconTint = 0x26a1;
        public static final int TextInputLayout_endIconTintMode = 0x26a2;
        public static final int TextInputLayout_errorContentDescription = 0x26a3;
        public static final int TextInputLayout_errorEnabled = 0x26a4;
        public static final int TextInputLayout_errorIconDrawable = 0x26a5;
        public static final int TextInputLayout_errorIconTint = 0x26a6;
        public static final int TextInputLayout_errorIconTintMode = 0x26a7;
        public static final int TextInputLayout_errorTextAppearance = 0x26a8;
        public static final int TextInputLayout_errorTextColor = 0x26a9;
        public static final int TextInputLayout_expandedHintEnabled = 0x26aa;
        public static final int TextInputLayout_helperText = 0x26ab;
        public static final int TextInputLayout_helperTextEnabled = 0x26ac;
        public static final int TextInputLayout_helperTextTextAppearance = 0x26ad;
        public static final int TextInputLayout_helperTextTextColor = 0x26ae;
        public static final int TextInputLayout_hintAnimationEnabled = 0x26af;
        public static final int TextInputLayout_hintEnabled = 0x26b0;
        public static final int TextInputLayout_hintTextAppearance = 0x26b1;
        public static final int TextInputLayout_hintTextColor = 0x26b2;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x26b3;
        public static final int TextInputLayout_passwordToggleDrawable = 0x26b4;
        public static final int TextInputLayout_passwordToggleEnabled = 0x26b5;
        public static final int TextInputLayout_passwordToggleTint = 0x26b6;
        public static final int TextInputLayout_passwordToggleTintMode = 0x26b7;
        public static final int TextInputLayout_placeholderText = 0x26b8;
        public static final int TextInputLayout_placeholderTextAppearance = 0x26b9;
        public static final int TextInputLayout_placeholderTextColor = 0x26ba;
        public static final int TextInputLayout_prefixText = 0x26bb;
        public static final int TextInputLayout_prefixTextAppearance = 0x26bc;
        public static final int TextInputLayout_prefixTextColor = 0x26bd;
        public static final int TextInputLayout_shapeAppearance = 0x26be;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x26bf;
        public static final int TextInputLayout_startIconCheckable = 0x26c0;
        public static final int TextInputLayout_startIconContentDescription = 0x26c1;
        public static final int TextInputLayout_startIconDrawable = 0x26c2;
        public static final int TextInputLayout_startIconTint = 0x26c3;
        public static final int TextInputLayout_startIconTintMode = 0x26c4;
        public static final int TextInputLayout_suffixText = 0x26c5;
        public static final int TextInputLayout_suffixTextAppearance = 0x26c6;
        public static final int TextInputLayout_suffixTextColor = 0x26c7;
        /**
         * ThemeEnforcement_ follows at 0x26c8 to 0x26ca. Its android_textAppearance is separate
         * from Tooltip_android_textAppearance (0x26e9).
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x26c8;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x26c9;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x26ca;
        /**
         * Toolbar_ has thirty entries, 0x26cb to 0x26e8, in listing order with no gap (0x26e8 -
         * 0x26cb + 1 = 30).
         */
        public static final int Toolbar_android_gravity = 0x26cb;
        public static final int Toolbar_android_minHeight = 0x26cc;
        public static final int Toolbar_buttonGravity = 0x26cd;
        public static final int Toolbar_collapseContentDescription = 0x26ce;
        public static final int Toolbar_collapseIcon = 0x26cf;
        public static final int Toolbar_contentInsetEnd = 0x26d0;
        public static final int Toolbar_contentInsetEndWithActions = 0x26d1;
        public static final int Toolbar_contentInsetLeft = 0x26d2;
        public static final int Toolbar_contentInsetRight = 0x26d3;
        public static final int Toolbar_contentInsetStart = 0x26d4;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x26d5;
        public static final int Toolbar_logo = 0x26d6;
        public static final int Toolbar_logoDescription = 0x26d7;
        public static final int Toolbar_maxButtonHeight = 0x26d8;
        public static final int Toolbar_menu = 0x26d9;
        public static final int Toolbar_navigationContentDescription = 0x26da;
        public static final int Toolbar_navigationIcon = 0x26db;
        public static final int Toolbar_popupTheme = 0x26dc;
        public static final int Toolbar_subtitle = 0x26dd;
        public static final int Toolbar_subtitleTextAppearance = 0x26de;
        public static final int Toolbar_subtitleTextColor = 0x26df;
        public static final int Toolbar_title = 0x26e0;
        public static final int Toolbar_titleMargin = 0x26e1;
        public static final int Toolbar_titleMarginBottom = 0x26e2;
        public static final int Toolbar_titleMarginEnd = 0x26e3;
        public static final int Toolbar_titleMarginStart = 0x26e4;
        public static final int Toolbar_titleMarginTop = 0x26e5;
        /**
         * titleMargins (0x26e6) and titleMargin (0x26e1) differ only by a final letter but are
         * distinct IDs. They sort apart because 'B', 'E', 'S' and 'T' come before 's'.
         */
        public static final int Toolbar_titleMargins = 0x26e6;
        public static final int Toolbar_titleTextAppearance = 0x26e7;
        public static final int Toolbar_titleTextColor = 0x26e8;
        /**
         * Tooltip's android_ entries fill 0x26e9 to 0x26ef out of name order. textAppearance is
         * the lowest, and layout_margin, listed first, has 0x26ec. backgroundTint closes the group
         * at 0x26f0.
         */
        public static final int Tooltip_android_layout_margin = 0x26ec;
        public static final int Tooltip_android_minHeight = 0x26ee;
        public static final int Tooltip_android_minWidth = 0x26ed;
        public static final int Tooltip_android_padding = 0x26eb;
        public static final int Tooltip_android_text = 0x26ef;
        public static final int Tooltip_android_textAppearance = 0x26e9;
        public static final int Tooltip_android_textColor = 0x26ea;
        public static final int Tooltip_backgroundTint = 0x26f0;
        /**
         * Transform_ spans 0x26f1 to 0x26fb, and its values do not follow the listing. elevation
         * is listed first but has the highest value, and transformPivotX has the lowest. scaleX
         * and scaleY (0x26f5, 0x26f6) come after the translation pair.
         */
        public static final int Transform_android_elevation = 0x26fb;
        public static final int Transform_android_rotation = 0x26f7;
        public static final int Transform_android_rotationX = 0x26f8;
        public static final int Transform_android_rotationY = 0x26f9;
        public static final int Transform_android_scaleX = 0x26f5;
        public static final int Transform_android_scaleY = 0x26f6;
        public static final int Transform_android_transformPivotX = 0x26f1;
        public static final int Transform_android_transformPivotY = 0x26f2;
        public static final int Transform_android_translationX = 0x26f3;
        public static final int Transform_android_translationY = 0x26f4;
        public static final int Transform_android_translationZ = 0x26fa;
        /**
         * Transition_ starts with android_id at 0x26fc, then rises one per line to transitionFlags
         * at 0x2706.
         */
        public static final int Transition_android_id = 0x26fc;
        public static final int Transition_autoTransition = 0x26fd;
        public static final int Transition_constraintSetEnd = 0x26fe;
        public static final int Transition_constraintSetStart = 0x26ff;
        public static final int Transition_duration = 0x2700;
        public static final int Transition_layoutDuringTransition = 0x2701;
        public static final int Transition_motionInterpolator = 0x2702;
        public static final int Transition_pathMotionArc = 0x2703;
        public static final int Transition_staggered = 0x2704;
        public static final int Transition_transitionDisable = 0x2705;
        public static final int Transition_transitionFlags = 0x2706;
        /**
         * Variant_ takes five values in listing order, 0x2707 to 0x270b. VectorTextView_ then
         * follows at 0x270c to 0x270f.
         */
        public static final int Variant_constraints = 0x2707;
        public static final int Variant_region_heightLessThan = 0x2708;
        public static final int Variant_region_heightMoreThan = 0x2709;
        public static final int Variant_region_widthLessThan = 0x270a;
        public static final int Variant_region_widthMoreThan = 0x270b;
        public static final int VectorTextView_drawableBottomCompat = 0x270c;
        public static final int VectorTextView_drawableEndCompat = 0x270d;
        public static final int VectorTextView_drawableStartCompat = 0x270e;
        public static final int VectorTextView_drawableTopCompat = 0x270f;
        /**
         * ViewBackgroundHelper_ is listed before View_ but has the higher values 0x2715 to 0x2717,
         * because View_ fills 0x2710 to 0x2714.
         */
        public static final int ViewBackgroundHelper_android_background = 0x2715;
        public static final int ViewBackgroundHelper_backgroundTint = 0x2716;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x2717;
        /**
         * ViewPager2_android_orientation (0x2718) is a different constant from
         * RecyclerView_android_orientation (0x25db), even though the attribute part of the names
         * matches.
         */
        public static final int ViewPager2_android_orientation = 0x2718;
        /**
         * ViewStubCompat_android_inflatedId holds 0x271b, the highest value in this holder.
         * android_layout, listed after it, has 0x271a.
         */
        public static final int ViewStubCompat_android_id = 0x2719;
        public static final int ViewStubCompat_android_inflatedId = 0x271b;
        public static final int ViewStubCompat_android_layout = 0x271a;
        /**
         * In View_, android_theme (0x2710) is below android_focusable (0x2711). View_theme
         * (0x2714) is a separate entry from View_android_theme.
         */
        public static final int View_android_focusable = 0x2711;
        public static final int View_android_theme = 0x2710;
        public static final int View_paddingEnd = 0x2712;
        public static final int View_paddingStart = 0x2713;
        public static final int View_theme = 0x2714;
    }

    /**
     * Declares 40 constants. The 38 values 0x1d99 through 0x1dbe are each used once (0x1dbe -
     * 0x1d99 + 1 = 38). The two ...BottomSheetDialog entries at 0x1e90 and 0x1e91 lie outside that
     * run.
     */
    public static final class style {
        /**
         * The first twenty-seven entries rise by one per line, so a name's value here follows from
         * its place in the list. For example, AppTheme is nine lines below AlertDialog_AppCompat,
         * so it is 0x1d99 + 9 = 0x1da2.
         */
        public static final int AlertDialog_AppCompat = 0x1d99;
        public static final int AlertDialog_AppCompat_Light = 0x1d9a;
        public static final int AndroidThemeColorAccentYellow = 0x1d9b;
        public static final int Animation_AppCompat_Dialog = 0x1d9c;
        public static final int Animation_AppCompat_DropDownUp = 0x1d9d;
        public static final int Animation_AppCompat_Tooltip = 0x1d9e;
        public static final int Animation_Design_BottomSheetDialog = 0x1d9f;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x1da0;
        /**
         * AppFullScreenTheme (0x1da1) and the AppTheme family that follows are separate IDs. A
         * name containing another name does not mean the two share a value.
         */
        public static final int AppFullScreenTheme = 0x1da1;
        public static final int AppTheme = 0x1da2;
        public static final int AppTheme_AppBarOverlay = 0x1da3;
        public static final int AppTheme_NoActionBar = 0x1da4;
        public static final int AppTheme_NoActionBarWithStatusBar = 0x1da5;
        public static final int AppTheme_NoActionBarWithStatusBar_AppBarOverlay = 0x1da6;
        public static final int AppTheme_NoActionBarWithStatusBar_PopupOverlay = 0x1da7;
        public static final int AppTheme_PopupOverlay = 0x1da8;
        public static final int AppTheme_TextAppearance = 0x1da9;
        public static final int AppTheme_TextAppearance_Bold = 0x1daa;
        /**
         * AppThemeDialog and its variants continue the run at 0x1dab to 0x1db1. This is despite
         * "AppThemeDialog" sorting before "AppTheme_" by character code, so this holder is not
         * sorted the way the styleable holder is.
         */
        public static final int AppThemeDialog = 0x1dab;
        public static final int AppThemeDialog_FadeInOut = 0x1dac;
        public static final int AppThemeDialog_FullScreenDialog = 0x1dad;
        public static final int AppThemeDialog_Slide = 0x1dae;
        public static final int AppThemeDialog_SlideFadeOut = 0x1daf;
        public static final int AppThemeDialog_SlideFromLeft = 0x1db0;
        public static final int AppThemeDialog_ZoomIn = 0x1db1;
        /**
         * The two AppThemeTransparentDialog entries end the first run at 0x1db3.
         */
        public static final int AppThemeTransparentDialog = 0x1db2;
        public static final int AppThemeTransparentDialog_FullScreenTransparentDialog = 0x1db3;
        /**
         * These two entries sit in the listing between the App and Base_ names but carry 0x1e90
         * and 0x1e91, far above their neighbours. Code must not derive them from nearby values.
         */
        public static final int BaseBlueBottomSheetDialog = 0x1e90;
        public static final int BaseBottomSheetDialog = 0x1e91;
        /**
         * The Base_ entries resume the main run at 0x1db4, one past
         * AppThemeTransparentDialog_FullScreenTransparentDialog. They rise one per line to 0x1dbe
         * at the last Base_MaterialAlertDialog entry.
         */
        public static final int Base_AlertDialog_AppCompat = 0x1db4;
        public static final int Base_AlertDialog_AppCompat_Light = 0x1db5;
        public static final int Base_Animation_AppCompat_Dialog = 0x1db6;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x1db7;
        public static final int Base_Animation_AppCompat_Tooltip = 0x1db8;
        public static final int Base_CardView = 0x1db9;
        public static final int Base_DialogWindowTitle_AppCompat = 0x1dba;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x1dbb;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1dbc;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x1dbd;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x1dbe;
/*
 * Declares integer identifiers as compile-time constants, grouped into two nested holder classes,
 * one per category. Each constant is a `static final int` with a literal initializer, so the
 * compiler copies its value into any code that reads it, and the value can also be used where a
 * constant expression is required, such as an annotation argument or a `case` label. Within each
 * nested class the values rise by exactly one per line in the order the names are declared. The
 * names themselves are sorted by character code. Nothing here runs at load time beyond assigning
 * literals, and no state is shared or changed.
 */

/**
 * Declaring the outer class `final` stops it from being subclassed, but it can still be
 * instantiated through its implicit constructor. It holds no instance members, though, so an
 * instance gives no access beyond what the static nested classes already give.
 */

    /**
     * The lowercase class name `style` is used as it stands; callers reach these values as
     * `R2.style.<name>`. The block runs without a break from 8176 to 8354, which gives 8354 − 8176
     * + 1 = 179 constants. Every value is unique within the block, and the block does not overlap
     * the range used by `string` below.
     */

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
/*
 * Declares fixed int constants in three nested holder classes. Callers reach them statically, as
 * in R2.layout.fragment_login, with no instance, no setup and no call order, since the constants
 * are the only state. Within each holder the values rise by exactly one as the names rise in
 * character-code order, and the three ranges do not overlap, so a value found in one holder
 * appears in no other. Each field is a static final int set by a constant expression, so Java
 * copies its value into any code that reads it when that code is compiled, and the fields can
 * serve as switch case labels.
 */

// Resource identifier constants, grouped by resource type.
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
/*
 * Supplies a fixed table of named int constants, all held in the nested id class and read
 * statically, for example as R2.id.llChat. Every field is public static final with a hexadecimal
 * literal, so each is a constant variable: Java copies its value into any class that reads it, and
 * a changed value reaches that class only when it is recompiled. The values start at 0x0e8e and
 * rise by exactly one per field, in the same order as the names sorted by character code, so the
 * table has no gaps and no repeats. Neither class holds instance state, and callers need no call
 * order.
 */

/**
 * Declares no constructor, so Java supplies a public no-argument one, but an instance would carry
 * nothing because every value lives in static fields of the nested class. Being final, the class
 * cannot be extended to add or shadow entries.
 */
    /**
     * Static nesting lets callers reach the fields without any R2 object. It holds 475 fields:
     * 0x1068 minus 0x0e8e is 0x1da, or 474, and adding one for the first value gives 475, which
     * matches the field count and confirms that each step between neighbours is exactly one.
     */
        /**
         * Lowest value in the table. Because the run is unbroken, a caller can test membership
         * with 0x0e8e <= v && v <= 0x1068, and any value outside that closed range matches no
         * field.
         */
        public static final int llCampaignDetailSMSEmail=0x0e8e;
        public static final int llCampaignDetailStatus=0x0e8f;
        public static final int llCampaignFilter=0x0e90;
        public static final int llCampaignFilterAction=0x0e91;
        public static final int llCampaignFilterDetail=0x0e92;
        public static final int llCampaignFilterUserAction=0x0e93;
        public static final int llCampaignFilterUsers=0x0e94;
        public static final int llCampaignFilters=0x0e95;
        public static final int llCampaignFiltersDetail=0x0e96;
        public static final int llCampaignHeader=0x0e97;
        public static final int llCampaignIntro=0x0e98;
        public static final int llCampaignLanguages=0x0e99;
        public static final int llCampaignName=0x0e9a;
        public static final int llCampaignNewAI=0x0e9b;
        public static final int llCampaignNewAISMS=0x0e9c;
        public static final int llCampaignNewAudienceContent=0x0e9d;
        public static final int llCampaignNewChanelType=0x0e9e;
        public static final int llCampaignNewCompose=0x0e9f;
        /**
         * The distance between two values is one more than the number of names sorted between
         * them. From llCampaignNewEmailTab at 0x0ea0 to llCampaignNewSMSTab at 0x0ea8 the distance
         * is 8, and seven names, Event through SMSEmail, lie between. If the sorted, contiguous
         * layout is kept, adding a name in that span moves every later value up by one.
         */
        public static final int llCampaignNewEmailTab=0x0ea0;
        public static final int llCampaignNewEvent=0x0ea1;
        public static final int llCampaignNewFrom=0x0ea2;
        public static final int llCampaignNewInterview=0x0ea3;
        public static final int llCampaignNewIntro=0x0ea4;
        public static final int llCampaignNewLanguages=0x0ea5;
        public static final int llCampaignNewListCandidate=0x0ea6;
        public static final int llCampaignNewSMSEmail=0x0ea7;
        public static final int llCampaignNewSMSTab=0x0ea8;
        public static final int llCampaignNewSchedule=0x0ea9;
        public static final int llCampaignNewStatus=0x0eaa;
        public static final int llCampaignNewTitle=0x0eab;
        public static final int llCampaignScheduleContent=0x0eac;
        public static final int llCampaignSegment=0x0ead;
        public static final int llCampaignSelectEvent=0x0eae;
        public static final int llCampaignSelectEventConversation=0x0eaf;
        public static final int llCampaignStatus=0x0eb0;
        public static final int llCampaignTipQualified=0x0eb1;
        public static final int llCampaignTipSchedule=0x0eb2;
        public static final int llCampaignType=0x0eb3;
        /**
         * Sorting goes by character code and ignores no case, so llCampaignType precedes
         * llCampaignsBannerEmptyList because 'T' (0x54) is below 's' (0x73). As a result, the
         * plural llCampaigns names come after every capitalised llCampaign name.
         */
        public static final int llCampaignsBannerEmptyList=0x0eb4;
        public static final int llCampaignsDetail=0x0eb5;
        /**
         * The llCandidate names begin at 0x0eb6, right after the last llCampaigns entry, because
         * "llCam" sorts before "llCan". No gap separates the two groups, so widening a range test
         * on one prefix takes in values of the other.
         */
        public static final int llCandidateJobReqID=0x0eb6;
        public static final int llCandidateJobTitle=0x0eb7;
        public static final int llCandidateLanguage=0x0eb8;
        public static final int llCandidateListAction=0x0eb9;
        public static final int llCandidateNew=0x0eba;
        public static final int llCandidateNewNextStep=0x0ebb;
        public static final int llCandidateOutbound=0x0ebc;
        public static final int llCandidateSchedule=0x0ebd;
        public static final int llCandidateShowSchedule=0x0ebe;
        /**
         * A name that is a prefix of others sorts ahead of them, so llChat at 0x0ebf comes before
         * llChatAction and llChatView. The same rule places llGroup, llSelect, llSendMessage and
         * others before their longer forms.
         */
        public static final int llChat=0x0ebf;
        public static final int llChatAction=0x0ec0;
        public static final int llChatView=0x0ec1;
        public static final int llCheckBox=0x0ec2;
        public static final int llChipCampaignContent=0x0ec3;
        public static final int llChipCampaignNameNew=0x0ec4;
        public static final int llChipView=0x0ec5;
        public static final int llChipViewCampaign=0x0ec6;
        public static final int llClose=0x0ec7;
        public static final int llCompany=0x0ec8;
        public static final int llCompanyMenu=0x0ec9;
        public static final int llContent=0x0eca;
        public static final int llCurrentTime=0x0ecb;
        public static final int llDateContent=0x0ecc;
        public static final int llDeliveryAdminList=0x0ecd;
        public static final int llDeliveryCustomList=0x0ece;
        public static final int llDetailAction=0x0ecf;
        public static final int llDetailInfo=0x0ed0;
        public static final int llDetailSettingAction=0x0ed1;
        public static final int llDetailSpam=0x0ed2;
        public static final int llDetailTab=0x0ed3;
        public static final int llDetailTabs=0x0ed4;
        public static final int llDialogActions=0x0ed5;
        public static final int llDownloadAction=0x0ed6;
        public static final int llDragFile=0x0ed7;
        public static final int llDuplicateCampaign=0x0ed8;
        public static final int llEmployeeHistory=0x0ed9;
        public static final int llEmployeeLocJob=0x0eda;
        public static final int llEmployeePhoto=0x0edb;
        /**
         * Names with similar endings do not cluster: llEmptyList here is 0x0edc, llSearchEmptyList
         * is 0x0fb7 and llTalentEmptyList is 0x0fdd. Values group only by leading characters, so
         * finding every related entry means searching names rather than value ranges.
         */
        public static final int llEmptyList=0x0edc;
        public static final int llErrorUpload=0x0edd;
        public static final int llEventCheckins=0x0ede;
        public static final int llEventDetail=0x0edf;
        public static final int llEventHeader=0x0ee0;
        public static final int llEventModalDateTime=0x0ee1;
        public static final int llEventModalLocation=0x0ee2;
        public static final int llEventModalScheduleTime=0x0ee3;
        public static final int llEventViewWeek=0x0ee4;
        public static final int llFileUpload=0x0ee5;
        public static final int llFilterBannerEmptyList=0x0ee6;
        public static final int llFilterDate=0x0ee7;
        public static final int llFilterNumberCount=0x0ee8;
        public static final int llFooterAssist=0x0ee9;
        public static final int llFooterCEMFilterAction=0x0eea;
        public static final int llFooterCEMFilterInfo=0x0eeb;
        /**
         * Since every field here is a distinct constant int, any of them can serve as a case
         * label, and no two of them can clash as duplicate labels in a single switch.
         */
        public static final int llFormContent=0x0eec;
        public static final int llFormDate=0x0eed;
        public static final int llFormFullNameContent=0x0eee;
        public static final int llFormLLXCongrat=0x0eef;
        public static final int llFormLLXPreviewSubmit=0x0ef0;
        public static final int llFormLLXReview=0x0ef1;
        public static final int llFormList=0x0ef2;
        public static final int llFormMultiSelect=0x0ef3;
        public static final int llFormRadioNotes=0x0ef4;
        public static final int llFormSectionAction=0x0ef5;
        public static final int llFormSymmetryPreview=0x0ef6;
        public static final int llGroup=0x0ef7;
        public static final int llGroupAction=0x0ef8;
        public static final int llGroupList=0x0ef9;
        public static final int llGroupSelected=0x0efa;
        public static final int llHeaderViewAsUser=0x0efb;
        public static final int llHeaderViewAsUserPhoto=0x0efc;
        public static final int llHelpLink=0x0efd;
        public static final int llHelpMedia=0x0efe;
        public static final int llHireNoData=0x0eff;
        /**
         * The llHireTab names fill the unbroken run 0x0f00 through 0x0f07, eight values in all.
         * The run stays contiguous only while no other name sorts between llHireTabForm and
         * llHireTabRoot.
         */
        public static final int llHireTabForm=0x0f00;
        public static final int llHireTabFormList=0x0f01;
        public static final int llHireTabManageTasks=0x0f02;
        public static final int llHireTabManageTasksList=0x0f03;
        public static final int llHireTabOffer=0x0f04;
        public static final int llHireTabOfferList=0x0f05;
        public static final int llHireTabPhoto=0x0f06;
        public static final int llHireTabRoot=0x0f07;
        public static final int llInboxAddCandidate=0x0f08;
        public static final int llInboxBannerEmptyList=0x0f09;
        public static final int llInboxDetailAdminAvatar=0x0f0a;
        public static final int llInboxDetailAvatar=0x0f0b;
        public static final int llInboxDetailBannerNoData=0x0f0c;
        public static final int llInboxDetailContent=0x0f0d;
        public static final int llInboxDetailCustomAvatar=0x0f0e;
        public static final int llInboxDetailIntroAlert=0x0f0f;
        public static final int llInboxDetailNoMessageChat=0x0f10;
        public static final int llInboxDetailSuggestionPhone=0x0f11;
        public static final int llInboxHeaderMcHire=0x0f12;
        public static final int llInboxNotification=0x0f13;
        public static final int llInboxSearch=0x0f14;
        public static final int llInboxShowCampaigns=0x0f15;
        public static final int llInboxType=0x0f16;
        public static final int llInputInfo=0x0f17;
        /**
         * llInterViewerNamePhoto, with a capital V, sits before llInterviewActionInstruction
         * because 'V' (0x56) precedes 'v' (0x76). A case-insensitive sort would move it in among
         * the llInterview names and, under contiguous numbering, change several of their values.
         */
        public static final int llInterViewerNamePhoto=0x0f18;
        public static final int llInterviewActionInstruction=0x0f19;
        public static final int llInterviewActionLocation=0x0f1a;
        public static final int llInterviewActionTime=0x0f1b;
        public static final int llInterviewActionType=0x0f1c;
        public static final int llInterviewActionUser=0x0f1d;
        public static final int llInterviewBanner=0x0f1e;
        public static final int llInterviewEventSection=0x0f1f;
        public static final int llInterviewEventSessionName=0x0f20;
        public static final int llInterviewEventSessionType=0x0f21;
        public static final int llInterviewScheduleSection=0x0f22;
        public static final int llInterviewSeqSection=0x0f23;
        public static final int llInterviewTravel=0x0f24;
        public static final int llInterviewType=0x0f25;
        public static final int llInterviewTypeList=0x0f26;
        public static final int llItemCampaignFilterCandidateAvatar=0x0f27;
        public static final int llItemCampaignFilterContent=0x0f28;
        public static final int llItemCampaignProgress=0x0f29;
        public static final int llItemCandidateNew=0x0f2a;
        /**
         * llItemCemFilter and llFooterCEMFilterAction spell the same letters in different case.
         * Java identifiers are case-sensitive, so "Cem" and "CEM" make separate names, and nothing
         * links their two values.
         */
        public static final int llItemCemFilter=0x0f2b;
        public static final int llItemForm=0x0f2c;
        public static final int llItemProfileViewAsUser=0x0f2d;
        public static final int llItemProfileViewAsUserPhoto=0x0f2e;
        public static final int llItemSchedule=0x0f2f;
        public static final int llItemScheduleAnythingAvatar=0x0f30;
        public static final int llItemStatus=0x0f31;
        /**
         * llJItemJob lands after llItemStatus and before llJobAction. 'I' (0x49) sorts before 'J',
         * and after "llJ" the letter 'I' sorts before 'o', so this entry is not grouped with the
         * llItem entries.
         */
        public static final int llJItemJob=0x0f32;
        public static final int llJobAction=0x0f33;
        public static final int llJobContent=0x0f34;
        public static final int llJobInfo=0x0f35;
        public static final int llJobSearch=0x0f36;
        public static final int llJobShifts=0x0f37;
        public static final int llJobs=0x0f38;
        public static final int llJobsList=0x0f39;
        public static final int llJobsListLoc=0x0f3a;
        public static final int llJobsNoData=0x0f3b;
        public static final int llLabel=0x0f3c;
        public static final int llLanguage=0x0f3d;
        public static final int llLanguages=0x0f3e;
        public static final int llLeadSortTitle=0x0f3f;
        public static final int llLoading=0x0f40;
        /**
         * Four loading names hold four distinct values: llLoadingView is 0x0f41, llLocLoadingView
         * is 0x0f42, and further down loadingView is 0x0ff7 and locloadingView is 0x0ff8. Passing
         * one where another is meant compiles without error and simply compares unequal.
         */
        public static final int llLoadingView=0x0f41;
        public static final int llLocLoadingView=0x0f42;
        public static final int llLocationNumberCount=0x0f43;
        public static final int llLocationSearch=0x0f44;
        public static final int llLoginContent=0x0f45;
        public static final int llLoginInputPass=0x0f46;
        public static final int llLoginInputUser=0x0f47;
        public static final int llMenuHeader=0x0f48;
        public static final int llMenuOptionListCompany=0x0f49;
        public static final int llMenuTagList=0x0f4a;
        public static final int llMenuViewAsUser=0x0f4b;
        public static final int llMenuViewAsUserPhoto=0x0f4c;
        public static final int llMessageChat=0x0f4d;
        public static final int llMessageScheduleAvatar=0x0f4e;
        public static final int llMessageScheduleContent=0x0f4f;
        public static final int llMessageScheduleDetailContent=0x0f50;
        public static final int llMoreAction=0x0f51;
        public static final int llMultiDup=0x0f52;
        public static final int llMultiDupActionNeed=0x0f53;
        public static final int llMyJobActionRoot=0x0f54;
        public static final int llNavigation=0x0f55;
        public static final int llNewCampaign=0x0f56;
        public static final int llNoData=0x0f57;
        public static final int llNodeAction=0x0f58;
        public static final int llNoteDetailAction=0x0f59;
        public static final int llNoteDetailActionEdit=0x0f5a;
        public static final int llNoteDetailContent=0x0f5b;
        public static final int llNoteItem=0x0f5c;
        public static final int llNoteItemContent=0x0f5d;
        public static final int llNoteTitle=0x0f5e;
        public static final int llNotes=0x0f5f;
        public static final int llNotify=0x0f60;
        public static final int llNotifyContent=0x0f61;
        public static final int llNotifyDeliver=0x0f62;
        public static final int llNotifyLooking=0x0f63;
        public static final int llNotifyMarkRead=0x0f64;
        public static final int llNotifyNoData=0x0f65;
        /**
         * The llNumberCount names run from 0x0f66 to 0x0f6b. By the prefix rule llNumberCountBar
         * comes before its Inbox, Main and Menu forms, and llNumberCountTag closes the run because
         * 'T' follows 'B'.
         */
        public static final int llNumberCount=0x0f66;
        public static final int llNumberCountBar=0x0f67;
        public static final int llNumberCountBarInbox=0x0f68;
        public static final int llNumberCountBarMain=0x0f69;
        public static final int llNumberCountBarMenu=0x0f6a;
        public static final int llNumberCountTag=0x0f6b;
        /**
         * llOAuth2 follows llNumberCountTag and precedes llOfferContent because 'A' (0x41) is
         * below 'f' (0x66). The trailing digit would matter only against a name sharing every
         * earlier character, and no such name exists here.
         */
        public static final int llOAuth2=0x0f6c;
        public static final int llOfferContent=0x0f6d;
        public static final int llOfferContentSelect=0x0f6e;
        public static final int llOfferDetailNoPreview=0x0f6f;
        public static final int llOfferExternalNoData=0x0f70;
        public static final int llOfferMainContent=0x0f71;
        public static final int llOfferSelect=0x0f72;
        public static final int llOliviaAssist=0x0f73;
        public static final int llOliviaAssistRoot=0x0f74;
        public static final int llOrientation=0x0f75;
        public static final int llOrientationContent=0x0f76;
        public static final int llOtpViewForgetCode=0x0f77;
        public static final int llOtpViewInput=0x0f78;
        public static final int llOtpViewInputError=0x0f79;
        public static final int llOtpViewInputForget=0x0f7a;
        public static final int llPayRate=0x0f7b;
        public static final int llPrepDetail=0x0f7c;
        public static final int llPrepDetailContent=0x0f7d;
        public static final int llPrepDetailDocTitle=0x0f7e;
        public static final int llPrepDetailNote=0x0f7f;
        public static final int llPrepDetailTitle=0x0f80;
        public static final int llPrepDetailValue=0x0f81;
        public static final int llRecipients=0x0f82;
        public static final int llRemoveInterviewer=0x0f83;
        public static final int llResumeForm=0x0f84;
        public static final int llResumeNoData=0x0f85;
        /**
         * llRightAppBarMenu sorts before llRightBar because 'A' precedes 'B' at the first
         * differing character. The four llRightBar names therefore follow it at 0x0f87 through
         * 0x0f8a.
         */
        public static final int llRightAppBarMenu=0x0f86;
        public static final int llRightBar=0x0f87;
        public static final int llRightBarInbox=0x0f88;
        public static final int llRightBarMain=0x0f89;
        public static final int llRightBarMenu=0x0f8a;
        public static final int llRoleChatNamePhoto=0x0f8b;
        public static final int llRoleChatRoot=0x0f8c;
        public static final int llRoot=0x0f8d;
        /**
         * llSSOURL precedes llSave because, after "llS", 'S' (0x53) is below 'a' (0x61). An
         * all-capitals segment pulls a name ahead of lower-case neighbours that share its first
         * letter.
         */
        public static final int llSSOURL=0x0f8e;
        public static final int llSave=0x0f8f;
        public static final int llScheduleAction=0x0f90;
        public static final int llScheduleActionAction=0x0f91;
        public static final int llScheduleActionHasEvent=0x0f92;
        public static final int llScheduleActionShow=0x0f93;
        public static final int llScheduleActionTitle=0x0f94;
        public static final int llScheduleActionWaiting=0x0f95;
        public static final int llScheduleAdHocContent=0x0f96;
        public static final int llScheduleAnythingElse=0x0f97;
        public static final int llScheduleCancelAction=0x0f98;
        public static final int llScheduleCancelEventBanner=0x0f99;
        public static final int llScheduleChooseTime=0x0f9a;
        public static final int llScheduleChooseTimeBanner=0x0f9b;
        public static final int llScheduleChooseTimes=0x0f9c;
        public static final int llScheduleCompleted=0x0f9d;
        public static final int llScheduleContent=0x0f9e;
        public static final int llScheduleDuration=0x0f9f;
        public static final int llScheduleEventAction=0x0fa0;
        public static final int llScheduleEventBanner=0x0fa1;
        public static final int llScheduleEventNoData=0x0fa2;
        public static final int llScheduleEventSessionError=0x0fa3;
        public static final int llScheduleGreeting=0x0fa4;
        public static final int llScheduleInstructionAdd=0x0fa5;
        public static final int llScheduleInstructionPrepAdd=0x0fa6;
        public static final int llScheduleInstructionPrepData=0x0fa7;
        public static final int llScheduleInterviewType=0x0fa8;
        public static final int llScheduleInterviewTypeInPerson=0x0fa9;
        public static final int llScheduleInterviewTypePhone=0x0faa;
        public static final int llScheduleInterviewTypeVirtual=0x0fab;
        public static final int llScheduleLocOur=0x0fac;
        public static final int llScheduleLocationOther=0x0fad;
        public static final int llSchedulePrepCandidate=0x0fae;
        public static final int llSchedulePrepInterviewer=0x0faf;
        public static final int llScheduleSeq=0x0fb0;
        public static final int llScheduleSeqNumber=0x0fb1;
        public static final int llScheduleSeqView=0x0fb2;
        public static final int llSchedulingHaveAttendee=0x0fb3;
        public static final int llSchedulingLimit=0x0fb4;
        public static final int llSchedulingTimeLine=0x0fb5;
        public static final int llSearchChipDelete=0x0fb6;
        public static final int llSearchEmptyList=0x0fb7;
        public static final int llSearchResult=0x0fb8;
        public static final int llSearchSectionChild=0x0fb9;
        public static final int llSearchSectionName=0x0fba;
        public static final int llSearchSectionNameNoSection=0x0fbb;
        public static final int llSearchSections=0x0fbc;
        public static final int llSegmentAssigns=0x0fbd;
        public static final int llSegmentEditChoice=0x0fbe;
        public static final int llSegmentEditRoot=0x0fbf;
        public static final int llSegmentRenameInput=0x0fc0;
        public static final int llSegmentSetting=0x0fc1;
        public static final int llSelect=0x0fc2;
        public static final int llSelectContent=0x0fc3;
        public static final int llSelects=0x0fc4;
        /**
         * The eight llSendMessage names take 0x0fc5 through 0x0fcc in one run. llSendMessage
         * itself comes first by the prefix rule, and llSendMessageSMSEmail precedes
         * llSendMessageSMSTab because 'E' is below 'T'.
         */
        public static final int llSendMessage=0x0fc5;
        public static final int llSendMessageChatPhone=0x0fc6;
        public static final int llSendMessageContent=0x0fc7;
        public static final int llSendMessageEmail=0x0fc8;
        public static final int llSendMessageEmailTab=0x0fc9;
        public static final int llSendMessagePhone=0x0fca;
        public static final int llSendMessageSMSEmail=0x0fcb;
        public static final int llSendMessageSMSTab=0x0fcc;
        public static final int llShareNote=0x0fcd;
        public static final int llShowFilter=0x0fce;
        public static final int llSingle=0x0fcf;
        public static final int llSlideView=0x0fd0;
        public static final int llSort=0x0fd1;
        public static final int llStatus=0x0fd2;
        public static final int llStatusDetail=0x0fd3;
        public static final int llStatusNextStep=0x0fd4;
        public static final int llStatusNextStepAction=0x0fd5;
        public static final int llSuggestion=0x0fd6;
        /**
         * These two names differ only in the case of one letter and hold different values, 0x0fd7
         * and 0x0fd8. Both exist as separate fields, so code that reads one where the other is
         * meant gets a value one apart with no error, and comparisons must use the exact field
         * intended.
         */
        public static final int llSuggestionWhatsApp=0x0fd7;
        public static final int llSuggestionWhatsapp=0x0fd8;
        public static final int llSuggestions=0x0fd9;
        public static final int llTabList=0x0fda;
        public static final int llTableViews=0x0fdb;
        public static final int llTagBanner=0x0fdc;
        public static final int llTalentEmptyList=0x0fdd;
        public static final int llTalentHeader=0x0fde;
        public static final int llTempLine=0x0fdf;
        public static final int llTime=0x0fe0;
        public static final int llTimeDeliveryTypeAdmin=0x0fe1;
        public static final int llTimeDeliveryTypeCustom=0x0fe2;
        public static final int llTimeError=0x0fe3;
        public static final int llTitle=0x0fe4;
        public static final int llTokens=0x0fe5;
        public static final int llType=0x0fe6;
        public static final int llUpcomingFilterList=0x0fe7;
        /**
         * Values follow name order, not time order: llUpcomingLater is 0x0fe8, llUpcomingNextWeek
         * is 0x0fe9 and llUpcomingThisWeek is 0x0fea. Sorting these entries by value therefore
         * does not give a chronological sequence.
         */
        public static final int llUpcomingLater=0x0fe8;
        public static final int llUpcomingNextWeek=0x0fe9;
        public static final int llUpcomingThisWeek=0x0fea;
        public static final int llUpcomingTimes=0x0feb;
        public static final int llUploadAction=0x0fec;
        public static final int llUploadActionRoot=0x0fed;
        public static final int llUploadFile=0x0fee;
        public static final int llUserBanner=0x0fef;
        public static final int llUserNamePhoto=0x0ff0;
        public static final int llVideo=0x0ff1;
        public static final int llViewAsUserNamePhoto=0x0ff2;
        public static final int llViewDoc=0x0ff3;
        public static final int llViewMore=0x0ff4;
        public static final int llViewOffer=0x0ff5;
        /**
         * llViewTime at 0x0ff6 is the last of the names starting "ll". Together they fill 0x0e8e
         * through 0x0ff6: the difference is 0x168, or 360, and adding one gives 361 fields.
         */
        public static final int llViewTime=0x0ff6;
        public static final int loadingView=0x0ff7;
        public static final int locloadingView=0x0ff8;
        /**
         * map follows the loading names because "loc" sorts before "map". mapPhone comes next by
         * the prefix rule, and masked follows it because 'p' is below 's'.
         */
        public static final int map=0x0ff9;
        public static final int mapPhone=0x0ffa;
        public static final int masked=0x0ffb;
        /**
         * The material_ names run from 0x0ffc through 0x100e. That is 0x12, or 18, apart, so the
         * block holds nineteen values with none missing.
         */
        public static final int material_clock_display=0x0ffc;
        public static final int material_clock_face=0x0ffd;
        public static final int material_clock_hand=0x0ffe;
        /**
         * This field holds 0x0fff (4095) and the next holds 0x1000 (4096). The carry into a fourth
         * hexadecimal digit is still a step of one, so the run stays unbroken across it.
         */
        public static final int material_clock_period_am_button=0x0fff;
        public static final int material_clock_period_pm_button=0x1000;
        public static final int material_clock_period_toggle=0x1001;
        public static final int material_hour_text_input=0x1002;
        public static final int material_hour_tv=0x1003;
        public static final int material_label=0x1004;
        public static final int material_minute_text_input=0x1005;
        public static final int material_minute_tv=0x1006;
        public static final int material_textinput_timepicker=0x1007;
        public static final int material_timepicker_cancel_button=0x1008;
        public static final int material_timepicker_container=0x1009;
        public static final int material_timepicker_edit_text=0x100a;
        public static final int material_timepicker_mode_button=0x100b;
        public static final int material_timepicker_ok_button=0x100c;
        public static final int material_timepicker_view=0x100d;
        public static final int material_value_index=0x100e;
        public static final int media_actions=0x100f;
        /**
         * Short names such as message, middle and mini are plain int constants like the rest.
         * Nothing here ties them to any text or size, and their values, 0x1010 to 0x1012, come
         * only from sort position.
         */
        public static final int message=0x1010;
        public static final int middle=0x1011;
        public static final int mini=0x1012;
        /**
         * month_grid sorts before the month_navigation names because 'g' is below 'n'. Within
         * those names, next (0x1016) precedes previous (0x1017) only by spelling.
         */
        public static final int month_grid=0x1013;
        public static final int month_navigation_bar=0x1014;
        public static final int month_navigation_fragment_toggle=0x1015;
        public static final int month_navigation_next=0x1016;
        public static final int month_navigation_previous=0x1017;
        public static final int month_title=0x1018;
        public static final int motion_base=0x1019;
        /**
         * The mtrl_ block runs from 0x101a through 0x1030, twenty-three values, and follows
         * motion_base because "mo" sorts before "mt". multiply then follows the block because "mt"
         * is below "mu".
         */
        public static final int mtrl_anchor_parent=0x101a;
        public static final int mtrl_calendar_day_selector_frame=0x101b;
        public static final int mtrl_calendar_days_of_week=0x101c;
        public static final int mtrl_calendar_frame=0x101d;
        public static final int mtrl_calendar_main_pane=0x101e;
        public static final int mtrl_calendar_months=0x101f;
        public static final int mtrl_calendar_selection_frame=0x1020;
        public static final int mtrl_calendar_text_input_frame=0x1021;
        public static final int mtrl_calendar_year_selector_frame=0x1022;
        /**
         * A name ending in _id is still just one more value in the sequence, 0x1023, and no other
         * meaning is given to it here.
         */
        public static final int mtrl_card_checked_layer_id=0x1023;
        public static final int mtrl_child_content_container=0x1024;
        public static final int mtrl_internal_children_alpha_tag=0x1025;
        public static final int mtrl_motion_snapshot_view=0x1026;
        public static final int mtrl_picker_fullscreen=0x1027;
        public static final int mtrl_picker_header=0x1028;
        public static final int mtrl_picker_header_selection_text=0x1029;
        public static final int mtrl_picker_header_title_and_selection=0x102a;
        public static final int mtrl_picker_header_toggle=0x102b;
        public static final int mtrl_picker_text_input_date=0x102c;
        public static final int mtrl_picker_text_input_range_end=0x102d;
        public static final int mtrl_picker_text_input_range_start=0x102e;
        public static final int mtrl_picker_title_text=0x102f;
        public static final int mtrl_view_tag_bottom_padding=0x1030;
        public static final int multiply=0x1031;
        /**
         * The seven navigation_ names hold 0x1032 through 0x1038. navigation_header_container
         * comes after the navigation_bar_item names because 'b' sorts before 'h'.
         */
        public static final int navigation_bar_item_active_indicator_view=0x1032;
        public static final int navigation_bar_item_icon_container=0x1033;
        public static final int navigation_bar_item_icon_view=0x1034;
        public static final int navigation_bar_item_labels_group=0x1035;
        public static final int navigation_bar_item_large_label_view=0x1036;
        public static final int navigation_bar_item_small_label_view=0x1037;
        public static final int navigation_header_container=0x1038;
        public static final int never=0x1039;
        /**
         * These three names show where the underscore falls: '_' (0x5F) is above 'S' (0x53) and
         * below 'd' (0x64). That places no_fill_large_indicator between noScroll and node_header.
         */
        public static final int noScroll=0x103a;
        public static final int no_fill_large_indicator=0x103b;
        public static final int node_header=0x103c;
        public static final int node_items=0x103d;
        public static final int node_selected=0x103e;
        public static final int node_value=0x103f;
        public static final int node_value_temp=0x1040;
        /**
         * nonExistent precedes none because 'E' is below 'e'. From "non" onward the two names
         * differ only in case and length.
         */
        public static final int nonExistent=0x1041;
        public static final int none=0x1042;
        public static final int normal=0x1043;
        public static final int notification_background=0x1044;
        public static final int notification_main_column=0x1045;
        public static final int notification_main_column_container=0x1046;
        /**
         * off at 0x1047 and on at 0x1048 are adjacent only because of how they are spelled, and
         * the code defines no relation between them. A test such as v == off + 1 would tie callers
         * to sort position.
         */
        public static final int off=0x1047;
        public static final int on=0x1048;
        /**
         * onAttachStateChangeListener, onDateChanged and onTouch read like method names but are
         * int fields. They sit beside on and oval only because of sort order.
         */
        public static final int onAttachStateChangeListener=0x1049;
        public static final int onDateChanged=0x104a;
        public static final int onTouch=0x104b;
        public static final int outline=0x104c;
        public static final int outward=0x104d;
        public static final int oval=0x104e;
        /**
         * The pB names precede packed because 'B' (0x42) is below 'a' (0x61). pBCEMFilter through
         * pBUpload hold 0x104f through 0x1053.
         */
        public static final int pBCEMFilter=0x104f;
        public static final int pBFormLLX=0x1050;
        public static final int pBFormWOTC=0x1051;
        public static final int pBItemCampaign=0x1052;
        public static final int pBUpload=0x1053;
        public static final int packed=0x1054;
        public static final int parallax=0x1055;
        /**
         * parent, parentPanel, parentRelative and parent_matrix take 0x1056 through 0x1059. The
         * bare prefix comes first, 'P' precedes 'R', and the underscore sorts last because it is
         * above every capital.
         */
        public static final int parent=0x1056;
        public static final int parentPanel=0x1057;
        public static final int parentRelative=0x1058;
        public static final int parent_matrix=0x1059;
        public static final int password_toggle=0x105a;
        public static final int path=0x105b;
        public static final int pathRelative=0x105c;
        public static final int peekHeight=0x105d;
        public static final int percent=0x105e;
        public static final int pgFormDocLoading=0x105f;
        public static final int pin=0x1060;
        /**
         * The pin fields are ordered by spelling, not by position: Fifth is 0x1061, First 0x1062
         * and Forth 0x1063, followed by Layout, Second, Sixth and Third. Code that walks them by
         * value visits Fifth before First, so per-position logic must name each field rather than
         * add an offset to pinFirstEdittext.
         */
        public static final int pinFifthEdittext=0x1061;
        public static final int pinFirstEdittext=0x1062;
        public static final int pinForthEdittext=0x1063;
        /**
         * pinLayout at 0x1064 falls inside the edit-text run, between Forth and Second. The six
         * edit-text values therefore span 0x1061 to 0x1067 but are not one unbroken range, because
         * one slot belongs to pinLayout.
         */
        public static final int pinLayout=0x1064;
        public static final int pinSecondEdittext=0x1065;
        public static final int pinSixthEdittext=0x1066;
        public static final int pinThirdEdittext=0x1067;
        /**
         * Highest value in the table, 0x1068 (4200). Any int above it matches no field here.
         */
        public static final int position=0x1068;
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

/**
 * Nested resource-id holders for boolean and attribute constants.
 */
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
/*
 * Holds named int constants grouped into nested classes, one each for anim, array and attr names,
 * so other code can refer to an entry by a readable name instead of a bare number. Each field is a
 * static final int set from a literal, so Java treats it as a compile-time constant. The compiler
 * copies the number into every class that uses it, which means a changed value only takes effect
 * in callers that are recompiled. Because they are constants, the fields can also serve as
 * annotation element values and as switch case labels, which ordinary static fields cannot. No
 * methods, shared mutable state or call order are involved; only reads happen.
 */

/**
 * Final, so it cannot be subclassed. It declares no fields of its own and is only used as a
 * namespace for the nested classes; an instance would carry no data.
 */

  /**
   * Starts at 1037 rather than continuing from 59, and then rises by one per name in alphabetical
   * order up to 1130. That gives 94 values with no repeats and no overlap with the anim or array
   * ranges. Comparing a value from this class with one from another group is therefore never
   * accidentally equal.
   */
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
}
