/*
 * Holds a flat table of named int constants, one per identifier, with no methods, no instance
 * state and nothing that changes after class initialization. Most fields take an int literal where
 * they are declared, which makes them constant variables in Java, so code that reads them uses the
 * value fixed when that code was compiled. Six fields are blank finals that the static initializer
 * at the end assigns, so they are read at run time and their first read initializes this class.
 * The values climb from 2131230720 for ALT to 2131231778 for zero_corner_chip, following the order
 * of the names. The names are sorted by character code, so uppercase names come first, and a digit
 * or uppercase letter sorts ahead of an underscore, which sorts ahead of lowercase letters.
 */
package com.elverel.app;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * an instance carries no fields and every member is read through the class name. To keep names in
 * sorted order matched to rising values, a name inserted in the middle would shift every later
 * value by one. Classes compiled against the old values would keep the old literals until they are
 * recompiled, because constant variables are resolved at compile time.
 */
public final class ViewIds {
    /**
     * Base of the sequence. Each later literal here equals 2131230720 plus the name's zero-based
     * position, so SYM, the thirteenth name, holds 2131230720 + 12 = 2131230732.
     */
    public static final int ALT = 2131230720;

    /**
     * BOTTOM_END (2131230721) precedes BOTTOM_START (2131230722) because the names first differ at
     * E versus S after the shared underscore.
     */
    public static final int BOTTOM_END = 2131230721;

    public static final int BOTTOM_START = 2131230722;

    public static final int CTRL = 2131230723;

    public static final int FUNCTION = 2131230724;

    /**
     * This mixed-case name sits among the all-uppercase ones because ordering compares character
     * codes from the left. L falls after the F of FUNCTION and before the M of META, so it gets
     * 2131230725, between 2131230724 and 2131230726.
     */
    public static final int LinkedInBox = 2131230725;

    public static final int META = 2131230726;

    /**
     * NO_DEBUG (2131230727) follows META (2131230726), since N comes after M.
     */
    public static final int NO_DEBUG = 2131230727;

    public static final int SHIFT = 2131230728;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131230729 to 2131230731 in turn. They are
     * ordered by the letter after the shared underscore, A before P, and then by R over A within
     * PATH and PROGRESS.
     */
    public static final int SHOW_ALL = 2131230729;

    public static final int SHOW_PATH = 2131230730;

    public static final int SHOW_PROGRESS = 2131230731;

    public static final int SYM = 2131230732;

    public static final int TOP_END = 2131230733;

    /**
     * TOP_START (2131230734) ends the uppercase block. Any name starting with an uppercase letter
     * has a lower character code than one starting with a lowercase letter, so the first lowercase
     * name comes right after it.
     */
    public static final int TOP_START = 2131230734;

    /**
     * accelerate takes 2131230735, one above TOP_START, and opens the long run of lowercase names
     * that lasts to the end of the class.
     */
    public static final int accelerate = 2131230735;

    /**
     * accessibility_action_clickable_span (2131230736) sorts before the custom action group
     * because action_ and custom_ differ at a versus c.
     */
    public static final int accessibility_action_clickable_span = 2131230736;

    /**
     * accessibility_custom_action_0 holds 2131230737, but the numbered names that follow are
     * sorted as text, not as numbers. Adding an index n to this value therefore does not give the
     * field for n.
     */
    public static final int accessibility_custom_action_0 = 2131230737;

    public static final int accessibility_custom_action_1 = 2131230738;

    /**
     * _10 (2131230739) follows _1 (2131230738) directly, because "10" through "19" sort as text
     * before "2". Taking 2131230737 + 2 = 2131230739 lands on _10, not on _2.
     */
    public static final int accessibility_custom_action_10 = 2131230739;

    public static final int accessibility_custom_action_11 = 2131230740;

    public static final int accessibility_custom_action_12 = 2131230741;

    public static final int accessibility_custom_action_13 = 2131230742;

    public static final int accessibility_custom_action_14 = 2131230743;

    public static final int accessibility_custom_action_15 = 2131230744;

    public static final int accessibility_custom_action_16 = 2131230745;

    public static final int accessibility_custom_action_17 = 2131230746;

    public static final int accessibility_custom_action_18 = 2131230747;

    public static final int accessibility_custom_action_19 = 2131230748;

    /**
     * _2 takes 2131230749, right after _19 at 2131230748. The ten two-digit names from _10 to _19
     * sit between _1 and _2.
     */
    public static final int accessibility_custom_action_2 = 2131230749;

    /**
     * _20 (2131230750) through _29 follow _2 for the same reason: a shorter name that is a prefix
     * of a longer one sorts first.
     */
    public static final int accessibility_custom_action_20 = 2131230750;

    public static final int accessibility_custom_action_21 = 2131230751;

    public static final int accessibility_custom_action_22 = 2131230752;

    public static final int accessibility_custom_action_23 = 2131230753;

    public static final int accessibility_custom_action_24 = 2131230754;

    public static final int accessibility_custom_action_25 = 2131230755;

    public static final int accessibility_custom_action_26 = 2131230756;

    public static final int accessibility_custom_action_27 = 2131230757;

    public static final int accessibility_custom_action_28 = 2131230758;

    public static final int accessibility_custom_action_29 = 2131230759;

    /**
     * _3 holds 2131230760, after _29 at 2131230759. _30 and _31 come next at 2131230761 and
     * 2131230762, before _4.
     */
    public static final int accessibility_custom_action_3 = 2131230760;

    public static final int accessibility_custom_action_30 = 2131230761;

    public static final int accessibility_custom_action_31 = 2131230762;

    public static final int accessibility_custom_action_4 = 2131230763;

    public static final int accessibility_custom_action_5 = 2131230764;

    public static final int accessibility_custom_action_6 = 2131230765;

    public static final int accessibility_custom_action_7 = 2131230766;

    public static final int accessibility_custom_action_8 = 2131230767;

    /**
     * _9 (2131230768) closes the numbered group. The _0 to _31 suffixes cover 32 names over the 32
     * values 2131230737 to 2131230768, in text order.
     */
    public static final int accessibility_custom_action_9 = 2131230768;

    /**
     * action0 (2131230769) sorts before action_add (2131230770) because the digit 0 has a lower
     * character code than the underscore.
     */
    public static final int action0 = 2131230769;

    public static final int action_add = 2131230770;

    /**
     * action_bar through action_bar_title fill 2131230771 to 2131230777. The bare action_bar comes
     * first because a prefix sorts ahead of any longer name it begins.
     */
    public static final int action_bar = 2131230771;

    public static final int action_bar_activity_content = 2131230772;

    public static final int action_bar_container = 2131230773;

    public static final int action_bar_root = 2131230774;

    public static final int action_bar_spinner = 2131230775;

    public static final int action_bar_subtitle = 2131230776;

    public static final int action_bar_title = 2131230777;

    public static final int action_bookmark = 2131230778;

    public static final int action_container = 2131230779;

    public static final int action_context_bar = 2131230780;

    public static final int action_delete = 2131230781;

    public static final int action_divider = 2131230782;

    public static final int action_done = 2131230783;

    public static final int action_edit = 2131230784;

    public static final int action_filter = 2131230785;

    public static final int action_image = 2131230786;

    public static final int action_menu_divider = 2131230787;

    public static final int action_menu_presenter = 2131230788;

    public static final int action_mode_bar = 2131230789;

    public static final int action_mode_bar_stub = 2131230790;

    public static final int action_mode_close_button = 2131230791;

    /**
     * action_pdf (2131230792) lands between action_mode_close_button and action_save, since p
     * falls between m and s.
     */
    public static final int action_pdf = 2131230792;

    public static final int action_save = 2131230793;

    public static final int action_search = 2131230794;

    public static final int action_share = 2131230795;

    public static final int action_text = 2131230796;

    /**
     * actions (2131230797) follows action_text (2131230796). The names first differ at the sixth
     * character, where s sorts after the underscore.
     */
    public static final int actions = 2131230797;

    public static final int activity_chooser_view_content = 2131230798;

    public static final int activity_main = 2131230799;

    /**
     * add (2131230800) precedes addNow (2131230801), which precedes add_group (2131230802). A bare
     * prefix sorts first, and uppercase N sorts before the underscore.
     */
    public static final int add = 2131230800;

    public static final int addNow = 2131230801;

    public static final int add_group = 2131230802;

    public static final int add_person = 2131230803;

    public static final int adjust_height = 2131230804;

    public static final int adjust_width = 2131230805;

    /**
     * alertTitle (2131230806) sorts before aligned (2131230807) because the third characters are e
     * and i.
     */
    public static final int alertTitle = 2131230806;

    public static final int aligned = 2131230807;

    public static final int all = 2131230808;

    /**
     * allDataLayout (2131230809) follows all (2131230808) as its longer extension, and then always
     * (2131230810) follows because D sorts before w.
     */
    public static final int allDataLayout = 2131230809;

    public static final int always = 2131230810;

    public static final int animateToEnd = 2131230811;

    public static final int animateToStart = 2131230812;

    public static final int appBar = 2131230813;

    public static final int appBarLayout = 2131230814;

    public static final int asConfigured = 2131230815;

    public static final int async = 2131230816;

    public static final int auto = 2131230817;

    public static final int autoComplete = 2131230818;

    public static final int autoCompleteToEnd = 2131230819;

    public static final int autoCompleteToStart = 2131230820;

    public static final int background_diagonal = 2131230821;

    public static final int barrier = 2131230822;

    /**
     * barrier0 through barrier3 take 2131230823 to 2131230826, one above each other, after the
     * bare barrier at 2131230822.
     */
    public static final int barrier0 = 2131230823;

    public static final int barrier1 = 2131230824;

    public static final int barrier2 = 2131230825;

    public static final int barrier3 = 2131230826;

    public static final int baseline = 2131230827;

    public static final int beginOnFirstDraw = 2131230828;

    public static final int beginning = 2131230829;

    public static final int bidirectional = 2131230830;

    public static final int blocking = 2131230831;

    /**
     * bottom (2131230832), bottomSheetHeader (2131230833) and bottom_navigation (2131230834) show
     * uppercase S sorting ahead of the underscore.
     */
    public static final int bottom = 2131230832;

    public static final int bottomSheetHeader = 2131230833;

    public static final int bottom_navigation = 2131230834;

    public static final int bottom_navigation_container = 2131230835;

    public static final int bottom_navigation_item_icon = 2131230836;

    public static final int bottom_navigation_item_title = 2131230837;

    public static final int bottom_navigation_notification = 2131230838;

    public static final int bottom_navigation_small_container = 2131230839;

    public static final int bottom_navigation_small_item_icon = 2131230840;

    public static final int bottom_navigation_small_item_title = 2131230841;

    public static final int bottom_separator = 2131230842;

    /**
     * bottom_sheet (2131230843) comes before bottom_sheet_about (2131230844) through
     * bottom_sheet_onboard (2131230847), which are ordered by the first letter after the second
     * underscore.
     */
    public static final int bottom_sheet = 2131230843;

    public static final int bottom_sheet_about = 2131230844;

    public static final int bottom_sheet_change_password = 2131230845;

    public static final int bottom_sheet_company_download = 2131230846;

    public static final int bottom_sheet_onboard = 2131230847;

    public static final int bounce = 2131230848;

    public static final int box_count = 2131230849;

    public static final int browser_actions_header_text = 2131230850;

    public static final int browser_actions_menu_item_icon = 2131230851;

    public static final int browser_actions_menu_item_text = 2131230852;

    public static final int browser_actions_menu_items = 2131230853;

    public static final int browser_actions_menu_view = 2131230854;

    public static final int button = 2131230855;

    public static final int buttonPanel = 2131230856;

    /**
     * button_Add (2131230857), button_CompanyDownload and button_ProfileDownload all precede
     * button_buy (2131230860), because uppercase letters after the underscore sort ahead of
     * lowercase ones.
     */
    public static final int button_Add = 2131230857;

    public static final int button_CompanyDownload = 2131230858;

    public static final int button_ProfileDownload = 2131230859;

    public static final int button_buy = 2131230860;

    public static final int button_changePassword = 2131230861;

    public static final int button_contact = 2131230862;

    public static final int button_continue = 2131230863;

    public static final int button_done = 2131230864;

    public static final int button_executive = 2131230865;

    public static final int button_linkedIn = 2131230866;

    public static final int button_marketing = 2131230867;

    public static final int button_next = 2131230868;

    public static final int button_sales = 2131230869;

    public static final int button_secFiling = 2131230870;

    public static final int button_signUp = 2131230871;

    public static final int button_signUpContinue = 2131230872;

    public static final int button_submit = 2131230873;

    public static final int button_twitter = 2131230874;

    public static final int button_upgrade = 2131230875;

    /**
     * buttonsLayout (2131230876) follows button_upgrade (2131230875). After "button" the
     * underscore sorts before lowercase s, so the whole button_ group comes first.
     */
    public static final int buttonsLayout = 2131230876;

    public static final int call_to_action_view = 2131230877;

    public static final int calligraphy_tag_id = 2131230878;

    public static final int canHideCard = 2131230879;

    public static final int cancel_action = 2131230880;

    public static final int cancel_button = 2131230881;

    public static final int cancel_listener = 2131230882;

    public static final int cancel_text = 2131230883;

    /**
     * cardView (2131230884), cardView1 to cardView4 (2131230885 to 2131230888), cardViewSignUp
     * (2131230889) and cardView_search (2131230890) show the order used throughout: bare name,
     * then digits, then uppercase, then underscore.
     */
    public static final int cardView = 2131230884;

    public static final int cardView1 = 2131230885;

    public static final int cardView2 = 2131230886;

    public static final int cardView3 = 2131230887;

    public static final int cardView4 = 2131230888;

    public static final int cardViewSignUp = 2131230889;

    public static final int cardView_search = 2131230890;

    public static final int center = 2131230891;

    public static final int centerCrop = 2131230892;

    public static final int centerInside = 2131230893;

    public static final int center_horizontal = 2131230894;

    public static final int center_vertical = 2131230895;

    public static final int chain = 2131230896;

    public static final int chains = 2131230897;

    public static final int chartView = 2131230898;

    public static final int chart_annualRange = 2131230899;

    public static final int chart_dailyRange = 2131230900;

    public static final int checkBox_linkedIn = 2131230901;

    public static final int checkBox_twitter = 2131230902;

    public static final int checkbox = 2131230903;

    public static final int checked = 2131230904;

    /**
     * chip (2131230905) is followed by chip1 to chip3 and then chip_group (2131230909), the same
     * pattern of bare name, digits, then underscore.
     */
    public static final int chip = 2131230905;

    public static final int chip1 = 2131230906;

    public static final int chip2 = 2131230907;

    public static final int chip3 = 2131230908;

    public static final int chip_group = 2131230909;

    public static final int chronometer = 2131230910;

    public static final int circle_center = 2131230911;

    public static final int circular = 2131230912;

    public static final int circularProfileChart = 2131230913;

    public static final int clear_text = 2131230914;

    public static final int clip_horizontal = 2131230915;

    public static final int clip_vertical = 2131230916;

    public static final int code = 2131230917;

    public static final int collapseActionView = 2131230918;

    /**
     * collapsing_toolbar (2131230919) follows collapseActionView (2131230918). After "collaps" the
     * characters are e and i, so "collapse" sorts first.
     */
    public static final int collapsing_toolbar = 2131230919;

    public static final int color1 = 2131230920;

    public static final int color2 = 2131230921;

    public static final int com_facebook_device_auth_instructions = 2131230922;

    public static final int com_facebook_fragment_container = 2131230923;

    public static final int com_facebook_login_fragment_progress_bar = 2131230924;

    public static final int com_facebook_smart_instructions_0 = 2131230925;

    public static final int com_facebook_smart_instructions_or = 2131230926;

    public static final int company = 2131230927;

    public static final int companyInfoLayout = 2131230928;

    public static final int confirm_button = 2131230929;

    public static final int confirm_password = 2131230930;

    public static final int confirmation_code = 2131230931;

    public static final int constraintLayout = 2131230932;

    public static final int contact = 2131230933;

    public static final int container = 2131230934;

    public static final int containerLayout = 2131230935;

    public static final int containerLayout2 = 2131230936;

    public static final int content = 2131230937;

    public static final int contentPanel = 2131230938;

    public static final int controls_shadow = 2131230939;

    public static final int controls_wrapper = 2131230940;

    public static final int coordinator = 2131230941;

    /**
     * Blank final with no initializer, so it is not a constant variable. It cannot serve as a
     * switch case label, its value is read at run time, and reading it triggers class
     * initialization. The static initializer gives it 2131230942, which falls between coordinator
     * (2131230941) and cos (2131230943).
     */
    public static final int copy_action;

    public static final int cos = 2131230943;

    public static final int create_action = 2131230944;

    public static final int create_group_title = 2131230945;

    public static final int custom = 2131230946;

    public static final int customPanel = 2131230947;

    public static final int cut = 2131230948;

    public static final int dark = 2131230949;

    public static final int dataBinding = 2131230950;

    public static final int date = 2131230951;

    public static final int date_picker_actions = 2131230952;

    public static final int decelerate = 2131230953;

    public static final int decelerateAndComplete = 2131230954;

    public static final int decor_content_parent = 2131230955;

    public static final int default_activity_button = 2131230956;

    /**
     * Another blank final. The static initializer assigns 2131230957, between
     * default_activity_button (2131230956) and deltaRelative (2131230958). "dele" sorts before
     * "delt" because e comes before t.
     */
    public static final int delete_action;

    public static final int deltaRelative = 2131230958;

    public static final int demote_common_words = 2131230959;

    public static final int demote_rfc822_hostnames = 2131230960;

    public static final int design_bottom_sheet = 2131230961;

    public static final int design_menu_item_action_area = 2131230962;

    public static final int design_menu_item_action_area_stub = 2131230963;

    public static final int design_menu_item_text = 2131230964;

    public static final int design_navigation_view = 2131230965;

    /**
     * designation (2131230966) follows design_navigation_view (2131230965) because the underscore
     * after "design" sorts before lowercase a.
     */
    public static final int designation = 2131230966;

    public static final int diagonalLayout = 2131230967;

    public static final int dialog_button = 2131230968;

    public static final int dialog_button1 = 2131230969;

    public static final int dialog_button2 = 2131230970;

    public static final int dialog_checkBox1 = 2131230971;

    public static final int dialog_textView1 = 2131230972;

    public static final int dimensions = 2131230973;

    public static final int direct = 2131230974;

    public static final int disableHome = 2131230975;

    public static final int disablePostScroll = 2131230976;

    public static final int disableScroll = 2131230977;

    public static final int dismiss_profileRefresh = 2131230978;

    public static final int divider1 = 2131230979;

    public static final int divider2 = 2131230980;

    public static final int divider3 = 2131230981;

    public static final int divider_horizontal = 2131230982;

    public static final int divider_vertical = 2131230983;

    public static final int dragDown = 2131230984;

    public static final int dragEnd = 2131230985;

    public static final int dragLeft = 2131230986;

    public static final int dragRight = 2131230987;

    public static final int dragStart = 2131230988;

    public static final int dragUp = 2131230989;

    public static final int drawer_icon = 2131230990;

    public static final int drawer_layout = 2131230991;

    public static final int dropdown_menu = 2131230992;

    public static final int easeIn = 2131230993;

    public static final int easeInOut = 2131230994;

    public static final int easeOut = 2131230995;

    /**
     * editText (2131230996) heads a block of editText_ names that runs through editText_tags at
     * 2131231017, ordered by the text after the underscore.
     */
    public static final int editText = 2131230996;

    public static final int editText_code = 2131230997;

    public static final int editText_company = 2131230998;

    /**
     * editText_confirmPassword (2131230999) and editText_confirm_password (2131231000) differ only
     * at P versus underscore. Uppercase P sorts first, and each keeps its own value one apart.
     */
    public static final int editText_confirmPassword = 2131230999;

    public static final int editText_confirm_password = 2131231000;

    public static final int editText_description = 2131231001;

    public static final int editText_email = 2131231002;

    /**
     * editText_fName (2131231003) sorts before editText_fullName (2131231004) because uppercase N
     * has a lower code than lowercase u.
     */
    public static final int editText_fName = 2131231003;

    public static final int editText_fullName = 2131231004;

    public static final int editText_lName = 2131231005;

    public static final int editText_name = 2131231006;

    public static final int editText_newPassword = 2131231007;

    public static final int editText_notifyEmail = 2131231008;

    public static final int editText_oldPassword = 2131231009;

    public static final int editText_password = 2131231010;

    public static final int editText_phone = 2131231011;

    public static final int editText_post = 2131231012;

    public static final int editText_post1 = 2131231013;

    public static final int editText_search = 2131231014;

    public static final int editText_searchCompany = 2131231015;

    public static final int editText_searchNote = 2131231016;

    public static final int editText_tags = 2131231017;

    public static final int edit_query = 2131231018;

    public static final int email = 2131231019;

    public static final int email_error = 2131231020;

    public static final int end = 2131231021;

    public static final int end_padder = 2131231022;

    public static final int enterAlways = 2131231023;

    public static final int enterAlwaysCollapsed = 2131231024;

    public static final int error_message = 2131231025;

    public static final int exitUntilCollapsed = 2131231026;

    public static final int expand_activities_button = 2131231027;

    public static final int expanded_menu = 2131231028;

    /**
     * fName_error (2131231029) opens the f names ahead of fade (2131231030), since uppercase N
     * sorts before lowercase a. The all-lowercase fname is placed far later.
     */
    public static final int fName_error = 2131231029;

    public static final int fade = 2131231030;

    public static final int fill = 2131231031;

    public static final int fill_horizontal = 2131231032;

    public static final int fill_vertical = 2131231033;

    public static final int filled = 2131231034;

    public static final int filterContainer = 2131231035;

    public static final int firstViewLayout = 2131231036;

    public static final int first_screen = 2131231037;

    public static final int first_screen_text = 2131231038;

    public static final int fitBottomStart = 2131231039;

    public static final int fitCenter = 2131231040;

    public static final int fitEnd = 2131231041;

    public static final int fitStart = 2131231042;

    public static final int fitToContents = 2131231043;

    public static final int fitXY = 2131231044;

    public static final int fixed = 2131231045;

    public static final int flip = 2131231046;

    public static final int floating = 2131231047;

    /**
     * fname (2131231048) follows floating (2131231047) and precedes focusCrop (2131231049),
     * because n falls between l and o. It is 19 values above fName_error.
     */
    public static final int fname = 2131231048;

    public static final int focusCrop = 2131231049;

    public static final int footer = 2131231050;

    public static final int footer1 = 2131231051;

    public static final int forever = 2131231052;

    public static final int forgot_password = 2131231053;

    public static final int frameLayout_networkOperations = 2131231054;

    public static final int ghost_view = 2131231055;

    public static final int ghost_view_holder = 2131231056;

    public static final int glide_custom_view_target_tag = 2131231057;

    public static final int gone = 2131231058;

    public static final int graph = 2131231059;

    public static final int graph_wrap = 2131231060;

    public static final int groupItem = 2131231061;

    public static final int groupListCard = 2131231062;

    /**
     * group_SSO (2131231063) is the first group_ name because its uppercase S sorts ahead of every
     * lowercase letter used after the underscore.
     */
    public static final int group_SSO = 2131231063;

    public static final int group_appear_txt = 2131231064;

    public static final int group_companyFilter = 2131231065;

    public static final int group_divider = 2131231066;

    public static final int group_hint = 2131231067;

    public static final int group_image = 2131231068;

    public static final int group_name = 2131231069;

    public static final int group_name_container = 2131231070;

    public static final int group_premium = 2131231071;

    public static final int groups = 2131231072;

    public static final int groupsList_dropDown = 2131231073;

    public static final int groups_title_black = 2131231074;

    /**
     * guideline (2131231075) is followed by guideline1 to guideline4, then guideline_horizontal
     * and guideline_vertical (2131231080 and 2131231081).
     */
    public static final int guideline = 2131231075;

    public static final int guideline1 = 2131231076;

    public static final int guideline2 = 2131231077;

    public static final int guideline3 = 2131231078;

    public static final int guideline4 = 2131231079;

    public static final int guideline_horizontal = 2131231080;

    public static final int guideline_vertical = 2131231081;

    /**
     * guidline1 takes 2131231082, after the whole guideline group, because "guidl" sorts after
     * "guide".
     */
    public static final int guidline1 = 2131231082;

    public static final int header_layout = 2131231083;

    public static final int header_title = 2131231084;

    public static final int heading = 2131231085;

    public static final int heart_off = 2131231086;

    public static final int heart_on = 2131231087;

    public static final int height = 2131231088;

    public static final int hideable = 2131231089;

    public static final int home = 2131231090;

    public static final int homeAsUp = 2131231091;

    public static final int honorRequest = 2131231092;

    public static final int horizontal = 2131231093;

    public static final int hosted_fragment = 2131231094;

    public static final int html = 2131231095;

    public static final int icon = 2131231096;

    public static final int icon_group = 2131231097;

    public static final int icon_only = 2131231098;

    public static final int icon_uri = 2131231099;

    public static final int ifRoom = 2131231100;

    public static final int ignore = 2131231101;

    public static final int ignoreRequest = 2131231102;

    /**
     * image (2131231103) is followed by imageView (2131231104), imageView1, imageView2, imageView4
     * (2131231107) and imageViewZoom (2131231108), and then the imageView_ names from 2131231109.
     */
    public static final int image = 2131231103;

    public static final int imageView = 2131231104;

    public static final int imageView1 = 2131231105;

    public static final int imageView2 = 2131231106;

    /**
     * imageView4 (2131231107) comes right after imageView2 (2131231106). The values are dense over
     * the names that exist, not over the numbers in those names.
     */
    public static final int imageView4 = 2131231107;

    public static final int imageViewZoom = 2131231108;

    public static final int imageView_about = 2131231109;

    public static final int imageView_add = 2131231110;

    public static final int imageView_arrow = 2131231111;

    public static final int imageView_articleImage = 2131231112;

    public static final int imageView_banner = 2131231113;

    public static final int imageView_bg = 2131231114;

    public static final int imageView_cancel = 2131231115;

    public static final int imageView_companyLogo = 2131231116;

    public static final int imageView_content = 2131231117;

    public static final int imageView_content1 = 2131231118;

    public static final int imageView_delete = 2131231119;

    public static final int imageView_icon = 2131231120;

    public static final int imageView_logo = 2131231121;

    public static final int imageView_pic = 2131231122;

    public static final int imageView_planCheck_100 = 2131231123;

    public static final int imageView_postImage = 2131231124;

    public static final int imageView_profileImage = 2131231125;

    public static final int imageView_ranking = 2131231126;

    public static final int imageView_saved = 2131231127;

    public static final int imageView_search = 2131231128;

    public static final int imageView_share = 2131231129;

    public static final int imageView_shared = 2131231130;

    public static final int imageView_sso = 2131231131;

    public static final int imageView_triangle = 2131231132;

    public static final int imageView_tutorial = 2131231133;

    /**
     * image_view_crop (2131231134) follows imageView_tutorial (2131231133) because uppercase V
     * after "image" sorts before the underscore.
     */
    public static final int image_view_crop = 2131231134;

    public static final int image_view_logo = 2131231135;

    public static final int image_view_state_aspect_ratio = 2131231136;

    public static final int image_view_state_rotate = 2131231137;

    public static final int image_view_state_scale = 2131231138;

    public static final int img_nothing1 = 2131231139;

    public static final int incoming = 2131231140;

    public static final int index_entity_types = 2131231141;

    public static final int indicator = 2131231142;

    public static final int info = 2131231143;

    public static final int inline = 2131231144;

    public static final int instant_message = 2131231145;

    public static final int intent_action = 2131231146;

    public static final int intent_activity = 2131231147;

    public static final int intent_data = 2131231148;

    public static final int intent_data_id = 2131231149;

    public static final int intent_extra_data = 2131231150;

    public static final int invisible = 2131231151;

    public static final int italic = 2131231152;

    /**
     * Blank final assigned 2131231153 in the static initializer. It falls between italic
     * (2131231152) and item_layout (2131231154), because uppercase L sorts before the underscore.
     */
    public static final int itemLayout;

    /**
     * Named apart from itemLayout only by case and separator, this holds 2131231154, one above it,
     * so comparing by value still tells the two apart.
     */
    public static final int item_layout = 2131231154;

    public static final int item_touch_helper_previous_elevation = 2131231155;

    public static final int jumpToEnd = 2131231156;

    public static final int jumpToStart = 2131231157;

    /**
     * labelBarrier (2131231158) and labelBarrier1 (2131231159) come before labeled (2131231160),
     * since uppercase B sorts before lowercase e.
     */
    public static final int labelBarrier = 2131231158;

    public static final int labelBarrier1 = 2131231159;

    public static final int labeled = 2131231160;

    public static final int largeLabel = 2131231161;

    public static final int large_icon_uri = 2131231162;

    public static final int layout = 2131231163;

    /**
     * layoutAnnualRange (2131231164) and layoutDailyRange precede layout_address (2131231166) and
     * the other layout_ names, which end at layout_twitter (2131231177).
     */
    public static final int layoutAnnualRange = 2131231164;

    public static final int layoutDailyRange = 2131231165;

    public static final int layout_address = 2131231166;

    public static final int layout_aspect_ratio = 2131231167;

    public static final int layout_estimated = 2131231168;

    public static final int layout_facebook = 2131231169;

    public static final int layout_linkedIn = 2131231170;

    public static final int layout_mail = 2131231171;

    public static final int layout_more = 2131231172;

    public static final int layout_pdf = 2131231173;

    public static final int layout_ppt = 2131231174;

    public static final int layout_rotate_wheel = 2131231175;

    public static final int layout_scale_wheel = 2131231176;

    public static final int layout_twitter = 2131231177;

    public static final int left = 2131231178;

    public static final int light = 2131231179;

    public static final int line1 = 2131231180;

    public static final int line3 = 2131231181;

    /**
     * linear (2131231182) sits between line3 (2131231181) and linkedInPostLoading (2131231183).
     * After "line", the digit 3 sorts before a, and "lin" then "line" versus "link" splits at e
     * and k.
     */
    public static final int linear = 2131231182;

    public static final int linkedInPostLoading = 2131231183;

    public static final int listMode = 2131231184;

    public static final int list_item = 2131231185;

    public static final int lname = 2131231186;

    public static final int login = 2131231187;

    public static final int loginWithSSO = 2131231188;

    public static final int mainCard = 2131231189;

    public static final int mainLayout = 2131231190;

    public static final int masked = 2131231191;

    /**
     * match_global_nicknames (2131231192) follows masked (2131231191) because "mas" sorts before
     * "mat".
     */
    public static final int match_global_nicknames = 2131231192;

    public static final int material_clock_display = 2131231193;

    public static final int material_clock_face = 2131231194;

    public static final int material_clock_hand = 2131231195;

    public static final int material_clock_period_am_button = 2131231196;

    public static final int material_clock_period_pm_button = 2131231197;

    public static final int material_clock_period_toggle = 2131231198;

    public static final int material_hour_text_input = 2131231199;

    public static final int material_hour_tv = 2131231200;

    public static final int material_label = 2131231201;

    public static final int material_minute_text_input = 2131231202;

    public static final int material_minute_tv = 2131231203;

    public static final int material_textinput_timepicker = 2131231204;

    public static final int material_timepicker_cancel_button = 2131231205;

    public static final int material_timepicker_container = 2131231206;

    public static final int material_timepicker_edit_text = 2131231207;

    public static final int material_timepicker_mode_button = 2131231208;

    public static final int material_timepicker_ok_button = 2131231209;

    public static final int material_timepicker_view = 2131231210;

    public static final int material_value_index = 2131231211;

    public static final int mediaLayout = 2131231212;

    public static final int media_actions = 2131231213;

    public static final int menu_crop = 2131231214;

    public static final int menu_loader = 2131231215;

    public static final int message = 2131231216;

    public static final int middle = 2131231217;

    public static final int mini = 2131231218;

    public static final int month_grid = 2131231219;

    public static final int month_navigation_bar = 2131231220;

    public static final int month_navigation_fragment_toggle = 2131231221;

    public static final int month_navigation_next = 2131231222;

    public static final int month_navigation_previous = 2131231223;

    public static final int month_title = 2131231224;

    public static final int motion_base = 2131231225;

    /**
     * The mtrl_calendar_ names take 2131231226 to 2131231233, ordered by the word after the second
     * underscore: day, days, frame, main, months, selection, text, year.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131231226;

    public static final int mtrl_calendar_days_of_week = 2131231227;

    public static final int mtrl_calendar_frame = 2131231228;

    public static final int mtrl_calendar_main_pane = 2131231229;

    public static final int mtrl_calendar_months = 2131231230;

    public static final int mtrl_calendar_selection_frame = 2131231231;

    public static final int mtrl_calendar_text_input_frame = 2131231232;

    public static final int mtrl_calendar_year_selector_frame = 2131231233;

    public static final int mtrl_card_checked_layer_id = 2131231234;

    public static final int mtrl_child_content_container = 2131231235;

    public static final int mtrl_internal_children_alpha_tag = 2131231236;

    public static final int mtrl_motion_snapshot_view = 2131231237;

    public static final int mtrl_picker_fullscreen = 2131231238;

    public static final int mtrl_picker_header = 2131231239;

    public static final int mtrl_picker_header_selection_text = 2131231240;

    public static final int mtrl_picker_header_title_and_selection = 2131231241;

    public static final int mtrl_picker_header_toggle = 2131231242;

    public static final int mtrl_picker_text_input_date = 2131231243;

    public static final int mtrl_picker_text_input_range_end = 2131231244;

    public static final int mtrl_picker_text_input_range_start = 2131231245;

    public static final int mtrl_picker_title_text = 2131231246;

    /**
     * multiply (2131231247) precedes myImageView2 (2131231248), since u sorts before y.
     */
    public static final int multiply = 2131231247;

    public static final int myImageView2 = 2131231248;

    public static final int name = 2131231249;

    public static final int navigation_header_container = 2131231250;

    public static final int navigation_view_container = 2131231251;

    public static final int networkViewPager = 2131231252;

    public static final int never = 2131231253;

    /**
     * noGroupTxt (2131231254), noPeople (2131231255) and noPeople's longer forms run before
     * noScroll (2131231259), ordered by the uppercase letter after "no".
     */
    public static final int noGroupTxt = 2131231254;

    public static final int noPeople = 2131231255;

    public static final int noPeopleAddedState = 2131231256;

    public static final int noPeopleInSearch = 2131231257;

    public static final int noPeopleTxt = 2131231258;

    public static final int noScroll = 2131231259;

    public static final int noUpdates = 2131231260;

    public static final int none = 2131231261;

    public static final int normal = 2131231262;

    public static final int notification_background = 2131231263;

    public static final int notification_main_column = 2131231264;

    public static final int notification_main_column_container = 2131231265;

    public static final int nv = 2131231266;

    public static final int off = 2131231267;

    public static final int ok_listener = 2131231268;

    public static final int ok_text = 2131231269;

    public static final int omnibox_title_section = 2131231270;

    public static final int omnibox_url_section = 2131231271;

    public static final int on = 2131231272;

    public static final int onAttachStateChangeListener = 2131231273;

    public static final int onDateChanged = 2131231274;

    public static final int open_graph = 2131231275;

    /**
     * or (2131231276) precedes or_line1 (2131231277), or_line2 and organizing_txt (2131231279).
     * The underscore after "or" sorts before lowercase g.
     */
    public static final int or = 2131231276;

    public static final int or_line1 = 2131231277;

    public static final int or_line2 = 2131231278;

    public static final int organizing_txt = 2131231279;

    public static final int os_bgimage_notif_bgimage = 2131231280;

    public static final int os_bgimage_notif_bgimage_align_layout = 2131231281;

    public static final int os_bgimage_notif_bgimage_right_aligned = 2131231282;

    public static final int os_bgimage_notif_body = 2131231283;

    public static final int os_bgimage_notif_title = 2131231284;

    public static final int otp_view = 2131231285;

    public static final int outgoing = 2131231286;

    public static final int outline = 2131231287;

    public static final int packed = 2131231288;

    public static final int page = 2131231289;

    public static final int parallax = 2131231290;

    public static final int parent = 2131231291;

    public static final int parentPanel = 2131231292;

    public static final int parentRelative = 2131231293;

    public static final int parent_matrix = 2131231294;

    public static final int password = 2131231295;

    public static final int password_error = 2131231296;

    public static final int password_hint = 2131231297;

    public static final int password_toggle = 2131231298;

    public static final int path = 2131231299;

    public static final int pathRelative = 2131231300;

    public static final int pdfView = 2131231301;

    public static final int peekHeight = 2131231302;

    public static final int people_icon = 2131231303;

    public static final int people_layout = 2131231304;

    public static final int people_list = 2131231305;

    public static final int percent = 2131231306;

    public static final int phone = 2131231307;

    public static final int phone_error = 2131231308;

    public static final int pie = 2131231309;

    public static final int pin = 2131231310;

    /**
     * pipeSign (2131231311) falls between pin (2131231310) and plain (2131231312), because "pin"
     * sorts before "pip", which sorts before "pl".
     */
    public static final int pipeSign = 2131231311;

    public static final int plain = 2131231312;

    public static final int plan100 = 2131231313;

    public static final int position = 2131231314;

    public static final int postLayout = 2131231315;

    public static final int profileInfoLayout = 2131231316;

    public static final int profileUpdating = 2131231317;

    /**
     * progressBar (2131231318), progressBar1, progressBarCompany, progressBar_confidence
     * (2131231321) and then progress_bar (2131231322). The capital B sorts before the underscore
     * at the ninth character.
     */
    public static final int progressBar = 2131231318;

    public static final int progressBar1 = 2131231319;

    public static final int progressBarCompany = 2131231320;

    public static final int progressBar_confidence = 2131231321;

    public static final int progress_bar = 2131231322;

    public static final int progress_circular = 2131231323;

    public static final int progress_horizontal = 2131231324;

    public static final int pulse_container = 2131231325;

    public static final int pulse_recyclerView = 2131231326;

    public static final int quote_tweet_holder = 2131231327;

    public static final int radio = 2131231328;

    public static final int radioButton1 = 2131231329;

    public static final int radioButton2 = 2131231330;

    public static final int radioButton3 = 2131231331;

    public static final int radioGroup1 = 2131231332;

    public static final int ratio = 2131231333;

    public static final int rectangle_2 = 2131231334;

    public static final int rectangles = 2131231335;

    /**
     * recyclerView_addedCompanies (2131231336) opens the recyclerView_ run, which ends at
     * recyclerView_widgetDetail (2131231376), ordered by the text after the underscore.
     */
    public static final int recyclerView_addedCompanies = 2131231336;

    public static final int recyclerView_articlesUpdate = 2131231337;

    public static final int recyclerView_companyFunded = 2131231338;

    public static final int recyclerView_companyInfo = 2131231339;

    public static final int recyclerView_companyInfoSub = 2131231340;

    public static final int recyclerView_companyNews = 2131231341;

    public static final int recyclerView_companyRanking = 2131231342;

    public static final int recyclerView_competitors = 2131231343;

    public static final int recyclerView_digest = 2131231344;

    public static final int recyclerView_digestSub = 2131231345;

    public static final int recyclerView_executives = 2131231346;

    public static final int recyclerView_filter = 2131231347;

    public static final int recyclerView_filterCompanies = 2131231348;

    /**
     * recyclerView_filter_companies (2131231349) directly follows recyclerView_filterCompanies
     * (2131231348), with uppercase C sorting before the underscore.
     */
    public static final int recyclerView_filter_companies = 2131231349;

    public static final int recyclerView_filter_network = 2131231350;

    public static final int recyclerView_groupsList = 2131231351;

    public static final int recyclerView_industryDetail = 2131231352;

    public static final int recyclerView_industryNews = 2131231353;

    public static final int recyclerView_industrySocial = 2131231354;

    public static final int recyclerView_launchPadCompanies = 2131231355;

    public static final int recyclerView_launchPadIndustries = 2131231356;

    public static final int recyclerView_launchPadServiceLines = 2131231357;

    public static final int recyclerView_more = 2131231358;

    public static final int recyclerView_myNetwork = 2131231359;

    public static final int recyclerView_notes = 2131231360;

    public static final int recyclerView_personalityTypes = 2131231361;

    public static final int recyclerView_profile = 2131231362;

    public static final int recyclerView_recentAccounts = 2131231363;

    public static final int recyclerView_recentIndustries = 2131231364;

    public static final int recyclerView_recentServiceLines = 2131231365;

    public static final int recyclerView_recommendedCompanies = 2131231366;

    public static final int recyclerView_recommendedIndustries = 2131231367;

    public static final int recyclerView_recommendedServiceLines = 2131231368;

    public static final int recyclerView_savedArticles = 2131231369;

    public static final int recyclerView_search = 2131231370;

    public static final int recyclerView_searchSub = 2131231371;

    public static final int recyclerView_sec_files = 2131231372;

    public static final int recyclerView_stats = 2131231373;

    public static final int recyclerView_usage = 2131231374;

    public static final int recyclerView_userAlerts = 2131231375;

    public static final int recyclerView_widgetDetail = 2131231376;

    /**
     * Blank final assigned 2131231377 in the static initializer, between recyclerView_widgetDetail
     * (2131231376) and returnBack (2131231378), since "rec", "ren" and "ret" sort in that order.
     */
    public static final int rename_action;

    public static final int returnBack = 2131231378;

    public static final int reverseSawtooth = 2131231379;

    public static final int rfc822 = 2131231380;

    public static final int right = 2131231381;

    public static final int right_icon = 2131231382;

    public static final int right_side = 2131231383;

    public static final int rotate_scroll_wheel = 2131231384;

    public static final int rounded = 2131231385;

    public static final int row_index_key = 2131231386;

    /**
     * salesTriggers_recyclerView (2131231387) precedes sales_trigger_color (2131231388) because
     * uppercase T sorts ahead of the underscore.
     */
    public static final int salesTriggers_recyclerView = 2131231387;

    public static final int sales_trigger_color = 2131231388;

    public static final int save_badge2 = 2131231389;

    public static final int save_badge2_text = 2131231390;

    public static final int save_non_transition_alpha = 2131231391;

    public static final int save_overlay_view = 2131231392;

    public static final int sawtooth = 2131231393;

    public static final int scale = 2131231394;

    public static final int scale_scroll_wheel = 2131231395;

    public static final int screen = 2131231396;

    public static final int scroll = 2131231397;

    public static final int scrollIndicatorDown = 2131231398;

    public static final int scrollIndicatorUp = 2131231399;

    public static final int scrollView = 2131231400;

    public static final int scrollable = 2131231401;

    public static final int searchIcon_noFound = 2131231402;

    public static final int searchText_noFound = 2131231403;

    public static final int searchView = 2131231404;

    public static final int search_action = 2131231405;

    public static final int search_badge = 2131231406;

    public static final int search_bar = 2131231407;

    public static final int search_button = 2131231408;

    public static final int search_close_btn = 2131231409;

    public static final int search_edit_frame = 2131231410;

    public static final int search_go_btn = 2131231411;

    public static final int search_graphic_image = 2131231412;

    public static final int search_mag_icon = 2131231413;

    /**
     * search_people (2131231414), search_people1 and search_people2 (2131231416) follow the
     * bare-prefix-then-digits order, and then search_plate (2131231417), since e sorts before l.
     */
    public static final int search_people = 2131231414;

    public static final int search_people1 = 2131231415;

    public static final int search_people2 = 2131231416;

    public static final int search_plate = 2131231417;

    public static final int search_src_text = 2131231418;

    public static final int search_txt_desc = 2131231419;

    public static final int search_txt_desc2 = 2131231420;

    public static final int search_voice_btn = 2131231421;

    public static final int secondViewLayout = 2131231422;

    public static final int select_action = 2131231423;

    public static final int select_dialog_listview = 2131231424;

    public static final int selected = 2131231425;

    public static final int selection_type = 2131231426;

    public static final int shareView = 2131231427;

    public static final int shortcut = 2131231428;

    public static final int showCustom = 2131231429;

    public static final int showHome = 2131231430;

    public static final int showTitle = 2131231431;

    public static final int signup = 2131231432;

    public static final int sin = 2131231433;

    public static final int skipCollapsed = 2131231434;

    public static final int slide = 2131231435;

    public static final int smallLabel = 2131231436;

    /**
     * snackBarLayout (2131231437) comes first, then snack_bar_action and snack_bar_title
     * (2131231438, 2131231439), then snackbar_action (2131231440). The underscore sorts before
     * lowercase b, but after uppercase B.
     */
    public static final int snackBarLayout = 2131231437;

    public static final int snack_bar_action = 2131231438;

    public static final int snack_bar_title = 2131231439;

    public static final int snackbar_action = 2131231440;

    public static final int snackbar_text = 2131231441;

    public static final int snap = 2131231442;

    public static final int snapMargins = 2131231443;

    public static final int social_logo = 2131231444;

    public static final int spacer = 2131231445;

    public static final int spline = 2131231446;

    public static final int split_action_bar = 2131231447;

    public static final int spread = 2131231448;

    public static final int spread_inside = 2131231449;

    public static final int square = 2131231450;

    public static final int src_atop = 2131231451;

    public static final int src_in = 2131231452;

    public static final int src_over = 2131231453;

    public static final int stackedBar = 2131231454;

    public static final int standard = 2131231455;

    public static final int start = 2131231456;

    public static final int startHorizontal = 2131231457;

    public static final int startVertical = 2131231458;

    public static final int state_aspect_ratio = 2131231459;

    public static final int state_rotate = 2131231460;

    public static final int state_scale = 2131231461;

    public static final int staticLayout = 2131231462;

    public static final int staticPostLayout = 2131231463;

    public static final int status_bar_latest_event_content = 2131231464;

    public static final int stop = 2131231465;

    public static final int stretch = 2131231466;

    public static final int submenuarrow = 2131231467;

    public static final int submit_area = 2131231468;

    /**
     * swipeRefreshLayout (2131231469), then its Industries and ServiceLines forms (2131231470,
     * 2131231471), then the _digest, _news and _social forms through 2131231474.
     */
    public static final int swipeRefreshLayout = 2131231469;

    public static final int swipeRefreshLayoutIndustries = 2131231470;

    public static final int swipeRefreshLayoutServiceLines = 2131231471;

    public static final int swipeRefreshLayout_digest = 2131231472;

    public static final int swipeRefreshLayout_news = 2131231473;

    public static final int swipeRefreshLayout_social = 2131231474;

    public static final int switch_emailNotifications = 2131231475;

    public static final int tabMode = 2131231476;

    public static final int tab_layout = 2131231477;

    public static final int tabs_company = 2131231478;

    public static final int tabs_main = 2131231479;

    public static final int tabs_profile = 2131231480;

    public static final int tabs_serviceLines = 2131231481;

    public static final int tag_accessibility_actions = 2131231482;

    public static final int tag_accessibility_clickable_spans = 2131231483;

    public static final int tag_accessibility_heading = 2131231484;

    public static final int tag_accessibility_pane_title = 2131231485;

    public static final int tag_screen_reader_focusable = 2131231486;

    public static final int tag_transition_group = 2131231487;

    public static final int tag_unhandled_key_event_manager = 2131231488;

    public static final int tag_unhandled_key_listeners = 2131231489;

    /**
     * The four test_ names take 2131231490 to 2131231493. checkbox sorts before radiobutton, and
     * within each pair android sorts before app because n comes before p.
     */
    public static final int test_checkbox_android_button_tint = 2131231490;

    public static final int test_checkbox_app_button_tint = 2131231491;

    public static final int test_radiobutton_android_button_tint = 2131231492;

    public static final int test_radiobutton_app_button_tint = 2131231493;

    public static final int text = 2131231494;

    public static final int text1 = 2131231495;

    public static final int text2 = 2131231496;

    public static final int textEnd = 2131231497;

    public static final int textLayout = 2131231498;

    public static final int textSpacerNoButtons = 2131231499;

    public static final int textSpacerNoTitle = 2131231500;

    public static final int textStart = 2131231501;

    public static final int textTop = 2131231502;

    /**
     * textView (2131231503) is followed by textView1, textView11, textView111, textView2,
     * textView22 and textView3 (2131231509). A longer run of the same digit sorts after its prefix
     * and before the next digit.
     */
    public static final int textView = 2131231503;

    public static final int textView1 = 2131231504;

    public static final int textView11 = 2131231505;

    public static final int textView111 = 2131231506;

    public static final int textView2 = 2131231507;

    public static final int textView22 = 2131231508;

    public static final int textView3 = 2131231509;

    /**
     * textView_1 (2131231510), textView_30 (2131231511) and textView_7 (2131231512) are ordered as
     * text, so 30 comes before 7.
     */
    public static final int textView_1 = 2131231510;

    public static final int textView_30 = 2131231511;

    public static final int textView_7 = 2131231512;

    /**
     * textView_Limit (2131231513) through textView_RemainingCount (2131231516) precede
     * textView_about (2131231517), because their uppercase first letters sort ahead of lowercase.
     */
    public static final int textView_Limit = 2131231513;

    public static final int textView_LimitCount = 2131231514;

    public static final int textView_Remaining = 2131231515;

    public static final int textView_RemainingCount = 2131231516;

    public static final int textView_about = 2131231517;

    /**
     * Blank final assigned 2131231518 in the static initializer, between textView_about
     * (2131231517) and textView_addReminder (2131231519). The shorter textView_about sorts first
     * as a prefix.
     */
    public static final int textView_aboutName;

    public static final int textView_addReminder = 2131231519;

    public static final int textView_addedCompanies = 2131231520;

    public static final int textView_addedCount = 2131231521;

    public static final int textView_addedIndustries = 2131231522;

    public static final int textView_addedServiceLines = 2131231523;

    public static final int textView_addedSheet = 2131231524;

    public static final int textView_address = 2131231525;

    public static final int textView_ago = 2131231526;

    public static final int textView_alertName = 2131231527;

    public static final int textView_amount = 2131231528;

    public static final int textView_annualRange = 2131231529;

    public static final int textView_annualReportBtn = 2131231530;

    public static final int textView_archetype = 2131231531;

    public static final int textView_biography = 2131231532;

    public static final int textView_category = 2131231533;

    public static final int textView_changePassword = 2131231534;

    public static final int textView_chartRemaining = 2131231535;

    public static final int textView_chartViewed = 2131231536;

    public static final int textView_checkingNewStories = 2131231537;

    public static final int textView_company = 2131231538;

    public static final int textView_companyCount = 2131231539;

    public static final int textView_companyName = 2131231540;

    public static final int textView_companyWebsite = 2131231541;

    public static final int textView_confidenceLevel = 2131231542;

    public static final int textView_confidenceValue = 2131231543;

    public static final int textView_contact = 2131231544;

    public static final int textView_count = 2131231545;

    public static final int textView_dailyRange = 2131231546;

    public static final int textView_date = 2131231547;

    public static final int textView_description = 2131231548;

    public static final int textView_designation = 2131231549;

    public static final int textView_details = 2131231550;

    public static final int textView_domain = 2131231551;

    public static final int textView_dossierFormat = 2131231552;

    public static final int textView_edit = 2131231553;

    public static final int textView_email = 2131231554;

    public static final int textView_emailNotifications = 2131231555;

    public static final int textView_error = 2131231556;

    public static final int textView_estimatedEmployees = 2131231557;

    public static final int textView_estimatedEmployeesValue = 2131231558;

    public static final int textView_estimatedRevenue = 2131231559;

    public static final int textView_estimatedRevenueValue = 2131231560;

    public static final int textView_filterDone = 2131231561;

    public static final int textView_filterSelect = 2131231562;

    public static final int textView_fiscalYear = 2131231563;

    public static final int textView_fiscalYearValue = 2131231564;

    public static final int textView_followers = 2131231565;

    public static final int textView_founded = 2131231566;

    public static final int textView_foundedValue = 2131231567;

    public static final int textView_from = 2131231568;

    public static final int textView_fromName = 2131231569;

    public static final int textView_fullName = 2131231570;

    public static final int textView_fundingCompanyName = 2131231571;

    public static final int textView_general = 2131231572;

    /**
     * Blank final assigned 2131231573 in the static initializer, between textView_general
     * (2131231572) and textView_heading (2131231574), since g sorts before h and "ha" before "he".
     */
    public static final int textView_handler;

    public static final int textView_heading = 2131231574;

    public static final int textView_help = 2131231575;

    public static final int textView_industry = 2131231576;

    public static final int textView_industrySector = 2131231577;

    public static final int textView_industrySectorValue = 2131231578;

    public static final int textView_label = 2131231579;

    public static final int textView_label1 = 2131231580;

    public static final int textView_label2 = 2131231581;

    public static final int textView_label3 = 2131231582;

    public static final int textView_latestEarningsBtn = 2131231583;

    public static final int textView_link = 2131231584;

    public static final int textView_link1 = 2131231585;

    public static final int textView_linkSocial = 2131231586;

    public static final int textView_linkedIn = 2131231587;

    public static final int textView_linkedInValue = 2131231588;

    public static final int textView_loadMore = 2131231589;

    public static final int textView_loadMoreNews = 2131231590;

    public static final int textView_loadMoreSocial = 2131231591;

    public static final int textView_loading = 2131231592;

    public static final int textView_loadingNews = 2131231593;

    public static final int textView_loadingSocial = 2131231594;

    public static final int textView_marketCap = 2131231595;

    public static final int textView_message = 2131231596;

    public static final int textView_name = 2131231597;

    public static final int textView_notifyEmail = 2131231598;

    public static final int textView_number3 = 2131231599;

    public static final int textView_options = 2131231600;

    public static final int textView_overView = 2131231601;

    public static final int textView_phone = 2131231602;

    public static final int textView_planText = 2131231603;

    public static final int textView_premium = 2131231604;

    public static final int textView_premiumBuy = 2131231605;

    public static final int textView_price100 = 2131231606;

    public static final int textView_privacy = 2131231607;

    public static final int textView_profileUpdate = 2131231608;

    public static final int textView_profiles3 = 2131231609;

    public static final int textView_recentCompanies = 2131231610;

    public static final int textView_recentIndustries = 2131231611;

    public static final int textView_recentServiceLines = 2131231612;

    public static final int textView_recommendedCompanies = 2131231613;

    public static final int textView_recommendedIndustries = 2131231614;

    public static final int textView_recommendedServiceLines = 2131231615;

    public static final int textView_resend_email = 2131231616;

    public static final int textView_return_login = 2131231617;

    public static final int textView_salesTriggers = 2131231618;

    public static final int textView_secFile = 2131231619;

    /**
     * textView_secFileing (2131231620) follows textView_secFile (2131231619) as a longer name that
     * begins with it, and both precede textView_secName (2131231621), since F sorts before N.
     */
    public static final int textView_secFileing = 2131231620;

    public static final int textView_secName = 2131231621;

    public static final int textView_sector = 2131231622;

    public static final int textView_status = 2131231623;

    public static final int textView_statusValue = 2131231624;

    public static final int textView_stock = 2131231625;

    public static final int textView_subTitle = 2131231626;

    public static final int textView_subsText = 2131231627;

    public static final int textView_summary = 2131231628;

    public static final int textView_support = 2131231629;

    public static final int textView_terms = 2131231630;

    public static final int textView_ticker = 2131231631;

    public static final int textView_time = 2131231632;

    public static final int textView_title = 2131231633;

    public static final int textView_topic = 2131231634;

    public static final int textView_total = 2131231635;

    public static final int textView_tutorialButton = 2131231636;

    public static final int textView_tutorialText = 2131231637;

    public static final int textView_tutorialText1 = 2131231638;

    public static final int textView_tutorialText2 = 2131231639;

    public static final int textView_tutorialTitle = 2131231640;

    public static final int textView_tutorialTitleSub = 2131231641;

    public static final int textView_tweet = 2131231642;

    public static final int textView_twitter = 2131231643;

    public static final int textView_twitterValue = 2131231644;

    public static final int textView_undisclosed = 2131231645;

    public static final int textView_updateProfile = 2131231646;

    public static final int textView_value = 2131231647;

    public static final int textView_value1 = 2131231648;

    public static final int textView_value2 = 2131231649;

    public static final int textView_value3 = 2131231650;

    public static final int textView_version = 2131231651;

    public static final int textView_viewMore = 2131231652;

    public static final int textView_website = 2131231653;

    /**
     * textWatcher (2131231654) precedes text_input_end_icon (2131231655) because uppercase W sorts
     * before the underscore.
     */
    public static final int textWatcher = 2131231654;

    public static final int text_input_end_icon = 2131231655;

    public static final int text_input_start_icon = 2131231656;

    public static final int text_view_crop = 2131231657;

    public static final int text_view_rotate = 2131231658;

    public static final int text_view_scale = 2131231659;

    /**
     * textinput_counter (2131231660) follows text_view_scale (2131231659): after "text" the
     * underscore sorts before lowercase i, so every text_ name comes first.
     */
    public static final int textinput_counter = 2131231660;

    public static final int textinput_error = 2131231661;

    public static final int textinput_helper_text = 2131231662;

    public static final int textinput_placeholder = 2131231663;

    public static final int textinput_prefix_text = 2131231664;

    public static final int textinput_suffix_text = 2131231665;

    public static final int thing_proto = 2131231666;

    public static final int time = 2131231667;

    public static final int title = 2131231668;

    public static final int titleDividerNoCustom = 2131231669;

    public static final int title_template = 2131231670;

    public static final int toast_image = 2131231671;

    public static final int toast_text = 2131231672;

    public static final int toggle = 2131231673;

    public static final int toolbar = 2131231674;

    public static final int toolbar_title = 2131231675;

    public static final int top = 2131231676;

    public static final int topPanel = 2131231677;

    public static final int touch_outside = 2131231678;

    public static final int transitionToEnd = 2131231679;

    public static final int transitionToStart = 2131231680;

    public static final int transition_current_scene = 2131231681;

    public static final int transition_layout_save = 2131231682;

    public static final int transition_position = 2131231683;

    public static final int transition_scene_layoutid_cache = 2131231684;

    public static final int transition_transform = 2131231685;

    public static final int triangle = 2131231686;

    /**
     * The names with a double underscore after tw run from 2131231687 to 2131231721. The
     * underscore sorts before lowercase e, so they all precede tweetBox.
     */
    public static final int tw__aspect_ratio_media_container = 2131231687;

    public static final int tw__author_attribution = 2131231688;

    public static final int tw__author_avatar = 2131231689;

    public static final int tw__char_count = 2131231690;

    public static final int tw__composer_close = 2131231691;

    public static final int tw__composer_header = 2131231692;

    public static final int tw__composer_profile_divider = 2131231693;

    public static final int tw__composer_scroll_view = 2131231694;

    public static final int tw__composer_toolbar = 2131231695;

    public static final int tw__composer_toolbar_divider = 2131231696;

    public static final int tw__composer_view = 2131231697;

    public static final int tw__current_time = 2131231698;

    public static final int tw__duration = 2131231699;

    public static final int tw__edit_tweet = 2131231700;

    public static final int tw__entity_index = 2131231701;

    public static final int tw__gif_badge = 2131231702;

    public static final int tw__image_view = 2131231703;

    public static final int tw__post_tweet = 2131231704;

    public static final int tw__progress = 2131231705;

    public static final int tw__spinner = 2131231706;

    public static final int tw__state_control = 2131231707;

    public static final int tw__tweet_action_bar = 2131231708;

    public static final int tw__tweet_author_avatar = 2131231709;

    public static final int tw__tweet_author_full_name = 2131231710;

    public static final int tw__tweet_author_screen_name = 2131231711;

    public static final int tw__tweet_like_button = 2131231712;

    public static final int tw__tweet_media_badge = 2131231713;

    public static final int tw__tweet_retweeted_by = 2131231714;

    public static final int tw__tweet_share_button = 2131231715;

    public static final int tw__tweet_text = 2131231716;

    public static final int tw__tweet_timestamp = 2131231717;

    public static final int tw__twitter_logo = 2131231718;

    public static final int tw__video_duration = 2131231719;

    public static final int tw__view_pager = 2131231720;

    public static final int tw__web_view = 2131231721;

    /**
     * tweetBox (2131231722) and tweetGroup (2131231723) precede tweet_media_view (2131231724),
     * since uppercase B and G sort ahead of the underscore.
     */
    public static final int tweetBox = 2131231722;

    public static final int tweetGroup = 2131231723;

    public static final int tweet_media_view = 2131231724;

    /**
     * ucrop (2131231725) comes before ucrop_frame (2131231726) and ucrop_photobox (2131231727), as
     * the bare prefix sorts first.
     */
    public static final int ucrop = 2131231725;

    public static final int ucrop_frame = 2131231726;

    public static final int ucrop_photobox = 2131231727;

    public static final int unchecked = 2131231728;

    public static final int uniform = 2131231729;

    public static final int unknown = 2131231730;

    public static final int unlabeled = 2131231731;

    public static final int unselect_action = 2131231732;

    public static final int up = 2131231733;

    public static final int update_layout = 2131231734;

    public static final int update_list = 2131231735;

    public static final int url = 2131231736;

    public static final int useLogo = 2131231737;

    public static final int userProfileImage = 2131231738;

    public static final int vertical = 2131231739;

    public static final int video_control_view = 2131231740;

    public static final int video_progress_view = 2131231741;

    public static final int video_view = 2131231742;

    /**
     * view1 (2131231743), view11, view12, view2 (2131231746), view22, view3 and so on through
     * view6 (2131231751) follow text order, just as the textView digits do.
     */
    public static final int view1 = 2131231743;

    public static final int view11 = 2131231744;

    public static final int view12 = 2131231745;

    public static final int view2 = 2131231746;

    public static final int view22 = 2131231747;

    public static final int view3 = 2131231748;

    public static final int view4 = 2131231749;

    public static final int view5 = 2131231750;

    public static final int view6 = 2131231751;

    /**
     * viewFlipper (2131231752), viewPager1 and viewPager_dashboard (2131231754) precede
     * view_divider (2131231755), because uppercase F and P sort before the underscore.
     */
    public static final int viewFlipper = 2131231752;

    public static final int viewPager1 = 2131231753;

    public static final int viewPager_dashboard = 2131231754;

    public static final int view_divider = 2131231755;

    public static final int view_offset_helper = 2131231756;

    public static final int view_overlay = 2131231757;

    public static final int viewpump_layout_res = 2131231758;

    public static final int viewpump_tag_id = 2131231759;

    public static final int visible = 2131231760;

    public static final int webView = 2131231761;

    public static final int webView_video = 2131231762;

    public static final int welcome_txt = 2131231763;

    public static final int whenNoGroupFound = 2131231764;

    public static final int whenNoPeopleNoGroup = 2131231765;

    public static final int whenOnlyPeople = 2131231766;

    public static final int wide = 2131231767;

    public static final int width = 2131231768;

    public static final int withText = 2131231769;

    public static final int withinBounds = 2131231770;

    /**
     * wrap (2131231771), wrap_content (2131231772) and then wrapper_controls (2131231773). After
     * "wrap" the underscore sorts before lowercase p.
     */
    public static final int wrap = 2131231771;

    public static final int wrap_content = 2131231772;

    public static final int wrapper_controls = 2131231773;

    public static final int wrapper_reset_rotate = 2131231774;

    public static final int wrapper_rotate_by_angle = 2131231775;

    public static final int wrapper_states = 2131231776;

    public static final int youtube_player_view = 2131231777;

    /**
     * Highest value in the table, 2131231778. A new literal above it leaves the existing values
     * alone, but a literal equal to any existing one would make lookups by value ambiguous and,
     * where both are used as case labels, a switch would fail to compile.
     */
    public static final int zero_corner_chip = 2131231778;

    static  {
        // Runs once, when Java initializes the class, and assigns each of the six blank finals
        // exactly once. Removing an assignment or adding a second one for the same field fails
        // compilation. Reading a literal field does not start this initialization, but reading any
        // field set here does, so its value is always the assigned one, never the default zero.
        copy_action = 2131230942;
        // None of these assignments reads another field, so their order within the block does not
        // change any value.
        delete_action = 2131230957;
        // Because this value is read at run time, changing it here reaches callers without
        // recompiling them, unlike the literal fields, whose values callers fix when they are
        // compiled.
        itemLayout = 2131231153;
        // Like the other five, this field cannot label a case in a switch statement, so code that
        // branches on it has to compare with == or equals-style checks instead.
        rename_action = 2131231377;
        // The value assigned here is one above textView_about and one below textView_addReminder,
        // so the run of values around it stays contiguous.
        textView_aboutName = 2131231518;
        // Last assignment of the block. Once it runs, all six blank finals hold values inside the
        // 2131230720 to 2131231778 range used by the literal fields.
        textView_handler = 2131231573;
    }
}
