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
    }
}
