/*
 * Declares integer resource ID constants in two nested holders, one for styleable entries named
 * Owner_attribute and one for style names. Every field is a public static final int with a literal
 * initializer, so each is a compile-time constant. Callers may use it as an annotation argument or
 * a switch case label, and the compiler copies the literal into any class that reads it. There are
 * no methods and no mutable state, so no call order applies. The rule the code keeps is that no
 * two constants in one holder share a value, and a name's place in the listing does not give its
 * value.
 */
package ai.paradox.olivia;

/**
 * Resource ID constants. The nested styleable and style holders map attribute
 * and style names to integer IDs.
 */
public final class R2 {
    /**
     * Declares 325 constants that use every value from 0x25d7 through 0x271b exactly once (0x271b
     * - 0x25d7 + 1 = 325). No value inside that span is free, so a new constant given a value in
     * it would repeat an existing ID. Names are sorted by character code, with '_' after the
     * letters. That is why ViewStubCompat_ comes before View_, SnackbarLayout_ before Snackbar_,
     * and StateSet_ before State_. Because the values are inlined, a class compiled against an old
     * value keeps that old value until it is recompiled.
     */
    public static final class styleable {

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
    }
}
