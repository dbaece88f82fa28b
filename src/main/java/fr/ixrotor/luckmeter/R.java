package fr.ixrotor.luckmeter;

public final class R {

    public static final class array {
        public static final int alertMsgIDs = 2131296257;
        public static final int playerColors = 2131296256;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonBarButtonStyle = 2130771986;
        public static final int buttonBarStyle = 2130771985;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int mapType = 2130771971;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class color {
        public static final int aqua = 2131034132;
        public static final int black = 2131034138;
        public static final int blue = 2131034136;
        public static final int colBackPopup = 2131034151;
        public static final int colBackPopupNok = 2131034153;
        public static final int colBackPopupOk = 2131034152;
        public static final int colBestScoresButtons1 = 2131034160;
        public static final int colBestScoresButtons2 = 2131034161;
        public static final int colCategory = 2131034144;
        public static final int colMainButtons1 = 2131034154;
        public static final int colMainButtons2 = 2131034155;
        public static final int colPlayer1 = 2131034145;
        public static final int colPlayer2 = 2131034146;
        public static final int colPlayer3 = 2131034147;
        public static final int colPlayer4 = 2131034148;
        public static final int colPlayer5 = 2131034149;
        public static final int colReportButtons1 = 2131034158;
        public static final int colReportButtons2 = 2131034159;
        public static final int colResetButtons1 = 2131034156;
        public static final int colResetButtons2 = 2131034157;
        public static final int colTitleScoreCard = 2131034150;
        public static final int common_action_bar_splitter = 2131034121;
        public static final int common_signin_btn_dark_text_default = 2131034112;
        public static final int common_signin_btn_dark_text_disabled = 2131034114;
        public static final int common_signin_btn_dark_text_focused = 2131034115;
        public static final int common_signin_btn_dark_text_pressed = 2131034113;
        public static final int common_signin_btn_default_background = 2131034120;
        public static final int common_signin_btn_light_text_default = 2131034116;
        public static final int common_signin_btn_light_text_disabled = 2131034118;
        public static final int common_signin_btn_light_text_focused = 2131034119;
        public static final int common_signin_btn_light_text_pressed = 2131034117;
        public static final int common_signin_btn_text_dark = 2131034162;
        public static final int common_signin_btn_text_light = 2131034163;
        public static final int darkblue = 2131034143;
        public static final int fuchsia = 2131034124;
        public static final int gray = 2131034128;
        public static final int graydark = 2131034142;
        public static final int graylight = 2131034141;
        public static final int green = 2131034135;
        public static final int lime = 2131034133;
        public static final int maroon = 2131034131;
        public static final int navy = 2131034137;
        public static final int olive = 2131034129;
        public static final int orange = 2131034126;
        public static final int pink = 2131034139;
        public static final int plum = 2131034140;
        public static final int purple = 2131034130;
        public static final int red = 2131034125;
        public static final int silver = 2131034127;
        public static final int teal = 2131034134;
        public static final int white = 2131034122;
        public static final int yellow = 2131034123;
    }

    public static final class drawable {
        public static final int button_text_black = 2130837504;
        public static final int button_text_white = 2130837505;
        public static final int common_signin_btn_icon_dark = 2130837506;
        public static final int common_signin_btn_icon_disabled_dark = 2130837507;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837508;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837509;
        public static final int common_signin_btn_icon_disabled_light = 2130837510;
        public static final int common_signin_btn_icon_focus_dark = 2130837511;
        public static final int common_signin_btn_icon_focus_light = 2130837512;
        public static final int common_signin_btn_icon_light = 2130837513;
        public static final int common_signin_btn_icon_normal_dark = 2130837514;
        public static final int common_signin_btn_icon_normal_light = 2130837515;
        public static final int common_signin_btn_icon_pressed_dark = 2130837516;
        public static final int common_signin_btn_icon_pressed_light = 2130837517;
        public static final int common_signin_btn_text_dark = 2130837518;
        public static final int common_signin_btn_text_disabled_dark = 2130837519;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837520;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837521;
        public static final int common_signin_btn_text_disabled_light = 2130837522;
        public static final int common_signin_btn_text_focus_dark = 2130837523;
        public static final int common_signin_btn_text_focus_light = 2130837524;
        public static final int common_signin_btn_text_light = 2130837525;
        public static final int common_signin_btn_text_normal_dark = 2130837526;
        public static final int common_signin_btn_text_normal_light = 2130837527;
        public static final int common_signin_btn_text_pressed_dark = 2130837528;
        public static final int common_signin_btn_text_pressed_light = 2130837529;
        public static final int fireworks = 2130837530;
        public static final int ic_launcher = 2130837531;
        public static final int ic_plusone_medium_off_client = 2130837532;
        public static final int ic_plusone_small_off_client = 2130837533;
        public static final int ic_plusone_standard_off_client = 2130837534;
        public static final int ic_plusone_tall_off_client = 2130837535;
        public static final int shape_alert = 2130837536;
        public static final int shape_button = 2130837537;
        public static final int shape_button_activated = 2130837538;
        public static final int shape_button_bestscores = 2130837539;
        public static final int shape_button_quinteflush = 2130837540;
        public static final int shape_button_quinteflush_activated = 2130837541;
        public static final int shape_button_report = 2130837542;
        public static final int shape_button_reset = 2130837543;
        public static final int shape_card = 2130837544;
        public static final int shape_footer = 2130837545;
        public static final int shape_main_buttons = 2130837546;
        public static final int verticalprogressbar = 2130837547;
        public static final int verticalprogressbar_green = 2130837548;
        public static final int verticalprogressbar_red = 2130837549;
    }

    public static final class id {
        public static final int action_new_game = 2131099722;
        public static final int action_play_1_hand = 2131099723;
        public static final int adView = 2131099668;
        public static final int alertBackground = 2131099653;
        public static final int alertMsg = 2131099654;
        public static final int alertValue = 2131099655;
        public static final int bestscoresBackground = 2131099659;
        public static final int bestscoresTitle = 2131099660;
        public static final int but_play_1 = 2131099682;
        public static final int but_play_100 = 2131099684;
        public static final int but_play_quinteflush = 2131099683;
        public static final int buttonValid = 2131099658;
        public static final int flopCard1 = 2131099673;
        public static final int flopCard2 = 2131099674;
        public static final int flopCard3 = 2131099675;
        public static final int flopCard4 = 2131099676;
        public static final int flopCard5 = 2131099677;
        public static final int fullscreen_content = 2131099669;
        public static final int hybrid = 2131099652;
        public static final int imgFireworks = 2131099656;
        public static final int luckymeter = 2131099670;
        public static final int luckyscore = 2131099671;
        public static final int mainBackground = 2131099667;
        public static final int none = 2131099648;
        public static final int normal = 2131099649;
        public static final int playerCard1 = 2131099680;
        public static final int playerCard2 = 2131099681;
        public static final int reportBackground = 2131099687;
        public static final int reportTitle = 2131099688;
        public static final int resultAppreciation = 2131099678;
        public static final int resultHand = 2131099679;
        public static final int satellite = 2131099650;
        public static final int tableRow1 = 2131099693;
        public static final int tableRow10 = 2131099664;
        public static final int tableRow2 = 2131099696;
        public static final int tableRow3 = 2131099699;
        public static final int tableRow4 = 2131099702;
        public static final int tableRow5 = 2131099705;
        public static final int tableRow6 = 2131099708;
        public static final int tableRow7 = 2131099711;
        public static final int tableRow8 = 2131099714;
        public static final int tableRow9 = 2131099661;
        public static final int tableRowNumHits = 2131099691;
        public static final int tableRowScore = 2131099689;
        public static final int terrain = 2131099651;
        public static final int testlinear = 2131099657;
        public static final int titleBarMain = 2131099717;
        public static final int titleMain = 2131099672;
        public static final int titlebarButtonBack = 2131099718;
        public static final int titlebarButtonReport = 2131099720;
        public static final int titlebarButtonReset = 2131099721;
        public static final int titlebarTitle = 2131099719;
        public static final int txt100MainsHS = 2131099665;
        public static final int txtHandBrelan = 2131099700;
        public static final int txtHandCarre = 2131099712;
        public static final int txtHandCouleur = 2131099706;
        public static final int txtHandDoublePair = 2131099697;
        public static final int txtHandFull = 2131099709;
        public static final int txtHandPair = 2131099694;
        public static final int txtHandQuinte = 2131099703;
        public static final int txtHandQuinteFlush = 2131099715;
        public static final int txtNum100MainsHS = 2131099666;
        public static final int txtNumBrelan = 2131099701;
        public static final int txtNumCarre = 2131099713;
        public static final int txtNumCouleur = 2131099707;
        public static final int txtNumDoublePair = 2131099698;
        public static final int txtNumFull = 2131099710;
        public static final int txtNumHit = 2131099686;
        public static final int txtNumPair = 2131099695;
        public static final int txtNumQuinte = 2131099704;
        public static final int txtNumQuinteFlush = 2131099716;
        public static final int txtNumQuinteFlushHS = 2131099663;
        public static final int txtQuinteFlushHS = 2131099662;
        public static final int txtReportLuckyScore = 2131099690;
        public static final int txtReportNumHits = 2131099692;
        public static final int txtScore = 2131099685;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int activity_alert = 2130903040;
        public static final int activity_bestscores = 2130903041;
        public static final int activity_main = 2130903042;
        public static final int activity_report = 2130903043;
        public static final int titlebar_bestscores = 2130903044;
        public static final int titlebar_main = 2130903045;
        public static final int titlebar_report = 2130903046;
    }

    public static final class menu {
        public static final int main = 2131427328;
    }

    public static final class raw {
        public static final int test = 2130968576;
        public static final int test_old = 2130968577;
    }

    public static final class string {
        public static final int ad_unit_id = 2131165215;
        public static final int app_bestscores_title = 2131165214;
        public static final int app_main_title = 2131165212;
        public static final int app_name = 2131165211;
        public static final int app_report_title = 2131165213;
        public static final int appreciation_brelan = 2131165245;
        public static final int appreciation_carre = 2131165249;
        public static final int appreciation_doublepair = 2131165244;
        public static final int appreciation_flush = 2131165247;
        public static final int appreciation_full = 2131165248;
        public static final int appreciation_nothing = 2131165242;
        public static final int appreciation_pair = 2131165243;
        public static final int appreciation_quinte = 2131165246;
        public static final int appreciation_quinteflush = 2131165250;
        public static final int auth_client_needs_enabling_title = 2131165205;
        public static final int auth_client_needs_installation_title = 2131165206;
        public static final int auth_client_needs_update_title = 2131165207;
        public static final int auth_client_play_services_err_notification_msg = 2131165208;
        public static final int auth_client_requested_by_msg = 2131165209;
        public static final int auth_client_using_bad_version_title = 2131165204;
        public static final int but_back = 2131165219;
        public static final int but_bestscores = 2131165217;
        public static final int but_cancel = 2131165223;
        public static final int but_close = 2131165224;
        public static final int but_play_1 = 2131165220;
        public static final int but_play_100 = 2131165221;
        public static final int but_play_quinteflush = 2131165222;
        public static final int but_report = 2131165216;
        public static final int but_reset = 2131165218;
        public static final int common_google_play_services_enable_button = 2131165190;
        public static final int common_google_play_services_enable_text = 2131165189;
        public static final int common_google_play_services_enable_title = 2131165188;
        public static final int common_google_play_services_install_button = 2131165187;
        public static final int common_google_play_services_install_text_phone = 2131165185;
        public static final int common_google_play_services_install_text_tablet = 2131165186;
        public static final int common_google_play_services_install_title = 2131165184;
        public static final int common_google_play_services_invalid_account_text = 2131165196;
        public static final int common_google_play_services_invalid_account_title = 2131165195;
        public static final int common_google_play_services_network_error_text = 2131165194;
        public static final int common_google_play_services_network_error_title = 2131165193;
        public static final int common_google_play_services_unknown_issue = 2131165197;
        public static final int common_google_play_services_unsupported_date_text = 2131165200;
        public static final int common_google_play_services_unsupported_text = 2131165199;
        public static final int common_google_play_services_unsupported_title = 2131165198;
        public static final int common_google_play_services_update_button = 2131165201;
        public static final int common_google_play_services_update_text = 2131165192;
        public static final int common_google_play_services_update_title = 2131165191;
        public static final int common_signin_button_text = 2131165202;
        public static final int common_signin_button_text_long = 2131165203;
        public static final int highscore_100hands = 2131165232;
        public static final int highscore_quinteflush = 2131165231;
        public static final int location_client_powered_by_google = 2131165210;
        public static final int poker_hand_brelan = 2131165236;
        public static final int poker_hand_carre = 2131165240;
        public static final int poker_hand_doublepair = 2131165235;
        public static final int poker_hand_flush = 2131165238;
        public static final int poker_hand_full = 2131165239;
        public static final int poker_hand_nothing = 2131165233;
        public static final int poker_hand_pair = 2131165234;
        public static final int poker_hand_quinte = 2131165237;
        public static final int poker_hand_quinteflush = 2131165241;
        public static final int txt_hands = 2131165227;
        public static final int txt_hs_100hands = 2131165230;
        public static final int txt_hs_quinteflush = 2131165229;
        public static final int txt_luck = 2131165225;
        public static final int txt_num_hits = 2131165226;
        public static final int txt_quinteflush = 2131165228;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int ButtonBar = 2131361797;
        public static final int ButtonBarButton = 2131361798;
        public static final int CustomTitleBarTheme = 2131361795;
        public static final int FullscreenActionBarStyle = 2131361799;
        public static final int FullscreenTheme = 2131361794;
        public static final int titleBarBackgroundStyle = 2131361796;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int[] ButtonBarContainerTheme = {2130771985, 2130771986};
        public static final int[] MapAttrs = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
    }
}
